/*
 * Changes an activity's status bar through its window and decor view: fitting system windows on
 * the content root, a transparent bar that content draws under, light-bar icons, a solid colour,
 * and the bar's height from the platform dimension. Each method checks the API level itself, so on
 * older releases a step is skipped or done another way.
 */
package com.fenmevik.component.commonsdk.utils.statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * <p>状态栏：透明、颜色、深色图标与高度</p>
 */
public class StatusBarUtil {

    /** Whether the activity's content view leaves room for the system bars itself. */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        // The first child of android.R.id.content is the root of the layout given to
        // setContentView, so before that call nothing changes.
        View root = content.getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(fitSystemWindows);
        }
    }

    /**
     * Lets the content draw under a transparent status bar; with keepLayoutStable false the
     * layout also extends under it.
     */
    public static void setTranslucentStatus(Activity activity, boolean keepLayoutStable) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flag is cleared so the bar is not tinted, and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets setStatusBarColor take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (keepLayoutStable) {
                // LAYOUT_STABLE keeps the insets given to the content as if the system bars were
                // shown, so the layout does not shift when they hide.
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            }
            // The flags are OR-ed into the current visibility so bits set earlier, such as the
            // light-status-bar bit, are kept.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | flags);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KitKat has no status bar colour, so the system's translucent bar is used instead.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Dark (or light) status bar icons; false where the system can't change them (before API 23).
     */
    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit is set or cleared; all other visibility bits stay as they
        // were.
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
        return true;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        // Below Lollipop the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework's status_bar_height dimen by name; an id of 0 means it was not
        // found, and 0 pixels is returned.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
