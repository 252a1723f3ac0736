package com.fenmevik.component.commonsdk.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import java.lang.reflect.Method;

/**
 * <p>全局 Application 与 View 所在 Activity 的获取</p>
 */
public class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Application sApplication;

    /**
     * The running Application, found through ActivityThread the first time it is asked for.
     */
    public static Application getApp() {
        if (sApplication != null) {
            return sApplication;
        }
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method currentApplication = activityThread.getMethod("currentApplication");
            sApplication = (Application) currentApplication.invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application yet", e);
        }
        return sApplication;
    }

    /**
     * The activity a view is shown in, unwrapping ContextWrappers; null if there is none.
     */
    public static FragmentActivity getActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
