/*
 * Binds SearchActivity's views by ID and routes their clicks. The constructor looks up each
 * required view, assigns the matching field and attaches debouncing listeners that forward to
 * onViewClicked. The four clickable views are kept in fields so that unbind can clear the fields
 * and detach those listeners.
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

import com.fenmevik.component.modulesearch.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view2131427377;

  private View view2131427701;

  private View view2131427402;

  private View view2131427477;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the ID is missing or the view has the wrong type, and its
    // description string names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.search_toolbar, "field 'mToolbar'", RelativeLayout.class);
    target.historyRv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'historyRv'", RecyclerView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.hot_tagFlowLayout, "field 'mFlowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131427377 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_result, "field 'searchLayout'", FrameLayout.class);
    target.normalLayout = Utils.findRequiredViewAsType(source, R.id.normal_layout, "field 'normalLayout'", LinearLayout.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mSearch' and method 'onViewClicked'");
    target.mSearch = Utils.castView(view, R.id.tv_search, "field 'mSearch'", AppCompatTextView.class);
    view2131427701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clear_history and icon_voicesearch have no activity field, only a listener; these holder
    // fields are the only references unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.clear_history, "method 'onViewClicked'");
    view2131427402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_voicesearch, "method 'onViewClicked'");
    view2131427477 = view;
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
    SearchActivity target = this.target;
    // Clearing target first means any later call to unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.historyRv = null;
    target.mFlowLayout = null;
    target.back = null;
    target.searchLayout = null;
    target.normalLayout = null;
    target.etSearchContent = null;
    target.mSearch = null;

    // Removes the listeners from the held views, so those views no longer reach the activity
    // through the listener closures.
    view2131427377.setOnClickListener(null);
    view2131427377 = null;
    view2131427701.setOnClickListener(null);
    view2131427701 = null;
    view2131427402.setOnClickListener(null);
    view2131427402 = null;
    view2131427477.setOnClickListener(null);
    view2131427477 = null;
  }
}
