/*
 * Connects TopicListFrasgment's three view fields and its onClick handler to the inflated layout.
 * The constructor looks up each required view by id and wires the search and cancel buttons to
 * onClick through ButterKnife's DebouncingOnClickListener. unbind nulls the fields, detaches both
 * listeners and may run only once.
 */
package com.fenmevik.component.community.mvp.posting.fragment;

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

public class TopicListFrasgment_ViewBinding implements Unbinder {
  private TopicListFrasgment target;

  /**
   * The button views are kept so that unbind can remove their listeners.
   */
  private View searchView;

  private View cancleView;

  @UiThread
  public TopicListFrasgment_ViewBinding(final TopicListFrasgment target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.fragemnt_toplist_et, "field 'editText'", AppCompatEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragemnt_toplist_rv, "field 'recyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.fragemnt_toplist_loading, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.fragemnt_toplist_search, "method 'onClick'");
    searchView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding doClick to the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragemnt_toplist_cancle, "method 'onClick'");
    cancleView = view;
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
    TopicListFrasgment target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.recyclerView = null;
    target.loadingLayout = null;

    // Removing the listeners stops the buttons from holding a reference to the fragment after
    // unbinding.
    searchView.setOnClickListener(null);
    searchView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
  }
}
