/*
 * Binds the toolbar title TextView of a SingActivity and releases it on unbind. A second unbind
 * throws because the target reference is cleared first.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class SingActivity_ViewBinding implements Unbinder {
  private SingActivity target;

  @UiThread
  public SingActivity_ViewBinding(SingActivity target) {
    // Without an explicit root the window's decor view is searched, so the content view must be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingActivity_ViewBinding(SingActivity target, View source) {
    this.target = target;

    // Throws if public_toolbar_title is missing or is not a TextView.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
  }
}
