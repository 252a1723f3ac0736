/*
 * Binds the eight views of a RecommendList2NItemHolder cell to the holder's fields by id in the
 * source view: the cover image, duration text, title, tag, time, read count, status and the
 * CardView around the duration. unbind nulls all eight fields. Each view must have the class named
 * in its lookup, because the lookup casts to that class. A second unbind throws
 * IllegalStateException, since the first call clears target.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.recommend2n;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class RecommendList2NItemHolder_ViewBinding implements Unbinder {
    private RecommendList2NItemHolder target;

    @UiThread
    public RecommendList2NItemHolder_ViewBinding(RecommendList2NItemHolder target, View source) {
        this.target = target;

        // The string argument names the field in ButterKnife's error message when a required view
        // is missing from the layout.
        target.gifImageView = Utils.findRequiredViewAsType(source, R.id.iv_hot_video, "field 'gifImageView'", ImageView.class);
        target.duration = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'duration'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'title'", TextView.class);
        target.tag = Utils.findRequiredViewAsType(source, R.id.tv_tag_news, "field 'tag'", TextView.class);
        // The time field is bound to the view with id iv_time_news, which must be a TextView.
        target.time = Utils.findRequiredViewAsType(source, R.id.iv_time_news, "field 'time'", TextView.class);
        target.clicked = Utils.findRequiredViewAsType(source, R.id.tv_item_clicked, "field 'clicked'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        // timeLayout must be a CardView. The item holder toggles its visibility from the item's
        // duration string.
        target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendList2NItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gifImageView = null;
        target.duration = null;
        target.title = null;
        target.tag = null;
        target.time = null;
        target.clicked = null;
        target.status = null;
        target.timeLayout = null;
    }
}
