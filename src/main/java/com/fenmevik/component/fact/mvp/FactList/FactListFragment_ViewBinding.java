/*
 * Binds a list fragment's views and its two buttons to fields and click handlers, then undoes this
 * on unbind. The constructor looks up each required view in the source layout. unbind nulls those
 * fields and detaches the listeners it set.
 */
package com.fenmevik.component.fact.mvp.FactList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.fact.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FactListFragment_ViewBinding implements Unbinder {
  private FactListFragment target;

  /**
   * Each button view is kept so that unbind can remove its click listener.
   */
  private View view2131427829;

  private View view2131427828;

  @UiThread
  public FactListFragment_ViewBinding(final FactListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fact_fragment_fact_list_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fact_fragment_fact_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.fact_fragment_fact_list_loading_view, "field 'loadingLayout'", LoadingLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_send_fact, "method 'onViewClicked'");
    view2131427829 = view;
    // A debouncing listener ignores a second click that arrives straight after the first. Both
    // buttons forward to one handler that branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_my_fact, "method 'onViewClicked'");
    view2131427828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FactListFragment target = this.target;
    // A second unbind call throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.loadingLayout = null;
    target.llTop = null;

    view2131427829.setOnClickListener(null);
    view2131427829 = null;
    view2131427828.setOnClickListener(null);
    view2131427828 = null;
  }
}
