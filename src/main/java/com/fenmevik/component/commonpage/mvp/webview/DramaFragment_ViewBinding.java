/*
 * Copies three views from the inflated layout onto a DramaFragment's fields when constructed, and
 * clears them again in unbind. The binding holds the fragment only until unbind runs, so unbind
 * can be called once: a second call finds the target already nulled and throws
 * IllegalStateException.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class DramaFragment_ViewBinding implements Unbinder {
  private DramaFragment target;

  @UiThread
  public DramaFragment_ViewBinding(DramaFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with that id or the view has another type. The
    // quoted field name only appears in that error message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.flVideoContainer, "field 'flVideoContainer'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DramaFragment target = this.target;
    // This guard rejects a repeated unbind. The target is nulled before the fields so the check
    // holds on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.flVideoContainer = null;
    target.toolbar = null;
  }
}
