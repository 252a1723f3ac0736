/*
 * Connects a PostingImgHolder to its item view. The constructor finds the delete, image, duration
 * and video-overlay views by id and assigns them to the holder's fields. unbind drops the target
 * and nulls each of those four fields.
 */
package com.fenmevik.component.community.mvp.posting.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;

public class PostingImgHolder_ViewBinding implements Unbinder {
  private PostingImgHolder target;

  @UiThread
  public PostingImgHolder_ViewBinding(PostingImgHolder target, View source) {
    this.target = target;

    // Each lookup throws when its view is missing or of another class, so the item layout must
    // hold all four ids with these view types.
    target.delete = Utils.findRequiredViewAsType(source, R.id.ib_posting_img_delete, "field 'delete'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.iv_posting_img, "field 'img'", ImageView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'duration'", TextView.class);
    target.isVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'isVideo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostingImgHolder target = this.target;
    // A second call finds target already null and throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete = null;
    target.img = null;
    target.duration = null;
    target.isVideo = null;
  }
}
