/*
 * Connects ActivityDetailActivity's view fields and click handling to the views under a root view,
 * and undoes this on unbind. The short constructor uses the window's decor view as the root. The
 * long one looks up each view and routes clicks on the apply and toolbar back views to
 * target.onClick through debouncing listeners. unbind clears the fields, detaches both listeners
 * and refuses a second call.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.moduleactivity.R;

public class ActivityDetailActivity_ViewBinding implements Unbinder {
  private ActivityDetailActivity target;

  /**
   * Kept so unbind can remove this view's click listener after the target fields are cleared.
   */
  private View viewTvApply;

  private View viewToolbarBack;

  @UiThread
  public ActivityDetailActivity_ViewBinding(ActivityDetailActivity target) {
    // The activity's layout must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityDetailActivity_ViewBinding(final ActivityDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mImgActivity = Utils.findRequiredViewAsType(source, R.id.iv_img_activity, "field 'mImgActivity'", AppCompatImageView.class);
    target.mTitleActivity = Utils.findRequiredViewAsType(source, R.id.tv_title_activity, "field 'mTitleActivity'", AppCompatTextView.class);
    target.mTimeActivity = Utils.findRequiredViewAsType(source, R.id.tv_time_activity, "field 'mTimeActivity'", AppCompatTextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.tv_location_activity, "field 'mLocation'", AppCompatTextView.class);
    // The view is looked up once and serves both as the mApply field and as the click source. The
    // cast fails if it is not an AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'mApply' and method 'onClick'");
    target.mApply = Utils.castView(view, R.id.tv_apply, "field 'mApply'", AppCompatTextView.class);
    viewTvApply = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on apply
    // starts sign-up once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mDetailActivity = Utils.findRequiredViewAsType(source, R.id.tv_detail_activity, "field 'mDetailActivity'", AppCompatTextView.class);
    // The back view has no field and is kept only for its listener.
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onClick'");
    viewToolbarBack = view;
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
    ActivityDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgActivity = null;
    target.mTitleActivity = null;
    target.mTimeActivity = null;
    target.mLocation = null;
    target.mApply = null;
    target.mDetailActivity = null;

    // Removing the listeners stops these views from holding references back to the activity
    // through the captured target.
    viewTvApply.setOnClickListener(null);
    viewTvApply = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
