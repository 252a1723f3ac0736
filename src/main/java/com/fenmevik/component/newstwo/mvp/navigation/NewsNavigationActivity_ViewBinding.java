/*
 * Looks up the toolbar title and menu views for a NewsNavigationActivity and stores them in its
 * fields, then clears them again on unbind. The constructor must run after the layout is set,
 * because Butter Knife's required lookup throws when an id is not found. unbind may be called only
 * once per binding.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewsNavigationActivity_ViewBinding implements Unbinder {
  private NewsNavigationActivity target;

  @UiThread
  public NewsNavigationActivity_ViewBinding(NewsNavigationActivity target) {
    // Without an explicit root, the search starts from the window's decor view, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsNavigationActivity_ViewBinding(NewsNavigationActivity target, View source) {
    this.target = target;

    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'menu'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsNavigationActivity target = this.target;
    // A second unbind finds target already null and throws, so the binding cannot be cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
    target.menu = null;
  }
}
