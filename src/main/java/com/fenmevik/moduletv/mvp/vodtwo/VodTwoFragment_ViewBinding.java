/*
 * Finds the six views behind the fragment's @BindView fields in the inflated layout and assigns
 * them; unbind clears them again. Each lookup is required, so a missing id or a view of the wrong
 * type throws with the field name in the message.
 */
package com.fenmevik.moduletv.mvp.vodtwo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.moduletv.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VodTwoFragment_ViewBinding implements Unbinder {
  private VodTwoFragment target;

  @UiThread
  public VodTwoFragment_ViewBinding(VodTwoFragment target, View source) {
    // The target is kept so unbind can clear the same fragment's fields later.
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fragmentVod, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewDetail = Utils.findRequiredViewAsType(source, R.id.rv_fragmentVod_list, "field 'recyclerViewDetail'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.tv_fragment_vod_loading_view, "field 'loadingLayout'", LoadingLayout.class);
    target.rightLoading = Utils.findRequiredViewAsType(source, R.id.right_loading, "field 'rightLoading'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.tv_fragment_vod_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rightRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tv_fragment_vod_list_refreshLayout, "field 'rightRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodTwoFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of a layout that is no longer in
    // use.
    target.recyclerView = null;
    target.recyclerViewDetail = null;
    target.loadingLayout = null;
    target.rightLoading = null;
    target.refreshLayout = null;
    target.rightRefreshLayout = null;
  }
}
