/*
 * Connects the cell's logo and title fields to views found by id in source, throwing
 * IllegalStateException when either is missing or has another type. unbind clears both fields and
 * the target reference, so calling it a second time throws.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.lzy.widget.CircleImageView;

public class NewSubscribeMatrixItrmHolder_ViewBinding implements Unbinder {
  private NewSubscribeMatrixItrmHolder target;

  @UiThread
  public NewSubscribeMatrixItrmHolder_ViewBinding(NewSubscribeMatrixItrmHolder target, View
      source) {
    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSubscribeMatrixItrmHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.name = null;
  }
}
