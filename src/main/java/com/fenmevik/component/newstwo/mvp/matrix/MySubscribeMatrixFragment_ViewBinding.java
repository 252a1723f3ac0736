/*
 * Binds the fragment's view fields from its root view and sends clicks on the search row to
 * onViewClick; unbind undoes both. The constructor requires every id to be present. unbind sets
 * the same fields back to null, so later callbacks see null views, which getData checks through
 * recyclerView.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MySubscribeMatrixFragment_ViewBinding implements Unbinder {
  private MySubscribeMatrixFragment target;

  private View searchMatrixRootView;

  @UiThread
  public MySubscribeMatrixFragment_ViewBinding(final MySubscribeMatrixFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_subscribe_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'back'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.my_subscribe_loading_view, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.my_subscribe_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The search row is looked up once, then assigned to its field and also kept in
    // searchMatrixRootView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.search_matrix_root, "field 'search_matrix_root' and method 'onViewClick'");
    target.search_matrix_root = Utils.castView(view, R.id.search_matrix_root, "field 'search_matrix_root'", RelativeLayout.class);
    searchMatrixRootView = view;
    // DebouncingOnClickListener drops further clicks until its posted reset runs, so a fast double
    // tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySubscribeMatrixFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.back = null;
    target.toolbarTitle = null;
    target.loadingLayout = null;
    target.refreshLayout = null;
    target.search_matrix_root = null;

    // The click listener is removed first, and then the view reference is dropped.
    searchMatrixRootView.setOnClickListener(null);
    searchMatrixRootView = null;
  }
}
