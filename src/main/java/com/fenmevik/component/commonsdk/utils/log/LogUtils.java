/*
 * Passes v/d/i/e messages to android.util.Log only while one static switch is on.
 */
package com.fenmevik.component.commonsdk.utils.log;

import android.util.Log;

/**
 * <p>日志开关与输出</p>
 */
public class LogUtils {

    /**
     * Off by default and shared by the whole process, so nothing is logged until setLoggable(true)
     * is called.
     */
    private static boolean loggable = false;

    public static void setLoggable(boolean loggable) {
        LogUtils.loggable = loggable;
    }

    public static void v(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        if (loggable) Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (loggable) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (loggable) Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (loggable) Log.e(tag, String.valueOf(msg));
    }
}
