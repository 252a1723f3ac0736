/*
 * Binds the nine views of a ScrollComplexItemHolder item layout into the holder's fields and later
 * clears them. The constructor looks up each view by id in the given source view and casts it to
 * the field's type. unbind may run only once, and afterwards all of the holder's view fields are
 * null.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ScrollComplexItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which is how a second unbind is detected.
   */
  private ScrollComplexItemHolder target;

  @UiThread
  public ScrollComplexItemHolder_ViewBinding(ScrollComplexItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from source or the view has another type, so the layout must contain every id below.
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.iv_hot_video, "field 'gifImageView'", ImageView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.video_duration, "field 'duration'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_news, "field 'title'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tv_tag_news, "field 'tag'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'time'", TextView.class);
    target.clicked = Utils.findRequiredViewAsType(source, R.id.tv_browse_news, "field 'clicked'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'status'", TextView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.tv_video_origin, "field 'source'", TextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.video_time_layout, "field 'timeLayout'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrollComplexItemHolder target = this.target;
    // A second call finds the target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifImageView = null;
    target.duration = null;
    target.title = null;
    target.tag = null;
    target.time = null;
    target.clicked = null;
    target.status = null;
    target.source = null;
    target.timeLayout = null;
  }
}
