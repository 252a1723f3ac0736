/*
 * Connects the holder's classifyName field to the tv_classifyName view inside the given item view,
 * and clears that field again on unbind. unbind may succeed only once, because it nulls target
 * first and a second call throws IllegalStateException.
 */
package com.fenmevik.component.community.mvp.classify.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;

public class ClassifyMenuItemHolder_ViewBinding implements Unbinder {
  private ClassifyMenuItemHolder target;

  @UiThread
  public ClassifyMenuItemHolder_ViewBinding(ClassifyMenuItemHolder target, View source) {
    this.target = target;

    // Throws an error naming field 'classifyName' if the item layout has no tv_classifyName view
    // or that view is not an AppCompatTextView.
    target.classifyName = Utils.findRequiredViewAsType(source, R.id.tv_classifyName, "field 'classifyName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyMenuItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyName = null;
  }
}
