/*
 * Connects a FactListHolder2 to its row layout: the constructor finds four views in the row by id
 * and stores them in the holder's fields, and unbind clears those fields again.
 */
package com.fenmevik.component.fact.mvp.FactList.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

/**
 * The holder binds three views by raw id values; they are fact_item_title, fact_date_fact and
 * fact_item_nickname, whose values res/values/public_fact.xml keeps.
 */
public class FactListHolder2_ViewBinding implements Unbinder {
  private FactListHolder2 target;

  @UiThread
  public FactListHolder2_ViewBinding(FactListHolder2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not the requested class, so a layout missing any of these four ids fails as soon as
    // the holder is bound.
    target.factImg = Utils.findRequiredViewAsType(source, R.id.iv_fact, "field 'factImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.fact_item_title, "field 'title'", AppCompatTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.fact_date_fact, "field 'date'", AppCompatTextView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.fact_item_nickname, "field 'nickName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactListHolder2 target = this.target;
    // target is cleared before the fields, so a second unbind call hits this check and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.factImg = null;
    target.title = null;
    target.date = null;
    target.nickName = null;
  }
}
