/*
 * Installs itself as the process-wide default uncaught exception handler. For a crash whose
 * message is non-null, it relaunches rootCls in a new task, waits 2 s and exits the process.
 * Otherwise it hands the crash to the handler that was installed before it. Call getInstance(clz)
 * first to set rootCls, then init(context).
 */
package com.fenmevik.component.commonsdk.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final boolean DEBUG = false;
    public static final String TAG = "CrashHandler";

    private static CrashHandler INSTANCE;
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private static Class<?> rootCls;
    private Context mContext;

    private CrashHandler() {
    }

    /**
     * Only the first call sets rootCls. Later calls return the same instance, and their clz is
     * ignored.
     */
    public static CrashHandler getInstance(Class<?> clz) {
        if (INSTANCE == null) {
            rootCls = clz;
            INSTANCE = new CrashHandler();
        }
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context;
        // Keeps the previous handler so that crashes this handler declines can be forwarded to it.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        Thread.currentThread();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // A message of null forwards the crash to the saved handler when one exists. In all other
        // cases, including a missing saved handler, the process sleeps 2000 ms and then exits with
        // status 0.
        if (!handleException(e) && mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(t, e);
        }
        else {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e1) {
            }
            System.exit(0);
        }
    }

    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return true;
        }
        if (ex.getLocalizedMessage() == null) {
            return false;
        }
        reStart();
        return true;
    }

    // Relaunches the root activity in a new task after a crash
    private void reStart() {
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                Intent mIntent = new Intent(mContext, rootCls);
                // NEW_TASK is needed because mContext might not be an Activity. Looper.loop then
                // keeps this thread alive until exit.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(mIntent);
                Looper.loop();
            }
        }.start();
    }
}
