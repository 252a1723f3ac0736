/*
 * Connects the four view fields of a FusionImageLiveHolder to the views with matching ids inside a
 * row's layout, and can clear them again. The constructor is marked for the UI thread. Each lookup
 * fails, naming the field in its message, if the id is missing or the view has the wrong type.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;

public class FusionImageLiveHolder_ViewBinding implements Unbinder {
  private FusionImageLiveHolder target;

  @UiThread
  public FusionImageLiveHolder_ViewBinding(FusionImageLiveHolder target, View source) {
    this.target = target;

    target.imageLiveInfo = Utils.findRequiredViewAsType(source, R.id.image_live_info, "field 'imageLiveInfo'", TextView.class);
    target.imageLiveContent = Utils.findRequiredViewAsType(source, R.id.image_live_content, "field 'imageLiveContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_playerId, "field 'videoPlayer'", CommonVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FusionImageLiveHolder target = this.target;
    // unbind works once: it drops the stored target first, so a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLiveInfo = null;
    target.imageLiveContent = null;
    target.recyclerView = null;
    target.videoPlayer = null;
  }
}
