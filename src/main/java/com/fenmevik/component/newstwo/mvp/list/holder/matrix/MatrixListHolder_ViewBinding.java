/*
 * Points MatrixListHolder's recyclerView at the RecyclerView with id recyclerView in the item
 * view, and sets it back to null on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

/**
 * Binds the views of MatrixListHolder by id; unbind() clears them again.
 */
public class MatrixListHolder_ViewBinding implements Unbinder {
  private MatrixListHolder target;

  @UiThread
  public MatrixListHolder_ViewBinding(MatrixListHolder target, View source) {
    this.target = target;

    // Throws an exception if the layout has no such id or the view there is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixListHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
