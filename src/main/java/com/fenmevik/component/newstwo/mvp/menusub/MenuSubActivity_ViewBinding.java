/*
 * Finds the toolbar title view in the activity's view tree and assigns it to publicToolbarTitle,
 * then clears that field again on unbind.
 */
package com.fenmevik.component.newstwo.mvp.menusub;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class MenuSubActivity_ViewBinding implements Unbinder {
  private MenuSubActivity target;

  @UiThread
  public MenuSubActivity_ViewBinding(MenuSubActivity target) {
    // The window's decor view is the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuSubActivity_ViewBinding(MenuSubActivity target, View source) {
    this.target = target;

    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuSubActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
  }
}
