/*
 * Butter Knife binding for NewsListActivity. It looks up the toolbar title TextView and the menu
 * RelativeLayout in a source view, stores them in the activity's fields, and sends menu clicks to
 * onViewClicked. unbind reverses all of this and may be called only once.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewsListActivity_ViewBinding implements Unbinder {
  private NewsListActivity target;

  /**
   * Keeps the menu view so unbind can remove its click listener after the activity's field is
   * cleared.
   */
  private View view2131428188;

  @UiThread
  public NewsListActivity_ViewBinding(NewsListActivity target) {
    // With no explicit source, views are searched from the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsListActivity_ViewBinding(final NewsListActivity target, View source) {
    this.target = target;

    View view;
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    // findRequiredView throws when the id is not in the layout, so the layout must contain
    // public_toolbar_menu.
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'menu' and method 'onViewClicked'");
    target.menu = Utils.castView(view, R.id.public_toolbar_menu, "field 'menu'", RelativeLayout.class);
    view2131428188 = view;
    // The debouncing listener ignores rapid repeated taps, so a double tap opens only one share.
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
    NewsListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
    target.menu = null;

    // Removing the listener drops its reference to the activity, so the view no longer keeps the
    // activity alive.
    view2131428188.setOnClickListener(null);
    view2131428188 = null;
  }
}
