/*
 * Connects the activity's view fields to the layout and wires the calendar button to onClick. The
 * constructor looks up each view under the given root and casts it to the field's type. It keeps
 * the calendar view so that unbind can remove its listener; unbind clears every field and may run
 * only once.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.jzvideoplayer.EarlyBroadcastView;

public class EarlyBroadcastActivity_ViewBinding implements Unbinder {
  private EarlyBroadcastActivity target;

  private View moreTextViewView;

  @UiThread
  public EarlyBroadcastActivity_ViewBinding(EarlyBroadcastActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarlyBroadcastActivity_ViewBinding(final EarlyBroadcastActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing under the root or the
    // view has another type, so the layout must keep all these ids.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'loadingLayout'", LoadingLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyX5WebView.class);
    target.earlyBroadcastView = Utils.findRequiredViewAsType(source, R.id.activity_early_broadcast_playerId, "field 'earlyBroadcastView'", EarlyBroadcastView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu_textId, "field 'moreTextView' and method 'onClick'");
    target.moreTextView = Utils.castView(view, R.id.public_toolbar_menu_textId, "field 'moreTextView'", TextView.class);
    // Kept only so unbind can detach the click listener.
    moreTextViewView = view;
    // The debouncing listener drops repeat clicks that come before the first one is handled, then
    // forwards the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.menuRelativeLayout = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'menuRelativeLayout'", RelativeLayout.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.titleId, "field 'newsTitle'", TextView.class);
    target.newsTime = Utils.findRequiredViewAsType(source, R.id.timeId, "field 'newsTime'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.activity_early_broadcast_imageviewId, "field 'ivThumb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarlyBroadcastActivity target = this.target;
    // Because the first call sets target to null, a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.webView = null;
    target.earlyBroadcastView = null;
    target.title = null;
    target.moreTextView = null;
    target.menuRelativeLayout = null;
    target.newsTitle = null;
    target.newsTime = null;
    target.ivThumb = null;

    moreTextViewView.setOnClickListener(null);
    moreTextViewView = null;
  }
}
