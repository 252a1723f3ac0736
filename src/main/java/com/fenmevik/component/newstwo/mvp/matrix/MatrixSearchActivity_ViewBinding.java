/*
 * Connects MatrixSearchActivity's view fields and click handlers to a view tree and releases them
 * again. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each view by id, casts it and stores it on the target, and sends
 * search-button and back-button clicks to onViewClick through debounced listeners. Both clickable
 * views are kept so unbind can detach their listeners. unbind clears the target's fields and
 * refuses a second call.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MatrixSearchActivity_ViewBinding implements Unbinder {
  private MatrixSearchActivity target;

  private View view2131428021;

  private View view2131428025;

  @UiThread
  public MatrixSearchActivity_ViewBinding(MatrixSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatrixSearchActivity_ViewBinding(final MatrixSearchActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when a view is missing or has the wrong type, instead of leaving
    // a null field.
    target.appCompatEditText = Utils.findRequiredViewAsType(source, R.id.matric_search_input, "field 'appCompatEditText'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.matric_search_gosearch, "field 'goSearch' and method 'onViewClick'");
    target.goSearch = Utils.castView(view, R.id.matric_search_gosearch, "field 'goSearch'", TextView.class);
    view2131428021 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.matrix_search_loading_view, "field 'loadingView'", LoadingLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.matrix_search_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.resultRecyclerView = Utils.findRequiredViewAsType(source, R.id.matrix_search_recyclerView, "field 'resultRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.matrix_search_back, "method 'onViewClick'");
    view2131428025 = view;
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
    MatrixSearchActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appCompatEditText = null;
    target.goSearch = null;
    target.loadingView = null;
    target.smartRefreshLayout = null;
    target.resultRecyclerView = null;

    // Detaching the listeners means the views no longer hold the activity through these anonymous
    // listeners.
    view2131428021.setOnClickListener(null);
    view2131428021 = null;
    view2131428025.setOnClickListener(null);
    view2131428025 = null;
  }
}
