/*
 * Downloads an APK from the URL given at construction and opens the system installer on it.
 * downloadApk picks a target folder by platform level, shows a progress dialog that cannot be
 * cancelled, and enqueues the Retrofit download. Its callback updates the progress, then either
 * launches the install intent or, on error, only closes the dialog. The context is held weakly and
 * read again at each use.
 */
package com.fenmevik.component.app.mvp.upgrade.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;

import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.utils.ArmsUtils;
import com.veldazo.dongtou.R;

import java.io.File;
import java.lang.ref.WeakReference;

import retrofit2.Call;

public class DownloadApkKit {
    private DataService service;
    private WeakReference<Context> mContext;
    private final String mUrl;

    public DownloadApkKit(String url, Context context) {
        this.mContext = new WeakReference<>(context);
        this.mUrl = url;
        // The Retrofit service is taken from the app component reached through the context, so the
        // constructor needs a context belonging to this app.
        this.service = ArmsUtils.obtainAppComponentFromContext(mContext.get())
                .repositoryManager().obtainRetrofitService(DataService.class);
    }

    public void downloadApk() {
        // A null or empty URL returns at once, with no dialog and no request.
        if (TextUtils.isEmpty(mUrl)) return;
        // External storage only matters below N, because from N onward the file goes into internal
        // storage.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                && !Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtils.showShort(mContext.get().getString(R.string.sd_card_not_found));
            return;
        }
        File parent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            parent = mContext.get().getFilesDir();
        } else {
            parent = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        }
        ProgressDialog mProgressDialog = new ProgressDialog(mContext.get());
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setTitle(mContext.get().getString(R.string.is_downLoading));
        // Not cancelable, so the user waits until the callback dismisses it on success or error.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        Log.e("lzq", parent.getPath() + ",murl=" + mUrl);
        // The download is written under one fixed file name inside the chosen folder.
        service.downloadApk(mUrl).enqueue(new FileCallback(parent, "putuo.apk") {
            @Override
            protected void inProgress(float progress, long total) {
                // The progress is treated as a fraction and scaled to the dialog's default maximum
                // of 100; for example, 0.42 shows as 42.
                mProgressDialog.setProgress((int) (progress * 100));
            }

            @Override
            protected void onResponse(File response) {
                mProgressDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Log.e("lzq", response.getPath());
                // From N onward, an internal file must reach the installer as a FileProvider
                // content URI with a read grant. Below N, a plain file URI is passed with a
                // new-task flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Log.e("lzq", "com.veldazo.dongtou");
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri uri = FileProvider.getUriForFile(mContext.get(), "com.veldazo.dongtou.fileprovider", response);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                } else {
                    intent.setDataAndType(Uri.fromFile(response), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                mContext.get().startActivity(intent);
            }

            @Override
            protected void onError(Call call, Throwable e) {
                // A failure only closes the dialog; no message is shown.
                if (mProgressDialog != null) mProgressDialog.dismiss();
            }
        });
    }
}
