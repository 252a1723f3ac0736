/*
 * Binds a DouShortVideoHolder's video view and blurred thumbnail image from its item view, and
 * clears them again. The constructor looks both views up by id and throws if either is missing or
 * of the wrong type; unbind() may run only once, since it drops its target first and a second call
 * finds none and throws.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.jzvideoplayer.DouShortVideoView;

public class DouShortVideoHolder_ViewBinding implements Unbinder {
  private DouShortVideoHolder target;

  @UiThread
  public DouShortVideoHolder_ViewBinding(final DouShortVideoHolder target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.commonpage_video_view, "field 'videoView'", DouShortVideoView.class);
    target.blurImageView = Utils.findRequiredViewAsType(source, R.id.blur_thumb_imgId, "field 'blurImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DouShortVideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.blurImageView = null;

  }
}
