/*
 * Binds StepLinkWebFragment.webView to the h5_view view of its layout and releases it on unbind(),
 * which throws if called twice.
 */
package com.fenmevik.component.commonpage.mvp.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.commonpage.R;

public class StepLinkWebFragment_ViewBinding implements Unbinder {
  private StepLinkWebFragment target;

  @UiThread
  public StepLinkWebFragment_ViewBinding(final StepLinkWebFragment target, View source) {
    this.target = target;

    // A missing h5_view, or one that is not a WebView, throws here when the binding is created.
    target.webView = Utils.findRequiredViewAsType(source, R.id.h5_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepLinkWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

  }
}
