/*
 * Wires IntroFragment to its layout. The constructor finds the WebView, the title and two share
 * icons by id and stores them in the fragment's fields. It attaches debouncing click listeners to
 * all five share buttons, each forwarding to onViewClicked. unbind reverses this, and it can run
 * only once per binding.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.matrix.R;

public class IntroFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private IntroFragment target;

  /**
   * Kept so unbind can detach listeners. The wechat, moments and QQ buttons have no field on the
   * fragment and are reachable only through these references.
   */
  private View shareSinaweiboView;
  private View shareDingdingView;
  private View shareWechatView;
  private View shareWechatMomentsView;
  private View shareQqView;

  @UiThread
  public IntroFragment_ViewBinding(final IntroFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv, "field 'webView'", WebView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.share_sinaweibo, "field 'share_sinaweibo' and method 'onViewClicked'");
    target.share_sinaweibo = Utils.castView(view, R.id.share_sinaweibo, "field 'share_sinaweibo'", ImageView.class);
    shareSinaweiboView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts one share rather
    // than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_dingding, "field 'share_dingding' and method 'onViewClicked'");
    target.share_dingding = Utils.castView(view, R.id.share_dingding, "field 'share_dingding'", ImageView.class);
    shareDingdingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wechat, "method 'onViewClicked'");
    shareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wechat_moments, "method 'onViewClicked'");
    shareWechatMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "method 'onViewClicked'");
    shareQqView = view;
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
    IntroFragment target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the views be released while the fragment lives on.
    target.webView = null;
    target.titleTV = null;
    target.share_sinaweibo = null;
    target.share_dingding = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listeners.
    shareSinaweiboView.setOnClickListener(null);
    shareSinaweiboView = null;
    shareDingdingView.setOnClickListener(null);
    shareDingdingView = null;
    shareWechatView.setOnClickListener(null);
    shareWechatView = null;
    shareWechatMomentsView.setOnClickListener(null);
    shareWechatMomentsView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
  }
}
