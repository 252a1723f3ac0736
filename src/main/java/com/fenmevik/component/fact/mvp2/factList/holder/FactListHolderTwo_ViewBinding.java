/*
 * Connects a FactListHolderTwo to its row layout by looking up five views by id and storing them
 * in the holder's public fields. unbind clears those fields again.
 */
package com.fenmevik.component.fact.mvp2.factList.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class FactListHolderTwo_ViewBinding implements Unbinder {
  private FactListHolderTwo target;

  @UiThread
  public FactListHolderTwo_ViewBinding(FactListHolderTwo target, View source) {
    this.target = target;

    // The required lookups fail with an exception naming the field when a view is missing or has
    // the wrong type.
    target.factImg = Utils.findRequiredViewAsType(source, R.id.imgId, "field 'factImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactListHolderTwo target = this.target;
    // unbind works only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind sees null and fails fast.
    this.target = null;

    target.factImg = null;
    target.title = null;
    target.head = null;
    target.name = null;
    target.time = null;
  }
}
