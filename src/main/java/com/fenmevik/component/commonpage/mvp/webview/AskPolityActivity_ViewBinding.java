/*
 * Connects AskPolityActivity's toolbar views to its fields, and sends clicks on menu, close and
 * back to onViewClicked. The single-argument constructor uses the window's decor view as the root
 * to search. The fields are kept so unbind can clear the activity's references and detach every
 * listener.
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

public class AskPolityActivity_ViewBinding implements Unbinder {
  private AskPolityActivity target;

  /**
   * The three view fields hold the clickable views so unbind can remove their listeners.
   */
  private View view2131427792;

  private View view2131427791;

  private View view2131427789;

  @UiThread
  public AskPolityActivity_ViewBinding(AskPolityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskPolityActivity_ViewBinding(final AskPolityActivity target, View source) {
    this.target = target;

    View view;
    // A required view missing from the layout throws here, naming the field in the message.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu' and method 'onViewClicked'");
    target.publicToolbarMenu = Utils.castView(view, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
    view2131427792 = view;
    // Debounced listeners collapse rapid repeat clicks into one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_toolbar_close, "field 'publicToolbarClose' and method 'onViewClicked'");
    target.publicToolbarClose = Utils.castView(view, R.id.public_toolbar_close, "field 'publicToolbarClose'", RelativeLayout.class);
    view2131427791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back button has no field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    view2131427789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AskPolityActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
    target.toolbar = null;
    target.publicToolbarMenu = null;
    target.publicToolbarClose = null;

    view2131427792.setOnClickListener(null);
    view2131427792 = null;
    view2131427791.setOnClickListener(null);
    view2131427791 = null;
    view2131427789.setOnClickListener(null);
    view2131427789 = null;
  }
}
