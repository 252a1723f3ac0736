/*
 * Wires the withdraw screen's views into WithdrawActivity's fields and connects the six amount
 * tiles and the withdraw button to its single onViewOnclick handler. Four text views are only
 * looked up by type. The seven clickable views are each looked up once, cast into their fields and
 * given a debounced listener, and the raw view is also kept in a private field. unbind clears
 * every field on the target, detaches those seven listeners and may run only once.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * One reference per clickable view, kept so unbind can still remove each listener after the
   * target's fields are nulled.
   */
  private View money1RootView;
  private View money2RootView;
  private View money3RootView;
  private View money4RootView;
  private View money5RootView;
  private View money6RootView;
  private View withdrawButtonView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // The decor view is the root of the activity's window, so views anywhere in the content layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView, and the message names
    // the field.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.withdraw_size = Utils.findRequiredViewAsType(source, R.id.withdraw_size, "field 'withdraw_size'", TextView.class);
    target.total_cash = Utils.findRequiredViewAsType(source, R.id.total_cash, "field 'total_cash'", TextView.class);
    target.withdraw_total_tips = Utils.findRequiredViewAsType(source, R.id.withdraw_total_tips, "field 'withdraw_total_tips'", TextView.class);
    // The description names both the field and the method, so an error for a missing view reports
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.money_1_root, "field 'money_1_root' and method 'onViewOnclick'");
    target.money_1_root = Utils.castView(view, R.id.money_1_root, "field 'money_1_root'", RelativeLayout.class);
    money1RootView = view;
    // All seven listeners forward to the same method, which branches on view.getId(). The
    // debouncing gate is shared by every DebouncingOnClickListener, so tapping a tile and the
    // button in the same moment leads to one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_2_root, "field 'money_2_root' and method 'onViewOnclick'");
    target.money_2_root = Utils.castView(view, R.id.money_2_root, "field 'money_2_root'", RelativeLayout.class);
    money2RootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_3_root, "field 'money_3_root' and method 'onViewOnclick'");
    target.money_3_root = Utils.castView(view, R.id.money_3_root, "field 'money_3_root'", RelativeLayout.class);
    money3RootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_4_root, "field 'money_4_root' and method 'onViewOnclick'");
    target.money_4_root = Utils.castView(view, R.id.money_4_root, "field 'money_4_root'", RelativeLayout.class);
    money4RootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_5_root, "field 'money_5_root' and method 'onViewOnclick'");
    target.money_5_root = Utils.castView(view, R.id.money_5_root, "field 'money_5_root'", RelativeLayout.class);
    money5RootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_6_root, "field 'money_6_root' and method 'onViewOnclick'");
    target.money_6_root = Utils.castView(view, R.id.money_6_root, "field 'money_6_root'", RelativeLayout.class);
    money6RootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnclick(p0);
      }
    });
    // The button is bound as a TextView; WithdrawActivity switches its selected and clickable
    // flags to enable and disable it.
    view = Utils.findRequiredView(source, R.id.withdraw_button, "field 'withdraw_button' and method 'onViewOnclick'");
    target.withdraw_button = Utils.castView(view, R.id.withdraw_button, "field 'withdraw_button'", TextView.class);
    withdrawButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // target is cleared before any other step, so a repeated unbind fails here even if a later
    // step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled they no longer keep the view tree reachable; code that touches
    // them after unbind gets a NullPointerException.
    target.publicToolbarTitle = null;
    target.withdraw_size = null;
    target.total_cash = null;
    target.withdraw_total_tips = null;
    target.money_1_root = null;
    target.money_2_root = null;
    target.money_3_root = null;
    target.money_4_root = null;
    target.money_5_root = null;
    target.money_6_root = null;
    target.withdraw_button = null;

    // Each listener captures target, so it is detached before its view reference is dropped.
    money1RootView.setOnClickListener(null);
    money1RootView = null;
    money2RootView.setOnClickListener(null);
    money2RootView = null;
    money3RootView.setOnClickListener(null);
    money3RootView = null;
    money4RootView.setOnClickListener(null);
    money4RootView = null;
    money5RootView.setOnClickListener(null);
    money5RootView = null;
    money6RootView.setOnClickListener(null);
    money6RootView = null;
    withdrawButtonView.setOnClickListener(null);
    withdrawButtonView = null;
  }
}
