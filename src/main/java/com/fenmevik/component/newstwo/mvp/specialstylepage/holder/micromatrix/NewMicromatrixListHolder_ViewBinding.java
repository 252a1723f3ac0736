/*
 * Connects NewMicromatrixListHolder's five view fields to views under its item view. The
 * constructor finds each view by resource id and assigns it. unbind nulls the fields so the holder
 * stops referring to the views, and it may run only once.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewMicromatrixListHolder_ViewBinding implements Unbinder {
  private NewMicromatrixListHolder target;

  @UiThread
  public NewMicromatrixListHolder_ViewBinding(NewMicromatrixListHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message when the id is missing or the view has
    // another type, so a layout edit that removes or retypes one of these views fails here.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_special_column_title, "field 'title'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.tv_special_column_more, "field 'more'", LinearLayout.class);
    target.moreText = Utils.findRequiredViewAsType(source, R.id.tv_special_column_more_text, "field 'moreText'", TextView.class);
    target.titleIcon = Utils.findRequiredViewAsType(source, R.id.tv_special_column_title_iconId, "field 'titleIcon'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_special_column_recycleViewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMicromatrixListHolder target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.more = null;
    target.moreText = null;
    target.titleIcon = null;
    target.recyclerView = null;
  }
}
