/*
 * Connects FactListHolder's four view fields to views found in the row, and clears them again on
 * unbind.
 */
package com.fenmevik.component.fact.mvp.FactList.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class FactListHolder_ViewBinding implements Unbinder {
  private FactListHolder target;

  /**
   * Each lookup throws when a view id is absent or has another type, and names the field in the
   * message.
   */
  @UiThread
  public FactListHolder_ViewBinding(FactListHolder target, View source) {
    this.target = target;

    target.factImg = Utils.findRequiredViewAsType(source, R.id.iv_fact, "field 'factImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.fact_item_title, "field 'title'", AppCompatTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.fact_date_fact, "field 'date'", AppCompatTextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.fact_item_statusId, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactListHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references stops the holder from pointing at the row's views.
    target.factImg = null;
    target.title = null;
    target.date = null;
    target.status = null;
  }
}
