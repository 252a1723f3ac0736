/*
 * Shows short or long toasts with the Application context from any thread. Empty or null text
 * shows nothing; on the main thread the toast is shown at once, elsewhere it is posted to a
 * main-looper handler created when the class loads.
 */
package com.fenmevik.component.commonsdk.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * <p>Toast 工具类，可在任意线程调用</p>
 */
public class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getApp(), text, duration).show();
        } else {
            HANDLER.post(() -> Toast.makeText(Utils.getApp(), text, duration).show());
        }
    }
}
