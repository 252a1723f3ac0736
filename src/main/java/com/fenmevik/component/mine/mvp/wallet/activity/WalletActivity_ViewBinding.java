/*
 * Connects WalletActivity's views to its fields and its withdraw button to onViewClick, and undoes
 * both in unbind. The constructor looks up each view under the given root view. It keeps the
 * button so that unbind can detach its listener. unbind may run only once per binding.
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

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View viewWalletWithdraw;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Binding from the window's decor view searches the whole activity layout, so it must run
    // after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is not a TextView, so a
    // layout without these views fails at bind time.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.walletBalance = Utils.findRequiredViewAsType(source, R.id.wallet_balance, "field 'walletBalance'", TextView.class);
    target.walletApplyFail = Utils.findRequiredViewAsType(source, R.id.wallet_apply_fail, "field 'walletApplyFail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wallet_withdraw, "method 'onViewClick'");
    viewWalletWithdraw = view;
    // Clicks reach onViewClick through a debouncing listener, which passes on the clicked view.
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
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the check above instead of
    // clearing the fields twice.
    this.target = null;

    target.publicToolbarTitle = null;
    target.walletBalance = null;
    target.walletApplyFail = null;

    viewWalletWithdraw.setOnClickListener(null);
    viewWalletWithdraw = null;
  }
}
