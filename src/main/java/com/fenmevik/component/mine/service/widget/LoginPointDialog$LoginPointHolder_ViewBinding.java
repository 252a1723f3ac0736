/*
 * Binds the three row views of a LoginPointHolder by looking them up under a given source view,
 * and sets those fields back to null on unbind.
 */
package com.fenmevik.component.mine.service.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class LoginPointDialog$LoginPointHolder_ViewBinding implements Unbinder {
  private LoginPointDialog.LoginPointHolder target;

  @UiThread
  public LoginPointDialog$LoginPointHolder_ViewBinding(LoginPointDialog.LoginPointHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the row layout lacks that id or holds a view of another type, so the
    // item layout must contain all three.
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPointDialog.LoginPointHolder target = this.target;
    // A second unbind fails here because the first set target to null, so the holder fields are
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day = null;
    target.score = null;
    target.root = null;
  }
}
