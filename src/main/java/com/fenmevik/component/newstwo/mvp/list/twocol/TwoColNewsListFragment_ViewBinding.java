/*
 * Binds the fragment's recycler view, refresh layout and loading layout from the inflated view,
 * and clears those fields again on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.twocol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TwoColNewsListFragment_ViewBinding implements Unbinder {
  private TwoColNewsListFragment target;

  @UiThread
  public TwoColNewsListFragment_ViewBinding(TwoColNewsListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view has a different type, so the
    // layout and the fields must agree.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.LoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading_view, "field 'LoadingView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoColNewsListFragment target = this.target;
    // A second unbind throws, because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so the fragment must not use them past that point.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.LoadingView = null;
  }
}
