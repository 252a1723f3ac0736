/*
 * Binds the withdraw-confirm activity's views to its fields and sends their clicks to its
 * onViewClick method, then undoes all of it in unbind. The one-argument constructor searches under
 * the activity window's decor view, and the two-argument one accepts any root. Three views get
 * debounced click listeners that all call the same target method, so that method must tell them
 * apart by view id. unbind may run only once, and a second call throws.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class WithDrawAffirmActivity_ViewBinding implements Unbinder {
  private WithDrawAffirmActivity target;

  /**
   * Kept only so unbind can detach listeners; the close and change-account views have no matching
   * field on the target.
   */
  private View affirmCommitView;
  private View affirmCloseView;
  private View affirmChangeAccountView;

  @UiThread
  public WithDrawAffirmActivity_ViewBinding(WithDrawAffirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawAffirmActivity_ViewBinding(final WithDrawAffirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView, so a layout change fails at binding time rather than later with a null field.
    target.accountName = Utils.findRequiredViewAsType(source, R.id.affirm_account_name, "field 'accountName'", TextView.class);
    target.affirmWithdrawSize = Utils.findRequiredViewAsType(source, R.id.affirm_withdraw_size, "field 'affirmWithdrawSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.affirm_actiivty_commit, "field 'affirmCommit' and method 'onViewClick'");
    target.affirmCommit = Utils.castView(view, R.id.affirm_actiivty_commit, "field 'affirmCommit'", TextView.class);
    affirmCommitView = view;
    // DebouncingOnClickListener ignores a click that follows a handled click before the main
    // thread runs its next posted task, so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.affirm_close, "method 'onViewClick'");
    affirmCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.affirm_change_account, "method 'onViewClick'");
    affirmChangeAccountView = view;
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
    WithDrawAffirmActivity target = this.target;
    // Clearing target first makes any second unbind fail fast here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountName = null;
    target.affirmWithdrawSize = null;
    target.affirmCommit = null;

    // The anonymous listeners capture target, so each is removed before its view reference is
    // dropped; otherwise the views would keep the activity reachable.
    affirmCommitView.setOnClickListener(null);
    affirmCommitView = null;
    affirmCloseView.setOnClickListener(null);
    affirmCloseView = null;
    affirmChangeAccountView.setOnClickListener(null);
    affirmChangeAccountView = null;
  }
}
