/*
 * The constructor fills NewMatrixListTitleHolder's name, describe and imageView fields from
 * source, and unbind clears all three. This object holds the holder only until unbind.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

/**
 * Binds views by id to NewMatrixListTitleHolder fields. Each lookup throws if the view is missing or has another type.
 */
public class NewMatrixListTitleHolder_ViewBinding implements Unbinder {
  private NewMatrixListTitleHolder target;

  @UiThread
  public NewMatrixListTitleHolder_ViewBinding(NewMatrixListTitleHolder target, View source) {
    this.target = target;

    // Lookups run in field order, so a missing name view throws before describe or imageView are
    // tried.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMatrixListTitleHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the holder object is kept.
    target.name = null;
    target.describe = null;
    target.imageView = null;
  }
}
