/*
 * Binds DynamicDetailActivity's web view, loading layout and toolbar menu fields to their views,
 * and nulls them on unbind. The one-argument constructor searches the activity window's decor
 * view, while the two-argument form takes any root view. unbind may succeed only once; a second
 * call throws IllegalStateException because target is cleared first.
 */
package com.fenmevik.component.community.mvp.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.community.R;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  private DynamicDetailActivity target;

  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an error naming its field if the id is missing or the view has another
    // type, so the layout must contain all three views.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyX5WebView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.publicToolbarMenu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.loadingLayout = null;
    target.publicToolbarMenu = null;
  }
}
