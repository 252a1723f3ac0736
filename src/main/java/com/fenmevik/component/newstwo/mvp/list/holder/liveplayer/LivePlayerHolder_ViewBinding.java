/*
 * Binds the views of a live-player list row onto a LivePlayerHolder and later releases them. The
 * constructor lets the common-head base binding fill its own fields first, then finds seven views
 * by id in source and stores each one, cast to its declared type, on the target. unbind clears
 * those same seven fields before handing off to the base class.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.liveplayer;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class LivePlayerHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private LivePlayerHolder target;

  @UiThread
  public LivePlayerHolder_ViewBinding(LivePlayerHolder target, View source) {
    // Base fields are bound before the ones below. unbind reverses this order, clearing these
    // fields first and calling super.unbind last.
    super(target, source);

    this.target = target;

    // Each lookup is required, so a missing id or a view of another type makes the constructor
    // fail rather than leave the field null.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", CommonVideoView.class);
    target.itemLiveList = Utils.findRequiredViewAsType(source, R.id.item_live_list, "field 'itemLiveList'", RecyclerView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", TextView.class);
    target.viewsFake = Utils.findRequiredViewAsType(source, R.id.viewsFake, "field 'viewsFake'", AppCompatTextView.class);
    target.likeFake = Utils.findRequiredViewAsType(source, R.id.like_fake, "field 'likeFake'", AppCompatTextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    LivePlayerHolder target = this.target;
    // target is nulled before the fields are cleared, so a second call to unbind hits this check
    // and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.itemLiveList = null;
    target.time = null;
    target.source = null;
    target.viewsFake = null;
    target.likeFake = null;
    target.share = null;

    super.unbind();
  }
}
