/*
 * Copies seven views, the loading layout, the X5 web view and the toolbar parts, onto a
 * DuiBaFragment's fields by id when constructed. unbind nulls them all again and is allowed once:
 * a second call throws IllegalStateException because the target reference has already been
 * cleared.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;

public class DuiBaFragment_ViewBinding implements Unbinder {
  private DuiBaFragment target;

  @UiThread
  public DuiBaFragment_ViewBinding(DuiBaFragment target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
    // The web view must be a MyX5WebView in the layout. A plain WebView under this id fails here
    // instead of at first use.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyX5WebView.class);
    target.public_toolbar_title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'public_toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'toolbar'", Toolbar.class);
    target.publicToolbarClose = Utils.findRequiredViewAsType(source, R.id.public_toolbar_close, "field 'publicToolbarClose'", RelativeLayout.class);
    target.publicToolbarMenu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuiBaFragment target = this.target;
    // This guard stops a repeated unbind. this.target is nulled before the fields, which is what
    // makes a second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.webView = null;
    target.public_toolbar_title = null;
    target.toolbar = null;
    target.publicToolbarClose = null;
    target.publicToolbarMenu = null;
    target.publicToolbarBack = null;
  }
}
