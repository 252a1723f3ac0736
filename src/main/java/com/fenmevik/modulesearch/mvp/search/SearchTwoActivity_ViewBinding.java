/*
 * Binds the views of a SearchTwoActivity layout to the activity's fields and routes the clicks of
 * five views to the activity's onClick. Each clickable view is also kept in a field of this
 * binding. unbind then clears the activity's fields and removes those listeners, and it may run
 * only once per binding.
 */
package com.fenmevik.modulesearch.mvp.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.modulesearch.R;
import com.lvbing.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchTwoActivity_ViewBinding implements Unbinder {
  private SearchTwoActivity target;

  private View view_iv_arrow;

  private View view_tv_search;

  private View view_back;

  private View view_clear_history;

  private View view_icon_voicesearch;

  @UiThread
  public SearchTwoActivity_ViewBinding(SearchTwoActivity target) {
    // Uses the window's decor view as the root, so every id below must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTwoActivity_ViewBinding(final SearchTwoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text only names the field in that error.
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", ClearEditText.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'moreArrow' and method 'onClick'");
    target.moreArrow = Utils.castView(view, R.id.iv_arrow, "field 'moreArrow'", ImageView.class);
    // Kept so that unbind can remove the listener later.
    view_iv_arrow = view;
    // The debouncing listener lets one click through and drops the rest until it resets on the
    // main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share one onClick, which has to tell them apart by the view it
        // receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mSearch' and method 'onClick'");
    target.mSearch = Utils.castView(view, R.id.tv_search, "field 'mSearch'", AppCompatTextView.class);
    view_tv_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
    target.arrowContainer = Utils.findRequiredViewAsType(source, R.id.more_arrow_container, "field 'arrowContainer'", FrameLayout.class);
    target.hotRv = Utils.findRequiredViewAsType(source, R.id.hot_rv, "field 'hotRv'", RecyclerView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", FrameLayout.class);
    target.normalLayout = Utils.findRequiredViewAsType(source, R.id.normal_layout, "field 'normalLayout'", LinearLayout.class);
    target.resultRv = Utils.findRequiredViewAsType(source, R.id.result_rv, "field 'resultRv'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // clear_history and icon_voicesearch have no field in the activity, and they are bound only
    // for their click listener.
    view = Utils.findRequiredView(source, R.id.clear_history, "method 'onClick'");
    view_clear_history = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_voicesearch, "method 'onClick'");
    view_icon_voicesearch = view;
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
    SearchTwoActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call fails before it touches any field.
    this.target = null;

    target.etSearchContent = null;
    target.mFlowLayout = null;
    target.moreArrow = null;
    target.mSearch = null;
    target.mToolbar = null;
    target.arrowContainer = null;
    target.hotRv = null;
    target.searchLayout = null;
    target.normalLayout = null;
    target.resultRv = null;
    target.loadingLayout = null;
    target.smartRefreshLayout = null;
    target.back = null;

    // Removing the listeners breaks the link from the views to the activity that the anonymous
    // listeners hold through target.
    view_iv_arrow.setOnClickListener(null);
    view_iv_arrow = null;
    view_tv_search.setOnClickListener(null);
    view_tv_search = null;
    view_back.setOnClickListener(null);
    view_back = null;
    view_clear_history.setOnClickListener(null);
    view_clear_history = null;
    view_icon_voicesearch.setOnClickListener(null);
    view_icon_voicesearch = null;
  }
}
