/*
 * Binds VideoBannerItemHolder's video player field to the view with id video_player, and nulls it
 * on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;

public class VideoBannerItemHolder_ViewBinding implements Unbinder {
  private VideoBannerItemHolder target;

  @UiThread
  public VideoBannerItemHolder_ViewBinding(VideoBannerItemHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a CommonVideoView.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", CommonVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoBannerItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind call throws, because target is already null.
    this.target = null;

    target.videoPlayer = null;
  }
}
