/*
 * Assigns MatrixRecommendNewsHolder's recyclerView from the item view and clears it on unbind, so
 * the holder keeps no view reference after it is released.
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
 * Binds the views of MatrixRecommendNewsHolder by id; unbind() clears them again.
 */
public class MatrixRecommendNewsHolder_ViewBinding implements Unbinder {
  private MatrixRecommendNewsHolder target;

  @UiThread
  public MatrixRecommendNewsHolder_ViewBinding(MatrixRecommendNewsHolder target, View source) {
    this.target = target;

    // The field named recyclerView is found under the id recycleviewId, not recyclerView. A layout
    // lacking that id makes this throw.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleviewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixRecommendNewsHolder target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
