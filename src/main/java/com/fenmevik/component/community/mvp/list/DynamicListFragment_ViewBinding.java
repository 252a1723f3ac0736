/*
 * Binds DynamicListFragment's view fields to views found in the inflated layout and routes clicks
 * on the send button to the fragment's onClick. unbind reverses this and can be called only once.
 */
package com.fenmevik.component.community.mvp.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.community.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicListFragment_ViewBinding implements Unbinder {
  private DynamicListFragment target;

  private View view2131427472;

  @UiThread
  public DynamicListFragment_ViewBinding(final DynamicListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is absent from the
    // layout or the view has the wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.LoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading_view, "field 'LoadingView'", LoadingLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dynamic_send, "field 'dynamic_send' and method 'onClick'");
    target.dynamic_send = Utils.castView(view, R.id.dynamic_send, "field 'dynamic_send'", ImageView.class);
    // The send view is kept so unbind can detach its listener.
    view2131427472 = view;
    // The debouncing listener drops rapid repeat clicks, so quick double taps do not open the
    // dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicListFragment target = this.target;
    // A second unbind fails here, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.LoadingView = null;
    target.recyclerView = null;
    target.dynamic_send = null;

    // Removing the listener stops the view from keeping a reference to the fragment after
    // unbinding.
    view2131427472.setOnClickListener(null);
    view2131427472 = null;
  }
}
