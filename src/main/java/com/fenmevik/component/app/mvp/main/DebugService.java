package com.fenmevik.component.app.mvp.main;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.fenmevik.component.app.app.utils.DebugUtils;

/**
 * Service that runs DebugUtils.checkDebuggableInNotDebugModel on the main thread as soon as it is
 * created and then every 300 ms, until onDestroy stops the loop. Binding to it throws.
 */
public class DebugService extends Service {

    private Handler handler = new Handler();

    @Override
    public void onCreate() {
        super.onCreate();
        handler.post(debugCheckRunnable);
    }

    private Runnable debugCheckRunnable = new Runnable() {
        @Override
        public void run() {
            DebugUtils.checkDebuggableInNotDebugModel(DebugService.this);
            // Reposts itself, so the check repeats until removeCallbacks in onDestroy.
            handler.postDelayed(this,300);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(debugCheckRunnable);
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
