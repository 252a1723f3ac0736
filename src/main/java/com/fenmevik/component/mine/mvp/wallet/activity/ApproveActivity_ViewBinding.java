/*
 * Connects ApproveActivity's annotated fields and its onViewClick handler to the views of its
 * layout. The constructor looks up five views, casting each to its field type. It attaches
 * debouncing click listeners to the verify text, the commit text and the area view, all calling
 * onViewClick. The three listener views are kept so unbind can detach them. unbind also nulls the
 * activity's fields, which the activity's timer callbacks check for.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class ApproveActivity_ViewBinding implements Unbinder {
    private ApproveActivity target;

    private View verifyTextViewClickListenerView;
    private View commitTextViewClickListenerView;
    private View areaViewClickListenerView;

    @UiThread
    public ApproveActivity_ViewBinding(ApproveActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApproveActivity_ViewBinding(final ApproveActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the quoted field in the message.
        target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
        target.mobileEditText = Utils.findRequiredViewAsType(source, R.id.approve_activity_common_edit_mobileId, "field 'mobileEditText'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.approve_activity_common_textview_verifyId, "field 'verifyTextView' and method 'onViewClick'");
        target.verifyTextView = Utils.castView(view, R.id.approve_activity_common_textview_verifyId, "field 'verifyTextView'", AppCompatTextView.class);
        verifyTextViewClickListenerView = view;
        // ButterKnife's debouncing listener drops repeat clicks on any bound view until the main
        // thread has finished handling the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.verifyEditText = Utils.findRequiredViewAsType(source, R.id.approve_actiivty_common_edit_verifyId, "field 'verifyEditText'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.approve_actiivty_commit, "field 'commitTextView' and method 'onViewClick'");
        target.commitTextView = Utils.castView(view, R.id.approve_actiivty_commit, "field 'commitTextView'", TextView.class);
        commitTextViewClickListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The area view has no field; only its listener view is kept so unbind can remove the
        // listener.
        view = Utils.findRequiredView(source, R.id.approve_activity_common_areaId, "method 'onViewClick'");
        areaViewClickListenerView = view;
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
        ApproveActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.publicToolbarTitle = null;
        target.mobileEditText = null;
        target.verifyTextView = null;
        target.verifyEditText = null;
        target.commitTextView = null;

        // Removes the listeners so the views no longer reference the activity through them.
        verifyTextViewClickListenerView.setOnClickListener(null);
        verifyTextViewClickListenerView = null;
        commitTextViewClickListenerView.setOnClickListener(null);
        commitTextViewClickListenerView = null;
        areaViewClickListenerView.setOnClickListener(null);
        areaViewClickListenerView = null;
    }
}
