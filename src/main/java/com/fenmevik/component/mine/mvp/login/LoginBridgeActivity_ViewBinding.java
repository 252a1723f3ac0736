/*
 * Binds LoginBridgeActivity's progress bar into its progressBar field and nulls the field on
 * unbind. The one-argument constructor searches the window's decor view, so it must run after the
 * content view is set.
 */
package com.fenmevik.component.mine.mvp.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.mine.R;

public class LoginBridgeActivity_ViewBinding implements Unbinder {
  private LoginBridgeActivity target;

  @UiThread
  public LoginBridgeActivity_ViewBinding(LoginBridgeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginBridgeActivity_ViewBinding(LoginBridgeActivity target, View source) {
    this.target = target;

    // Throws if R.id.progressBar is missing or is not a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginBridgeActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
