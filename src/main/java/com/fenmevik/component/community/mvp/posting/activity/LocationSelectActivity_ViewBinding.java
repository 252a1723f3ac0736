/*
 * Binds LocationSelectActivity's list, loading layout, search field and refresh layout by resource
 * id, and routes clicks on the cancel view to the activity's onClick. Lookups run against the
 * decor view or a given root, and they throw when a required id is absent. The cancel view is kept
 * in a field so that unbind can remove its click listener. unbind also nulls the activity's view
 * fields, and it can run only once.
 */
package com.fenmevik.component.community.mvp.posting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.community.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LocationSelectActivity_ViewBinding implements Unbinder {
  private LocationSelectActivity target;

  /**
   * Cancel view that carries the click listener, kept so unbind can detach it.
   */
  private View view2131427368;

  @UiThread
  public LocationSelectActivity_ViewBinding(LocationSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationSelectActivity_ViewBinding(final LocationSelectActivity target, View source) {
    this.target = target;

    View view;
    target.locationRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_location_rv, "field 'locationRecyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.activity_location_rv_root, "field 'loadingLayout'", LoadingLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_location_head_et, "field 'editText'", AppCompatEditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_location_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_location_head_cancle, "method 'onClick'");
    view2131427368 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its posted re-enable runs
    // on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationSelectActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationRecyclerView = null;
    target.loadingLayout = null;
    target.editText = null;
    target.smartRefreshLayout = null;

    // Removing the listener drops the view's hold on the captured activity before the field is
    // cleared.
    view2131427368.setOnClickListener(null);
    view2131427368 = null;
  }
}
