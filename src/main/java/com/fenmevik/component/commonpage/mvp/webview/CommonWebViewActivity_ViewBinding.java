/*
 * Finds the activity's toolbar views by id, assigns them to its fields and routes clicks on the
 * menu and back views to onViewClicked. unbind reverses this: it nulls the fields and removes both
 * listeners, and it may be called only once.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class CommonWebViewActivity_ViewBinding implements Unbinder {
  private CommonWebViewActivity target;

  private View publicToolbarMenuView;

  private View publicToolbarBackView;

  @UiThread
  public CommonWebViewActivity_ViewBinding(CommonWebViewActivity target) {
    // With no root given, lookups search the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWebViewActivity_ViewBinding(final CommonWebViewActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is missing or the view
    // has a different type, so the layout must contain every id bound here.
    target.public_toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'public_toolbar'", Toolbar.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu' and method 'onViewClicked'");
    target.publicToolbarMenu = Utils.castView(view, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
    publicToolbarMenuView = view;
    // The debouncing listener drops rapid repeat clicks and then forwards the clicked view, so
    // onViewClicked can tell menu from back by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no field on the activity; its reference is kept only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    publicToolbarBackView = view;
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
    CommonWebViewActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.public_toolbar = null;
    target.publicToolbarTitle = null;
    target.publicToolbarMenu = null;

    // Removing the listeners stops the views from holding the activity after unbinding.
    publicToolbarMenuView.setOnClickListener(null);
    publicToolbarMenuView = null;
    publicToolbarBackView.setOnClickListener(null);
    publicToolbarBackView = null;
  }
}
