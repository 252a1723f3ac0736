/*
 * Wires FusionLiveChannelItemHolder's six view fields to views found by id inside the item view,
 * and clears them on unbind. All lookups happen in the constructor, so the holder's fields are
 * usable as soon as it returns and are null again after unbind.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class FusionLiveChannelItemHolder_ViewBinding implements Unbinder {
  private FusionLiveChannelItemHolder target;

  @UiThread
  public FusionLiveChannelItemHolder_ViewBinding(FusionLiveChannelItemHolder target,
                                                 View source) {
    this.target = target;

    // Each required lookup throws an exception that quotes the field description when the id is
    // absent from the item layout or the view has a different type. A layout change therefore
    // fails at bind time rather than later in setData.
    target.ivBlueItemLiveStreamImage = Utils.findRequiredViewAsType(source, R.id.iv_blue_item_live_stream_image, "field 'ivBlueItemLiveStreamImage'", ImageView.class);
    target.point = Utils.findRequiredView(source, R.id.pointId, "field 'point'");
    target.status = Utils.findRequiredViewAsType(source, R.id.live_statusId, "field 'status'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.titleId, "field 'title'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.this_moment_rootId, "field 'container'", RelativeLayout.class);
    target.kuangView = Utils.findRequiredView(source, R.id.kuangId, "field 'kuangView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FusionLiveChannelItemHolder target = this.target;
    // A second unbind throws instead of passing silently. The target reference is dropped before
    // the fields are nulled, so this binding no longer holds the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBlueItemLiveStreamImage = null;
    target.point = null;
    target.status = null;
    target.title = null;
    target.container = null;
    target.kuangView = null;
  }
}
