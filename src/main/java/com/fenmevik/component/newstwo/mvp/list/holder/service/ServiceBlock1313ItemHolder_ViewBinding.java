/*
 * Looks up the four views of ServiceBlock1313ItemHolder by id and assigns them to its fields. Each
 * lookup fails at once if the view is missing or of another type. unbind clears the target and
 * nulls every field, and a second call throws IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ServiceBlock1313ItemHolder_ViewBinding implements Unbinder {
  private ServiceBlock1313ItemHolder target;

  @UiThread
  public ServiceBlock1313ItemHolder_ViewBinding(ServiceBlock1313ItemHolder target, View source) {
    this.target = target;

    target.serviceIcon = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'serviceIcon'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
    target.serviceText = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'serviceText'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceBlock1313ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind stops at the null check above.
    this.target = null;

    target.serviceIcon = null;
    target.cardView = null;
    target.serviceText = null;
    target.root = null;
  }
}
