/*
 * Looks up the fragment's four views by id in the given root view and assigns them to its fields.
 * unbind nulls those fields and the stored target, so calling it a second time throws instead of
 * repeating the work.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VodDetailFragment_ViewBinding implements Unbinder {
  private VodDetailFragment target;

  @UiThread
  public VodDetailFragment_ViewBinding(VodDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is missing from the
    // layout or the view has another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.tv_activity_vod_detail_loading_view, "field 'loadingLayout'", LoadingLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", CommonVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodDetailFragment target = this.target;
    // A cleared target marks an earlier unbind, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refresh = null;
    target.loadingLayout = null;
    target.videoPlayer = null;
  }
}
