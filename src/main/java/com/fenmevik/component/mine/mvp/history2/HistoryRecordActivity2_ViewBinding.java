/*
 * Connects the activity's view fields to its inflated layout and sends clicks on the edit, delete
 * and delete-all views to onViewClicked. The constructor looks up each view by id under source,
 * failing if one is absent or of the wrong type. It keeps the three clickable views so unbind can
 * detach their listeners. unbind nulls every bound field on the activity and may run only once.
 */
package com.fenmevik.component.mine.mvp.history2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryRecordActivity2_ViewBinding implements Unbinder {
  private HistoryRecordActivity2 target;

  private View tvEditView;
  private View tvDeleteView;
  private View tvDeleteAllView;

  @UiThread
  public HistoryRecordActivity2_ViewBinding(HistoryRecordActivity2 target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryRecordActivity2_ViewBinding(final HistoryRecordActivity2 target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the view is missing.
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", LoadingLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onViewClicked'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    tvEditView = view;
    // Clicks pass through a debouncing listener, so rapid repeat taps are dropped before reaching
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_all, "field 'tv_delete_all' and method 'onViewClicked'");
    target.tv_delete_all = Utils.castView(view, R.id.tv_delete_all, "field 'tv_delete_all'", TextView.class);
    tvDeleteAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryRecordActivity2 target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multipleStatusView = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.refresh = null;
    target.tv_edit = null;
    target.tv_delete = null;
    target.tv_delete_all = null;
    target.ll_bottom = null;

    // Removing the listeners drops the click callbacks that hold the activity, so the views stop
    // referring to it.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvDeleteAllView.setOnClickListener(null);
    tvDeleteAllView = null;
  }
}
