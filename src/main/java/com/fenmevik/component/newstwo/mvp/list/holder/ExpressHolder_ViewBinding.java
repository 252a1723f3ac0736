/*
 * Binds ExpressHolder's four view fields to their views by id, and clears them again on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class ExpressHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private ExpressHolder target;

  @UiThread
  public ExpressHolder_ViewBinding(ExpressHolder target, View source) {
    // The base binding runs first, filling the fields that the common head declares.
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.textFlipper = Utils.findRequiredViewAsType(source, R.id.text_flipper, "field 'textFlipper'", ViewFlipper.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    ExpressHolder target = this.target;
    // A second unbind throws, because the first call drops target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.textFlipper = null;
    target.tip = null;
    target.cardView = null;

    // The subclass fields are nulled before the base binding clears its own.
    super.unbind();
  }
}
