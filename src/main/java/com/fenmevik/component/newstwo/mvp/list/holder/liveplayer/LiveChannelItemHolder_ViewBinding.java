/*
 * Fills LiveChannelItemHolder's stream image and unselected-state layout from the item view.
 * unbind nulls them again, so the holder no longer points at those views.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.liveplayer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

/**
 * Binds the views of LiveChannelItemHolder by id; unbind() clears them again.
 */
public class LiveChannelItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it is set to null at the start of unbind, which is how a
   * repeat unbind is detected.
   */
  private LiveChannelItemHolder target;

  @UiThread
  public LiveChannelItemHolder_ViewBinding(LiveChannelItemHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view there is not an ImageView. The quoted
    // field name goes into that error.
    target.ivBlueItemLiveStreamImage = Utils.findRequiredViewAsType(source, R.id.iv_blue_item_live_streamImage, "field 'ivBlueItemLiveStreamImage'", ImageView.class);
    target.rlUnselectLay = Utils.findRequiredViewAsType(source, R.id.rl_unselect_lay, "field 'rlUnselectLay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveChannelItemHolder target = this.target;
    // Clearing target before the fields makes a second unbind fail here rather than repeat
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBlueItemLiveStreamImage = null;
    target.rlUnselectLay = null;
  }
}
