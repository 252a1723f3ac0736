/*
 * Binds the layout's RecyclerView, refresh layout and loading view to PingHuHaoNewsListFragment's
 * fields when constructed, and clears them again on unbind, so the fragment holds no view
 * references after the bindings are released.
 */
package com.fenmevik.component.newstwo.mvp.list.pinghuhao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PingHuHaoNewsListFragment_ViewBinding implements Unbinder {
  private PingHuHaoNewsListFragment target;

  @UiThread
  public PingHuHaoNewsListFragment_ViewBinding(PingHuHaoNewsListFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type raises an exception instead
    // of leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.LoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading_view, "field 'LoadingView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingHuHaoNewsListFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.LoadingView = null;
  }
}
