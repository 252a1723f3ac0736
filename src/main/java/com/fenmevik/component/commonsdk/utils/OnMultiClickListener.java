/*
 * Click listener base class that forwards a click to onMultiClick only when at least 2000 ms have
 * passed since the last accepted click. It uses a static timestamp, so the gap applies across all
 * instances.
 */
package com.fenmevik.component.commonsdk.utils;

import android.view.View;

/**
 *
 * 描          述：方法防抖工具类  继承OnClickListener 两秒内无响应
 */
public abstract class OnMultiClickListener implements View.OnClickListener {

    /**
     * 两次点击按钮之间的点击间隔不能少于2000毫秒
     */
    private static final int MIN_CLICK_DELAY_TIME = 2000;
    /**
     * Static, so an accepted click on any listener blocks clicks on every other listener for the
     * next two seconds. It starts at 0, so the first click always passes.
     */
    private static long lastClickTime;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Example: a click accepted at t=5000 sets lastClickTime; a click at 6500 gives 1500 <
        // 2000 and is dropped, while a click at 7000 passes.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(v);
        }
    }

    public abstract void onMultiClick(View v);
}
