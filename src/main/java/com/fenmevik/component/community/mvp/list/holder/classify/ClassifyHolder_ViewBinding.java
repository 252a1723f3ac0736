/*
 * Looks up a ClassifyHolder's RecyclerView and scroll bar by id and stores them in its fields;
 * unbind clears them again. Each lookup throws if the view is missing or has another type, and the
 * message names the field.
 */
package com.fenmevik.component.community.mvp.list.holder.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.widget.RecyclerViewScrollBar;
import com.fenmevik.component.community.R;

public class ClassifyHolder_ViewBinding implements Unbinder {
  private ClassifyHolder target;

  @UiThread
  public ClassifyHolder_ViewBinding(ClassifyHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewId, "field 'recyclerView'", RecyclerView.class);
    target.scrollBar = Utils.findRequiredViewAsType(source, R.id.recycler_view_bar, "field 'scrollBar'", RecyclerViewScrollBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyHolder target = this.target;
    // A second unbind throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.scrollBar = null;
  }
}
