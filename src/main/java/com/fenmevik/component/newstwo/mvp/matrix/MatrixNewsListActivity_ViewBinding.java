/*
 * Binds and releases MatrixNewsListActivity's toolbar title view. The one-argument constructor
 * searches the activity window's decor view, so the content view must already be set. A missing or
 * wrongly typed R.id.public_toolbar_title view throws during lookup. Calling unbind a second time
 * throws, because the first call clears the target.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class MatrixNewsListActivity_ViewBinding implements Unbinder {
  private MatrixNewsListActivity target;

  @UiThread
  public MatrixNewsListActivity_ViewBinding(MatrixNewsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatrixNewsListActivity_ViewBinding(MatrixNewsListActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'titleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixNewsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
