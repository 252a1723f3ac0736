package com.fenmevik.component.app.mvp.upgrade.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Writes a streamed download into parent/fileName. Progress, the file and errors are handed on
 * on the main thread.
 */
public abstract class FileCallback implements Callback<ResponseBody> {
    private final File parent;
    private final String fileName;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public FileCallback(File parent, String fileName) {
        this.parent = parent;
        this.fileName = fileName;
    }

    /** progress runs from 0 to 1; total is the length in bytes, -1 if unknown. */
    protected abstract void inProgress(float progress, long total);

    protected abstract void onResponse(File response);

    protected abstract void onError(Call call, Throwable e);

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (!response.isSuccessful() || response.body() == null) {
            onFailure(call, new IOException("download failed: HTTP " + response.code()));
            return;
        }
        // Enqueued calls answer on the main thread, so the body is read on a thread of its own.
        new Thread(() -> {
            try {
                File file = save(response.body());
                handler.post(() -> onResponse(file));
            } catch (IOException e) {
                handler.post(() -> onError(call, e));
            }
        }).start();
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        handler.post(() -> onError(call, t));
    }

    private File save(ResponseBody body) throws IOException {
        if (!parent.exists()) {
            parent.mkdirs();
        }
        File file = new File(parent, fileName);
        long total = body.contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (total > 0) {
                    final float progress = done * 1f / total;
                    handler.post(() -> inProgress(progress, total));
                }
            }
        }
        return file;
    }
}
