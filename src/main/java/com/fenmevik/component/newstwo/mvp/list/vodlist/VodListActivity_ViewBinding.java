/*
 * Binds VodListActivity's toolbar title and menu views and routes menu clicks to onViewClicked. It
 * keeps the menu view so unbind can detach the listener and clear both fields.
 */
package com.fenmevik.component.newstwo.mvp.list.vodlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class VodListActivity_ViewBinding implements Unbinder {
  private VodListActivity target;

  /**
   * Holds the menu view that carries the click listener, so unbind can remove the listener later.
   */
  private View view2131428188;

  @UiThread
  public VodListActivity_ViewBinding(VodListActivity target) {
    // Binds against the window's decor view, so both views must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VodListActivity_ViewBinding(final VodListActivity target, View source) {
    this.target = target;

    View view;
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'menu' and method 'onViewClicked'");
    target.menu = Utils.castView(view, R.id.public_toolbar_menu, "field 'menu'", RelativeLayout.class);
    view2131428188 = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VodListActivity target = this.target;
    // A second unbind fails here instead of clearing fields on an activity that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
    target.menu = null;

    view2131428188.setOnClickListener(null);
    view2131428188 = null;
  }
}
