/*
 * Looks up the card, icon and title views of ServiceItemHolder by id and assigns them to its
 * fields. It fails at once if a view is missing or has the wrong type. unbind clears the target
 * and nulls the same fields, and it throws IllegalStateException if called twice.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ServiceItemHolder_ViewBinding implements Unbinder {
  private ServiceItemHolder target;

  @UiThread
  public ServiceItemHolder_ViewBinding(ServiceItemHolder target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
    target.serviceIcon = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'serviceIcon'", ImageView.class);
    target.serviceText = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'serviceText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated unbind fail at the null check.
    this.target = null;

    target.cardView = null;
    target.serviceIcon = null;
    target.serviceText = null;
  }
}
