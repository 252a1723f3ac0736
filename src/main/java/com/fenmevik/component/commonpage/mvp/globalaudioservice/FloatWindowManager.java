/*
 * Keeps at most one view attached to the system window manager as an overlay, with its state in
 * static fields shared by every caller. Adding a view rebuilds the window manager handle and
 * layout parameters from that view's context. It then detaches any view added earlier before
 * attaching the new one. Removing does nothing until a view has been added.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.fenmevik.component.commonsdk.utils.ViewUtil;

public class FloatWindowManager {
    private static WindowManager mWindowManager;
    private static ViewGroup windowView;
    private static WindowManager.LayoutParams layoutParams;

    /**
     * Exceptions are only printed, so the fields may keep values from an earlier call or stay
     * null; addWindowView checks for null afterwards.
     */
    private static void creatWindow(Context context) {
        try {
            mWindowManager = (WindowManager) context.getApplicationContext().getSystemService(context.getApplicationContext().WINDOW_SERVICE);
            layoutParams = new WindowManager.LayoutParams();

            // From Android 8.0 (API 26) overlays need TYPE_APPLICATION_OVERLAY; older releases use
            // TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }

            layoutParams.format = PixelFormat.RGBA_8888;
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            // 不可聚焦 不抢占外部事件
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;

            // Places the window near the bottom edge at x 0; with a 1920-pixel display and dip2px
            // returning 300, y is 1620.
            layoutParams.y = mWindowManager.getDefaultDisplay().getHeight() - (int) ViewUtil.dip2px(context, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加view
     */
    public static void addWindowView(ViewGroup windowView) {
        if (windowView == null)
            return;
        creatWindow(windowView.getContext());
        if (mWindowManager == null || layoutParams == null) {
            return;
        }
        // Detaching the previous view first keeps one tracked overlay; passing the same view again
        // removes and re-adds it.
        if (FloatWindowManager.windowView != null) {
            mWindowManager.removeView(FloatWindowManager.windowView);
        }
        mWindowManager.addView(windowView, layoutParams);
        FloatWindowManager.windowView = windowView;
    }

    public static void removeWindowView() {
        if (mWindowManager == null || layoutParams == null) {
            return;
        }
        if (windowView != null) {
            mWindowManager.removeView(windowView);
            windowView = null;
        }

    }
}
