/*
 * The constructor fills OldMicromatrixListItemHolder's title and author from source, and unbind
 * clears both. This object keeps the holder only until unbind.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

/**
 * Binds views by id to OldMicromatrixListItemHolder fields. Each lookup throws if the view is missing or has another type.
 */
public class OldMicromatrixListItemHolder_ViewBinding implements Unbinder {
  private OldMicromatrixListItemHolder target;

  @UiThread
  public OldMicromatrixListItemHolder_ViewBinding(OldMicromatrixListItemHolder target, View source) {
    this.target = target;

    // Both views must be AppCompatTextView instances. Otherwise the type check throws and names
    // the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldMicromatrixListItemHolder target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing both fields lets the views be released while the holder object lives on.
    target.title = null;
    target.author = null;
  }
}
