/*
 * Links MatrixGridItemHolder's five view fields to views under its item view. The constructor
 * finds each view by resource id and assigns it to the holder. unbind nulls the fields again and
 * may run only once; a second call throws.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class MatrixGridItemHolder_ViewBinding implements Unbinder {
  private MatrixGridItemHolder target;

  @UiThread
  public MatrixGridItemHolder_ViewBinding(MatrixGridItemHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent from the layout or
    // the view has another type, so dropping or retyping one of these views breaks at bind time.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.focusOn = Utils.findRequiredViewAsType(source, R.id.focusOn, "field 'focusOn'", AppCompatTextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.cardImg = Utils.findRequiredViewAsType(source, R.id.cardImg, "field 'cardImg'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixGridItemHolder target = this.target;
    // Setting target to null on the first call is what makes a repeated unbind reach this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.title = null;
    target.focusOn = null;
    target.card = null;
    target.cardImg = null;
  }
}
