/*
 * Binds the broadcast player on top of the base views: the super constructor first assigns the
 * strip, tabs and pager, then broadcast_player is looked up as a CommonMp3View. unbind nulls the
 * player before chaining to the base unbind, and a second call throws.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.jzvideoplayer.CommonMp3View;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.moduletv.mvp.liveContent.BaseLiveContentFragment_ViewBinding;

public class BroadcastLiveContentFragment_ViewBinding extends BaseLiveContentFragment_ViewBinding {
  private BroadcastLiveContentFragment target;

  @UiThread
  public BroadcastLiveContentFragment_ViewBinding(BroadcastLiveContentFragment target, View source) {
    super(target, source);

    this.target = target;

    target.broadcastPlayer = Utils.findRequiredViewAsType(source, R.id.broadcast_player, "field 'broadcastPlayer'", CommonMp3View.class);
  }

  @Override
  public void unbind() {
    BroadcastLiveContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.broadcastPlayer = null;

    super.unbind();
  }
}
