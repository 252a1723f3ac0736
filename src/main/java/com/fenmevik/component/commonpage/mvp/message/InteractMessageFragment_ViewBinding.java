/*
 * Looks up InteractMessageFragment's recycler view, refresh layout and loading layout by id in the
 * inflated view, and releases them on unbind. initData dereferences these fields, so they are null
 * until this constructor runs and again after unbind.
 */
package com.fenmevik.component.commonpage.mvp.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InteractMessageFragment_ViewBinding implements Unbinder {
  private InteractMessageFragment target;

  @UiThread
  public InteractMessageFragment_ViewBinding(InteractMessageFragment target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field description, if the id is missing from the layout or
    // the view is not of the requested class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.LoadingView = Utils.findRequiredViewAsType(source, R.id.loadingLayoutId, "field 'LoadingView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractMessageFragment target = this.target;
    // Unbinding twice throws. The target is cleared before the fields so this object no longer
    // reaches the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.LoadingView = null;
  }
}
