/*
 * Binds CommonWebViewFragment's view fields from the inflated layout and sends back and forward
 * clicks to onViewClicked through debouncing listeners. The constructor fails at once if a
 * required view is missing or of another type. unbind clears the fields and listeners; it may run
 * once per binding and throws on a second call.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

/**
 * @Description webview
 */
public class CommonWebViewFragment_ViewBinding implements Unbinder {
  private CommonWebViewFragment target;

  /**
   * Kept so unbind can detach the back button's click listener.
   */
  private View view2131427398;

  /**
   * Kept so unbind can detach the forward button's click listener.
   */
  private View view2131427554;

  @UiThread
  public CommonWebViewFragment_ViewBinding(final CommonWebViewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another class. The text
    // names the field in that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyX5WebView.class);
    target.ivWebBack = Utils.findRequiredViewAsType(source, R.id.ivWebBack, "field 'ivWebBack'", ImageView.class);
    target.ivWebShare = Utils.findRequiredViewAsType(source, R.id.ivWebShare, "field 'ivWebShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131427398 = view;
    // Both buttons share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forward, "field 'forward' and method 'onViewClicked'");
    target.forward = Utils.castView(view, R.id.forward, "field 'forward'", ImageView.class);
    view2131427554 = view;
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
    CommonWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means later fragment code that runs after unbind sees null views, which
    // is what the fragment's null checks guard against.
    target.webView = null;
    target.ivWebBack = null;
    target.ivWebShare = null;
    target.back = null;
    target.forward = null;

    view2131427398.setOnClickListener(null);
    view2131427398 = null;
    view2131427554.setOnClickListener(null);
    view2131427554 = null;
  }
}
