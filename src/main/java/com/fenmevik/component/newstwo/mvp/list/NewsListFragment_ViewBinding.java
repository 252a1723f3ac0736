/*
 * Finds the fragment's refresh layout, list and loading view under the given root view and stores
 * them in the fragment's fields, then clears those fields on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of NewsListFragment by id; unbind() clears them again.
 */
public class NewsListFragment_ViewBinding implements Unbinder {
  private NewsListFragment target;

  @UiThread
  public NewsListFragment_ViewBinding(NewsListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a layout change fails here instead of as a later null field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.LoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading_view, "field 'LoadingView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListFragment target = this.target;
    // A second unbind fails fast, and target is cleared first so this binding drops its reference
    // to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.LoadingView = null;
  }
}
