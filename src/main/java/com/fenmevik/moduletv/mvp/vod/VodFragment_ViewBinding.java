/*
 * Gives a VodFragment its list, loading-state and pull-to-refresh views. Each is looked up in the
 * fragment's root by id and cast to the field's type, and unbind clears all three so they can be
 * released.
 */
package com.fenmevik.moduletv.mvp.vod;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.moduletv.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VodFragment_ViewBinding implements Unbinder {
  private VodFragment target;

  @UiThread
  public VodFragment_ViewBinding(final VodFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes each binding single-use: a second unbind throws
    // IllegalStateException rather than quietly doing nothing.
    this.target = null;

    target.recyclerView = null;
    target.loadingLayout = null;
    target.refreshLayout = null;
  }
}
