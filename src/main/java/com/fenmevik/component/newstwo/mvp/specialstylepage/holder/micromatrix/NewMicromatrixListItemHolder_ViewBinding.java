/*
 * The constructor fills NewMicromatrixListItemHolder's cover image and its title, show-count and
 * time text fields from source, and unbind clears all four. This object holds the holder only
 * until unbind.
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
 * Binds views by id to NewMicromatrixListItemHolder fields. Each lookup throws if the view is missing or has another type.
 */
public class NewMicromatrixListItemHolder_ViewBinding implements Unbinder {
  private NewMicromatrixListItemHolder target;

  @UiThread
  public NewMicromatrixListItemHolder_ViewBinding(NewMicromatrixListItemHolder target, View source) {
    this.target = target;

    // Lookups run in this order, so if one view is missing, the fields after it are never assigned
    // before the exception.
    target.coverImageView = Utils.findRequiredViewAsType(source, R.id.coverImageView, "field 'coverImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.showNumTextView = Utils.findRequiredViewAsType(source, R.id.showNumTextView, "field 'showNumTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMicromatrixListItemHolder target = this.target;
    // unbind is one-shot: after the first call target is null and a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four references are dropped so the views can be released independently of the holder.
    target.coverImageView = null;
    target.titleTextView = null;
    target.showNumTextView = null;
    target.timeTextView = null;
  }
}
