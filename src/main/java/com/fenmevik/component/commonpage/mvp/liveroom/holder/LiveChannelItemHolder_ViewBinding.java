/*
 * Looks up each view of the channel-row holder by id inside the row view and stores it in the
 * holder's fields, then clears those fields again on unbind. An id missing from the row layout
 * makes the constructor throw, naming the field, instead of leaving a field null.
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

public class LiveChannelItemHolder_ViewBinding implements Unbinder {
  private LiveChannelItemHolder target;

  @UiThread
  public LiveChannelItemHolder_ViewBinding(final LiveChannelItemHolder target, View source) {
    this.target = target;

    target.ivBlueItemLiveStreamImage = Utils.findRequiredViewAsType(source, R.id.iv_blue_item_live_stream_image, "field 'ivBlueItemLiveStreamImage'", ImageView.class);
    target.point = Utils.findRequiredView(source, R.id.pointId, "field 'point'");
    target.status = Utils.findRequiredViewAsType(source, R.id.live_statusId, "field 'status'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.titleId, "field 'title'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.this_moment_rootId, "field 'container'", RelativeLayout.class);
    // point and kuangView are kept as plain View with no cast, so any view type under those ids is
    // accepted.
    target.kuangView = Utils.findRequiredView(source, R.id.kuangId, "field 'kuangView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveChannelItemHolder target = this.target;
    // unbind may run only once: the target reference is cleared before the fields, so a second
    // call throws IllegalStateException.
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
