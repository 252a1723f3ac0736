package com.fenmevik.component.commonpage.mvp.globalaudioservice.floatview;

import android.view.MotionEvent;

/**
 * Callbacks for a click on the magnet view and for its removal.
 */
public interface MagnetViewListener {
    /**
     * 点击View
     *
     * @param event 点击时的触摸事件
     */
    void onClick(MotionEvent event);

    /**
     * 移除View
     *
     * @param magnetView 被移除的View
     */
    void onRemove(FloatingMagnetView magnetView);
}
