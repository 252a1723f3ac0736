/*
 * Binds ActivityListHolder's image, title, time, button and content fields to views in the row
 * layout by id, and clears those five references on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ActivityListHolder_ViewBinding implements Unbinder {
    private ActivityListHolder target;

    @UiThread
    public ActivityListHolder_ViewBinding(ActivityListHolder target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is missing or the view is of
        // another type.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.img_activity, "field 'imageView'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_activity, "field 'title'", AppCompatTextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time_activity, "field 'time'", AppCompatTextView.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn_activity, "field 'btn'", AppCompatButton.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityListHolder target = this.target;
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the holder's references are dropped; the views and their listeners stay as they
        // are.
        target.imageView = null;
        target.title = null;
        target.time = null;
        target.btn = null;
        target.content = null;
    }
}
