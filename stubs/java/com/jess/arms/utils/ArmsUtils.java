// Stand-in for MVPArms (com.jess.arms): helpers the screens call: the AppComponent, toasts and
// snackbars, starting activities, views looked up by id name.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.Toast;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context application = context.getApplicationContext();
        if (!(application instanceof BaseApplication)) {
            throw new IllegalStateException("The application must be " + BaseApplication.class.getName()
                    + " or extend it, not " + application);
        }
        return ((BaseApplication) application).getAppComponent();
    }

    public static void makeText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the text in a snackbar on the top activity (a toast where it has no content view yet).
     */
    public static void snackbarText(String text) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Activity top = AppManager.getAppManager().getTopActivity();
            if (top == null) {
                return;
            }
            View content = top.findViewById(android.R.id.content);
            if (content != null) {
                Snackbar.make(content, text, Snackbar.LENGTH_SHORT).show();
            } else {
                makeText(top, text);
            }
        });
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    /**
     * The view of the activity whose id resource is named viewName, or null when there is none.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewByName(Context context, Activity activity, String viewName) {
        int id = context.getResources().getIdentifier(viewName, "id", context.getPackageName());
        return id == 0 ? null : (T) activity.findViewById(id);
    }
}
