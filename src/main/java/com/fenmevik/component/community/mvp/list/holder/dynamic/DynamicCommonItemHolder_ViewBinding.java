/*
 * Looks up the nineteen views of a DynamicCommonItemHolder by id and stores them in its fields;
 * unbind clears them all again. The routed service fields are not touched here, because ARouter's
 * injector fills them. Each lookup checks both presence and type. A layout without one of these
 * ids, or with a different view class under it, therefore fails at binding time with a message
 * naming the field.
 */
package com.fenmevik.component.community.mvp.list.holder.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;

public class DynamicCommonItemHolder_ViewBinding implements Unbinder {
  private DynamicCommonItemHolder target;

  /**
   * Marked for the UI thread. Each lookup reads only the source view, so their order does not
   * matter.
   */
  @UiThread
  public DynamicCommonItemHolder_ViewBinding(DynamicCommonItemHolder target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'head'", AppCompatImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'name'", AppCompatTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", AppCompatTextView.class);
    target.focusOn = Utils.findRequiredViewAsType(source, R.id.tv_focusOn, "field 'focusOn'", AppCompatTextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", AppCompatTextView.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.iv_imgOne, "field 'one'", AppCompatImageView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.iv_imgTwo, "field 'two'", AppCompatImageView.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.iv_imgThree, "field 'three'", AppCompatImageView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'location'", AppCompatTextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", AppCompatTextView.class);
    target.imgLayout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'imgLayout'", LinearLayout.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.rl_video_player, "field 'videoLayout'", RelativeLayout.class);
    // The player must be a CommonVideoView because setVideo calls its setUp and reads its
    // thumbnail view.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", CommonVideoView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", AppCompatTextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", AppCompatTextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", AppCompatTextView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.tv_share_layout, "field 'shareLayout'", RelativeLayout.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.tv_comment_layout, "field 'commentLayout'", RelativeLayout.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.tv_like_layout, "field 'likeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicCommonItemHolder target = this.target;
    // unbind may run once: target is set to null before the fields are cleared, so a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every view field of the holder is null, so a later setData on it would throw
    // NullPointerException.
    target.head = null;
    target.name = null;
    target.time = null;
    target.focusOn = null;
    target.content = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.location = null;
    target.size = null;
    target.imgLayout = null;
    target.videoLayout = null;
    target.videoPlayer = null;
    target.tvShare = null;
    target.tvComment = null;
    target.tvLike = null;
    target.shareLayout = null;
    target.commentLayout = null;
    target.likeLayout = null;
  }
}
