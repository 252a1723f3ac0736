/*
 * Binds ActivityItemHolder's status, date, title, cover and content fields to views in the item
 * layout by id, and clears them on unbind. The root layout is not bound here, because the holder
 * finds it itself in its constructor.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ActivityItemHolder_ViewBinding implements Unbinder {
    private ActivityItemHolder target;

    @UiThread
    public ActivityItemHolder_ViewBinding(ActivityItemHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view is not of the given type,
        // naming the field in the message.
        target.status = Utils.findRequiredViewAsType(source, R.id.activity_status, "field 'status'", AppCompatTextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.activity_status_txt, "field 'date'", AppCompatTextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        target.cover = Utils.findRequiredViewAsType(source, R.id.activity_cover, "field 'cover'", AppCompatImageView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityItemHolder target = this.target;
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the holder's references are dropped; the views and any listeners set on them are
        // left untouched.
        target.status = null;
        target.date = null;
        target.title = null;
        target.cover = null;
        target.content = null;
    }
}
