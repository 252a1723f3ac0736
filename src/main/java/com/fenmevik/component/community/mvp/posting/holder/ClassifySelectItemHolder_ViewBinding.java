/*
 * Connects a ClassifySelectItemHolder to its row layout. The constructor finds the title view
 * inside the source view and stores it in the holder's textView field. unbind clears both the
 * holder reference and that field, and it may run only once per binding.
 */
package com.fenmevik.component.community.mvp.posting.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;

public class ClassifySelectItemHolder_ViewBinding implements Unbinder {
  private ClassifySelectItemHolder target;

  @UiThread
  public ClassifySelectItemHolder_ViewBinding(ClassifySelectItemHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.title, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifySelectItemHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
