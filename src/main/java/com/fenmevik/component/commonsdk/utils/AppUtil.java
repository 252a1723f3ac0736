/*
 * Collects small helpers for app version, debug flag, device id, network and user-agent text,
 * number checks and foreground state. Version and debug checks read from the Application found by
 * Utils; the others use the given context, system values or only their arguments.
 */
package com.fenmevik.component.commonsdk.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

import java.util.List;
import java.util.UUID;

/**
 * <p>应用、设备信息与常用判断</p>
 */
public class AppUtil {

    private static PackageInfo packageInfo() {
        Context app = Utils.getApp();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Own package not found: the callers below turn null into an empty string.
            return null;
        }
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** The version name shown to web pages. */
    public static String getAppVersion() {
        return getVersionName();
    }

    /** Version name and code, e.g. "1.0.10.10". */
    public static String getAppVersionAndCode() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName + "." + info.versionCode;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static boolean isDebug() {
        ApplicationInfo info = Utils.getApp().getApplicationInfo();
        // Reads the debuggable flag of the installed app rather than a build constant.
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The device's Android id; where it has none, an id made once and kept in UserConfigUtil.
     */
    public static String getDeviceID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = UserConfigUtil.getDeviceId();
        if (TextUtils.isEmpty(id)) {
            // A random 32-hex-digit id, stored so later calls return the same value.
            id = UUID.randomUUID().toString().replace("-", "");
            UserConfigUtil.setDeviceId(id);
        }
        return id;
    }

    public static String getNetType(Context context) {
        return NetUtils.getNetWorkTypeString(context);
    }

    public static String getUserAgent(Context context, String productName) {
        String agent = System.getProperty("http.agent");
        // Falls back to "Android <release>" when the VM has no agent property; release 9 with name
        // "demo" gives "Android 9 demo".
        return (TextUtils.isEmpty(agent) ? "Android " + Build.VERSION.RELEASE : agent) + " " + productName;
    }

    /** Whether the string is a whole number that fits an int. */
    public static boolean isInteger(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        try {
            // Surrounding spaces are allowed, "+5" and "-5" pass, and values beyond int such as
            // "2147483648" fail.
            Integer.parseInt(s.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Ids start at 1; 0 or less means no content to open. */
    public static boolean isIdEffective(int id) {
        return id > 0;
    }

    /** Whether one of this app's processes is in the foreground. */
    public static boolean isRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && context.getPackageName().equals(process.processName)) {
                return true;
            }
        }
        return false;
    }
}
