// Stand-in for the chinablue report SDK's SPUtils (com.chinablue.report.util, not served): string values kept in the
// application's SharedPreferences.
package com.chinablue.report.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    private static final String FILE_NAME = "chinablue_report";
    private static SPUtils instance;
    private final SharedPreferences preferences;

    private SPUtils(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils(currentApplication());
        }
        return instance;
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
