/*
 * Connects the holder's three TextView fields to views found by id in the source view, and clears
 * them again on unbind. The constructor sets all three through required lookups, so a missing or
 * wrongly typed view throws at once. Each binding can be unbound only once.
 */
package com.fenmevik.component.mine.mvp.wallet.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class CashScheduleHolderItem_ViewBinding implements Unbinder {
  private CashScheduleHolderItem target;

  @UiThread
  public CashScheduleHolderItem_ViewBinding(CashScheduleHolderItem target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.creat_time = Utils.findRequiredViewAsType(source, R.id.creat_time, "field 'creat_time'", TextView.class);
    target.amount_size = Utils.findRequiredViewAsType(source, R.id.amount_size, "field 'amount_size'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashScheduleHolderItem target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any repeated call hit the check above.
    this.target = null;

    target.title = null;
    target.creat_time = null;
    target.amount_size = null;
  }
}
