/*
 * Binds the three views of a MatrixTwoGridItemHolder from its item view by resource id and clears
 * them again on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.matrix2.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class MatrixTwoGridItemHolder_ViewBinding implements Unbinder {
  private MatrixTwoGridItemHolder target;

  @UiThread
  public MatrixTwoGridItemHolder_ViewBinding(MatrixTwoGridItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted field name goes into that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixTwoGridItemHolder target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.card = null;
    target.bg = null;
  }
}
