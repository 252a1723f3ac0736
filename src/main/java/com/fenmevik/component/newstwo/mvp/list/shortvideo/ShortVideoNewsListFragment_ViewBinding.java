/*
 * Binds three views found by id under the given root view to the fragment's fields when the
 * binding is constructed, and clears those fields again in unbind. Each lookup requires the view
 * to exist and to have the stated type. A missing view or a wrong type fails while the binding is
 * being constructed.
 */
package com.fenmevik.component.newstwo.mvp.list.shortvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShortVideoNewsListFragment_ViewBinding implements Unbinder {
  private ShortVideoNewsListFragment target;

  @UiThread
  public ShortVideoNewsListFragment_ViewBinding(ShortVideoNewsListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.LoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading_view, "field 'LoadingView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoNewsListFragment target = this.target;
    // unbind works once. The target is cleared first, so a second call throws instead of touching
    // the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.LoadingView = null;
  }
}
