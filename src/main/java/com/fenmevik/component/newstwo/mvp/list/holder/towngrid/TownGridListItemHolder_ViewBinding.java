/*
 * Binds and releases the single townName view of TownGridListItemHolder. The constructor stores
 * the typed view in the holder's public name field. unbind nulls that field and the stored target,
 * and it throws if called a second time.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.towngrid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class TownGridListItemHolder_ViewBinding implements Unbinder {
  private TownGridListItemHolder target;

  @UiThread
  public TownGridListItemHolder_ViewBinding(TownGridListItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if townName is missing or is not an AppCompatTextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.townName, "field 'name'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownGridListItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
