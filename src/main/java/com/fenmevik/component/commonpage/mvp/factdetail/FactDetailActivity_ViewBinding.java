/*
 * Connects FactDetailActivity's recyclerView field to the view with id tipdetail_recyclerView, and
 * nulls the field again on unbind.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class FactDetailActivity_ViewBinding implements Unbinder {
  private FactDetailActivity target;

  @UiThread
  public FactDetailActivity_ViewBinding(FactDetailActivity target) {
    // With no root given, the search covers the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FactDetailActivity_ViewBinding(FactDetailActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks this id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tipdetail_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactDetailActivity target = this.target;
    // target was nulled by the first unbind, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
