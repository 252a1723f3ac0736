/*
 * Attaches click listeners from the dialog's close and action views to ApproveDialog.onViewClick,
 * and keeps those views so unbind can detach them again. DebouncingOnClickListener ignores a
 * repeat click that arrives before the first one has been handled, so a quick double tap fires the
 * handler once.
 */
package com.fenmevik.component.mine.mvp.wallet.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class ApproveDialog_ViewBinding implements Unbinder {
    private ApproveDialog target;

    private View view7f0b00a3;

    private View view7f0b012b;

    @UiThread
    public ApproveDialog_ViewBinding(ApproveDialog target) {
        // Uses the dialog window's decor view as the root, so the layout must already be set on
        // the window when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApproveDialog_ViewBinding(final ApproveDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, and names the bound method in
        // its message.
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClick'");
        view7f0b00a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_approve, "method 'onViewClick'");
        view7f0b012b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApproveDialog target = this.target;
        // A second unbind throws instead of passing silently, because target is cleared on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view7f0b00a3.setOnClickListener(null);
        view7f0b00a3 = null;
        view7f0b012b.setOnClickListener(null);
        view7f0b012b = null;
    }
}
