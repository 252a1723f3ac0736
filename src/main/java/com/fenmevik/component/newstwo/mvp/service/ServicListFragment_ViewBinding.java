/*
 * Binds the six views of ServicListFragment's layout into its fields and clears them again on
 * unbind, so the fragment holds no views after release.
 */
package com.fenmevik.component.newstwo.mvp.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServicListFragment_ViewBinding implements Unbinder {
  private ServicListFragment target;

  @UiThread
  public ServicListFragment_ViewBinding(ServicListFragment target, View source) {
    this.target = target;

    target.recyclerView_top = Utils.findRequiredViewAsType(source, R.id.recyclerView_top, "field 'recyclerView_top'", RecyclerView.class);
    target.tv_fragment_vod_refreshLayout = Utils.findRequiredViewAsType(source, R.id.tv_fragment_vod_refreshLayout, "field 'tv_fragment_vod_refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView_recommend = Utils.findRequiredViewAsType(source, R.id.recyclerView_recommend, "field 'recyclerView_recommend'", RecyclerView.class);
    target.recyclerView_bottom = Utils.findRequiredViewAsType(source, R.id.recyclerView_bottom, "field 'recyclerView_bottom'", RecyclerView.class);
    target.tv_recommend_title = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tv_recommend_title'", TextView.class);
    target.ll_recommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'll_recommend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicListFragment target = this.target;
    // A second unbind throws, since the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, none of the fragment's code that touches views may run.
    target.recyclerView_top = null;
    target.tv_fragment_vod_refreshLayout = null;
    target.recyclerView_recommend = null;
    target.recyclerView_bottom = null;
    target.tv_recommend_title = null;
    target.ll_recommend = null;
  }
}
