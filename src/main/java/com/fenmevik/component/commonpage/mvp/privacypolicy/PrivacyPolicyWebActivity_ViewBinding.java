/*
 * Binds three views of PrivacyPolicyWebActivity (toolbar title, toolbar menu and web view) to its
 * fields by id. It clears them again on unbind.
 */
package com.fenmevik.component.commonpage.mvp.privacypolicy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class PrivacyPolicyWebActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyWebActivity target;

  @UiThread
  public PrivacyPolicyWebActivity_ViewBinding(PrivacyPolicyWebActivity target) {
    // Looks the views up in the activity window's decor view, so the content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyPolicyWebActivity_ViewBinding(PrivacyPolicyWebActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted field
    // name appears in that error.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.publicToolbarMenu = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPolicyWebActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the activity no longer holds references to the views after unbinding.
    target.publicToolbarTitle = null;
    target.publicToolbarMenu = null;
    target.webview = null;
  }
}
