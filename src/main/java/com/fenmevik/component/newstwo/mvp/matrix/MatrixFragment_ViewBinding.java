/*
 * Binds MatrixFragment's view fields by resource id from the inflated layout and routes clicks on
 * search_matrix_root to onViewClick through a debouncing listener. unbind reverses this by nulling
 * the fields and removing the listener, and it can run only once.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MatrixFragment_ViewBinding implements Unbinder {
  private MatrixFragment target;

  private View searchMatrixRootView;

  @UiThread
  public MatrixFragment_ViewBinding(final MatrixFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the view is missing or has a different type, so the layout
    // must contain all five ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", AppCompatImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.my_subscribe_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.search_matrix_root, "field 'search_matrix_root' and method 'onViewClick'");
    target.search_matrix_root = Utils.castView(view, R.id.search_matrix_root, "field 'search_matrix_root'", RelativeLayout.class);
    // The raw view is kept so unbind can remove its click listener even after the fragment's field
    // is nulled.
    searchMatrixRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixFragment target = this.target;
    // A second unbind call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tabLayout = null;
    target.back = null;
    target.refreshLayout = null;
    target.search_matrix_root = null;

    searchMatrixRootView.setOnClickListener(null);
    searchMatrixRootView = null;
  }
}
