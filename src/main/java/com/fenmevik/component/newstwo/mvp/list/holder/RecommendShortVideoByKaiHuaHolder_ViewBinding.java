/*
 * Wires the holder's annotated view fields. The constructor finds each view in the item view by id
 * and stores it. unbind clears all of them again. Butter Knife's findRequiredViewAsType throws
 * when an id is missing or the view has another type, and the quoted field name goes into that
 * message. coverImage carries no annotation, so it gets no binding here.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;

public class RecommendShortVideoByKaiHuaHolder_ViewBinding implements Unbinder {
  private RecommendShortVideoByKaiHuaHolder target;

  @UiThread
  public RecommendShortVideoByKaiHuaHolder_ViewBinding(RecommendShortVideoByKaiHuaHolder target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", CommonVideoView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'title'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tv_item_tag, "field 'tag'", TextView.class);
    target.likeFake = Utils.findRequiredViewAsType(source, R.id.likeFake, "field 'likeFake'", AppCompatTextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", AppCompatImageView.class);
    target.viewsFake = Utils.findRequiredViewAsType(source, R.id.viewsFake, "field 'viewsFake'", AppCompatTextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendShortVideoByKaiHuaHolder target = this.target;
    // Unbinding is one-shot: the target is nulled next, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.title = null;
    target.tag = null;
    target.likeFake = null;
    target.share = null;
    target.viewsFake = null;
    target.content = null;
  }
}
