/*
 * Contract for a floating view that can be shown, hidden, checked for visibility and given a click
 * listener.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice.floatview;

import android.view.View;

public interface IFloatingView {
    public void show();
    public void hide();
    public boolean isShow();
    public void setOnClickListener(DkFloatingView.ViewClickListener listener);
    public View getView();
}
