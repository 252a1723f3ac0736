/*
 * Binds the list, web view, title and loading layout of PointIntroActivity's layout to its fields,
 * and clears them in unbind. The ids here are tvTitle and statusView, not the shared toolbar ids,
 * so the layout has to declare those exact ids.
 */
package com.fenmevik.component.mine.mvp.point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.mine.R;

public class PointIntroActivity_ViewBinding implements Unbinder {
  private PointIntroActivity target;

  @UiThread
  public PointIntroActivity_ViewBinding(PointIntroActivity target) {
    // With no root given, lookup starts at the window's decor view, which exists only after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointIntroActivity_ViewBinding(PointIntroActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes this throw at bind time, not later when the field is
    // used.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointIntroActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.webView = null;
    target.tvTitle = null;
    target.statusView = null;
  }
}
