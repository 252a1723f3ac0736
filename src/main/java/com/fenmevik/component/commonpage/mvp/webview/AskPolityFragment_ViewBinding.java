/*
 * Connects AskPolityFragment's view fields to the views in its layout and releases them again. The
 * constructor looks up each id in source and casts it, failing with the quoted field description
 * if a view is missing or has another type. unbind clears the fields and may run once; a second
 * call throws IllegalStateException.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;

public class AskPolityFragment_ViewBinding implements Unbinder {
  private AskPolityFragment target;

  @UiThread
  public AskPolityFragment_ViewBinding(AskPolityFragment target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyX5WebView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.ivWebBack = Utils.findRequiredViewAsType(source, R.id.ivWebBack, "field 'ivWebBack'", ImageView.class);
    target.ivWebShare = Utils.findRequiredViewAsType(source, R.id.ivWebShare, "field 'ivWebShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskPolityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the null check above.
    this.target = null;

    target.loadingView = null;
    target.webView = null;
    target.root = null;
    target.ivWebBack = null;
    target.ivWebShare = null;
  }
}
