/*
 * Connects NewSubscribeMatrixHolder's view fields to views found by id, and routes clicks on the
 * search area to onViewClick. The search view is kept in searchMatrixRootView so that unbind can
 * remove its listener after clearing the fields. Like the other lookups, it throws
 * IllegalStateException when the id is missing or the type differs, and a second unbind throws.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewSubscribeMatrixHolder_ViewBinding implements Unbinder {
  private NewSubscribeMatrixHolder target;

  private View searchMatrixRootView;

  @UiThread
  public NewSubscribeMatrixHolder_ViewBinding(final NewSubscribeMatrixHolder target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.matrix_list, "field 'recyclerView'", RecyclerView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more_matrix, "field 'more'", LinearLayout.class);
    target.addMatrix = Utils.findRequiredViewAsType(source, R.id.add_matrix, "field 'addMatrix'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    // The search view is fetched untyped first, so the same instance can fill the field after the
    // cast and also take the click listener.
    view = Utils.findRequiredView(source, R.id.search_matrix_root, "field 'search_matrix_root' and method 'onViewClick'");
    target.search_matrix_root = Utils.castView(view, R.id.search_matrix_root, "field 'search_matrix_root'", RelativeLayout.class);
    searchMatrixRootView = view;
    // The debouncing listener drops clicks that follow too closely on an earlier one and forwards
    // the rest to onViewClick.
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
    NewSubscribeMatrixHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.more = null;
    target.addMatrix = null;
    target.emptyLayout = null;
    target.search_matrix_root = null;

    // Removing the listener stops the view from calling the holder after unbind.
    searchMatrixRootView.setOnClickListener(null);
    searchMatrixRootView = null;
  }
}
