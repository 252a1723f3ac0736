/*
 * Assigns ServiceTwoItemHolder's icon, card and title fields from the item view by id. It fails at
 * once if any view is missing or of the wrong type. unbind clears the target and nulls the same
 * three fields, and calling it twice throws IllegalStateException.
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

public class ServiceTwoItemHolder_ViewBinding implements Unbinder {
  private ServiceTwoItemHolder target;

  @UiThread
  public ServiceTwoItemHolder_ViewBinding(ServiceTwoItemHolder target, View source) {
    this.target = target;

    target.serviceIcon = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'serviceIcon'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
    target.serviceText = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'serviceText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTwoItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means the null check above catches every later call,
    // so the fields are released only once.
    this.target = null;

    target.serviceIcon = null;
    target.cardView = null;
    target.serviceText = null;
  }
}
