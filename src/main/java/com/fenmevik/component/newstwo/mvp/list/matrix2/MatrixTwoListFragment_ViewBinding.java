/*
 * Connects a MatrixTwoListFragment to its layout. The constructor finds the recycler view, the
 * refresh layout and the loading layout by id and stores them in the fragment, and unbind sets
 * them back to null. The ids here come from R, while the fragment's @BindView annotations use R2
 * ids with the same names.
 */
package com.fenmevik.component.newstwo.mvp.list.matrix2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MatrixTwoListFragment_ViewBinding implements Unbinder {
  private MatrixTwoListFragment target;

  @UiThread
  public MatrixTwoListFragment_ViewBinding(MatrixTwoListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has the wrong type, so a layout without
    // base_loading_view fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.LoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading_view, "field 'LoadingView'", LoadingLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MatrixTwoListFragment target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.LoadingView = null;
  }
}
