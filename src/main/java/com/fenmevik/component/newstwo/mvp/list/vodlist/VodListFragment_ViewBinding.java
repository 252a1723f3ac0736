/*
 * Binds VodListFragment's list, refresh layout, loading layout and video player from its root
 * view, and clears those four fields on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.vodlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VodListFragment_ViewBinding implements Unbinder {
  private VodListFragment target;

  @UiThread
  public VodListFragment_ViewBinding(VodListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.LoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading_view, "field 'LoadingView'", LoadingLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", CommonVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodListFragment target = this.target;
    // Unbinding twice fails here rather than silently clearing a fragment that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.LoadingView = null;
    target.videoPlayer = null;
  }
}
