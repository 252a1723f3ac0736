/*
 * Fills the list, pull-to-refresh and loading-state view fields of a FragmentSingList from fixed
 * ids under a source view, and nulls them on unbind. Each binding may be unbound only once.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentSingList_ViewBinding implements Unbinder {
  private FragmentSingList target;

  @UiThread
  public FragmentSingList_ViewBinding(FragmentSingList target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is of another class, so a
    // layout without these ids fails at bind time rather than later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_sing_list_recycleviewId, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_sing_list_smartrefreshlayoutId, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.fragment_sing_list_MultipleStatusViewId, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSingList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.loadingLayout = null;
  }
}
