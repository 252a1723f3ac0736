/*
 * Binds MessageActivity's toolbar title, menu container, pager and tab layout by id, and nulls
 * them on unbind. Without an explicit root view, the search runs over the whole window, so views
 * outside the content area, such as the toolbar, are found too.
 */
package com.fenmevik.component.commonpage.mvp.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // The decor view is the window's root, so any id inflated into the window can be resolved from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field description, when the id is missing or the view is of
    // another class, before initData can use the field.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'menu'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws. The target is cleared first so the binding stops referencing the
    // activity.
    this.target = null;

    target.publicToolbarTitle = null;
    target.menu = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
