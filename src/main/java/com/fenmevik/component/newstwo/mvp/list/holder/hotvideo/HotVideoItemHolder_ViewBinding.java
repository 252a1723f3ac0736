/*
 * Looks up the card's cover image, title and video flag views by id and stores them in the
 * holder's fields; unbind clears those fields again. Unlike the head-holder bindings, it has no
 * base binding to chain to.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class HotVideoItemHolder_ViewBinding implements Unbinder {
    private HotVideoItemHolder target;

    @UiThread
    public HotVideoItemHolder_ViewBinding(HotVideoItemHolder target, View source) {
        this.target = target;

        target.gifImageView = Utils.findRequiredViewAsType(source, R.id.iv_hot_video, "field 'gifImageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.tv_hot_video, "field 'textView'", TextView.class);
        target.flag = Utils.findRequiredViewAsType(source, R.id.video_flag, "field 'flag'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotVideoItemHolder target = this.target;
        // A second unbind, or one after the target was cleared, throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gifImageView = null;
        target.textView = null;
        target.flag = null;
    }
}
