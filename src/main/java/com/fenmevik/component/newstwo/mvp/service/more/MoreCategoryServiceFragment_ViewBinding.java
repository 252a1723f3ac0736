/*
 * Sets the fragment's loading layout and recycler view fields from a given root view, and unbind
 * clears them. The target field stays set only between binding and unbind, so unbind works once.
 */
package com.fenmevik.component.newstwo.mvp.service.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;

/**
 * Binds views by id to MoreCategoryServiceFragment fields. Each lookup throws if the view is missing or has another type.
 */
public class MoreCategoryServiceFragment_ViewBinding implements Unbinder {
  private MoreCategoryServiceFragment target;

  /**
   * There is no one-argument constructor here, so the caller must pass the root view that holds
   * both ids.
   */
  @UiThread
  public MoreCategoryServiceFragment_ViewBinding(MoreCategoryServiceFragment target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreCategoryServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above.
    this.target = null;

    target.loadingLayout = null;
    target.recyclerView = null;
  }
}
