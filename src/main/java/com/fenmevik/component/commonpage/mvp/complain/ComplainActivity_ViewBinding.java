/*
 * Binds ComplainActivity's views for ButterKnife. The constructor looks up each view by id, stores
 * it in the activity's fields and routes taps on the back and submit views to onViewClicked.
 * unbind clears those fields and listeners, and it may be called only once.
 */
package com.fenmevik.component.commonpage.mvp.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class ComplainActivity_ViewBinding implements Unbinder {
  private ComplainActivity target;

  private View publicToolbarBackView;

  private View tvSubmitFeedbackView;

  @UiThread
  public ComplainActivity_ViewBinding(ComplainActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainActivity_ViewBinding(final ComplainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a layout without it fails as soon as
    // binding runs.
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "field 'publicToolbarBack' and method 'onViewClicked'");
    target.publicToolbarBack = Utils.castView(view, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    // Kept so that unbind can detach the click listener later.
    publicToolbarBackView = view;
    // The debouncing listener drops a second tap that arrives within the same frame, which limits
    // duplicate handling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.rvProblem = Utils.findRequiredViewAsType(source, R.id.rv_problem, "field 'rvProblem'", RecyclerView.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_feedback, "field 'tvSubmitFeedback' and method 'onViewClicked'");
    target.tvSubmitFeedback = Utils.castView(view, R.id.tv_submit_feedback, "field 'tvSubmitFeedback'", AppCompatTextView.class);
    tvSubmitFeedbackView = view;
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
    ComplainActivity target = this.target;
    // Nulling target first means a second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.rvProblem = null;
    target.etContact = null;
    target.tvSubmitFeedback = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    publicToolbarBackView.setOnClickListener(null);
    publicToolbarBackView = null;
    tvSubmitFeedbackView.setOnClickListener(null);
    tvSubmitFeedbackView = null;
  }
}
