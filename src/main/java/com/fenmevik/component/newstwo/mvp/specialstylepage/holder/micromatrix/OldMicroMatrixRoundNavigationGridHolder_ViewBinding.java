/*
 * The constructor fills OldMicroMatrixRoundNavigationGridHolder's recyclerView from source, and
 * unbind releases it. This object keeps the holder only between those two calls.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

/**
 * Binds views by id to OldMicroMatrixRoundNavigationGridHolder fields. Each lookup throws if the view is missing or has another type.
 */
public class OldMicroMatrixRoundNavigationGridHolder_ViewBinding implements Unbinder {
  private OldMicroMatrixRoundNavigationGridHolder target;

  @UiThread
  public OldMicroMatrixRoundNavigationGridHolder_ViewBinding(OldMicroMatrixRoundNavigationGridHolder target, View source) {
    this.target = target;

    // The field description goes into the exception message when the view is missing or is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldMicroMatrixRoundNavigationGridHolder target = this.target;
    // A repeated unbind throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference lets the view be freed while the holder object remains.
    target.recyclerView = null;
  }
}
