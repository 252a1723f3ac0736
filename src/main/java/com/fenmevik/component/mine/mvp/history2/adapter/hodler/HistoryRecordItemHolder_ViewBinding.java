/*
 * Connects HistoryRecordItemHolder's public view fields to the views inside one row. The
 * constructor looks up each id in the source view and assigns it, and unbind clears the fields
 * again. It runs on the UI thread with the inflated row, before setData reads any field.
 */
package com.fenmevik.component.mine.mvp.history2.adapter.hodler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class HistoryRecordItemHolder_ViewBinding implements Unbinder {
    private HistoryRecordItemHolder target;

    @UiThread
    public HistoryRecordItemHolder_ViewBinding(HistoryRecordItemHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the quoted field, when an id is missing or has
        // another view type, so the row layout must hold all five views.
        target.tv_item_title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tv_item_title'", TextView.class);
        target.iv_left_image = Utils.findRequiredViewAsType(source, R.id.iv_left_image, "field 'iv_left_image'", ImageView.class);
        target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
        target.ll_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'll_check'", LinearLayout.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryRecordItemHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target and then nulling each field releases the views from the holder.
        this.target = null;

        target.tv_item_title = null;
        target.iv_left_image = null;
        target.cl = null;
        target.ll_check = null;
        target.checkbox = null;
    }
}
