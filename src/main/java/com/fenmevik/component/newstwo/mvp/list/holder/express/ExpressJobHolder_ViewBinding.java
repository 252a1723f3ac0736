/*
 * Binds ExpressJobHolder's root, flipper, tip and card fields to views found by id in the row
 * view, after the parent binding has handled the head fields. unbind clears these fields again.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.express;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class ExpressJobHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private ExpressJobHolder target;

  @UiThread
  public ExpressJobHolder_ViewBinding(ExpressJobHolder target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and names
    // the field in the message.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.textFlipper = Utils.findRequiredViewAsType(source, R.id.text_flipper, "field 'textFlipper'", ViewFlipper.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    ExpressJobHolder target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.textFlipper = null;
    target.tip = null;
    target.cardView = null;

    // This holder's fields are cleared before the parent's, the reverse of the order used in the
    // constructor.
    super.unbind();
  }
}
