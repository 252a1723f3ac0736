/*
 * Finds the article screen's views by id in the activity's layout, stores them in the activity's
 * fields, and routes clicks on eight views to the activity's single onViewClicked method, which
 * tells them apart by the view it receives. Four of those eight are share buttons that have no
 * field. Every clickable view is also kept in this binding so unbind can detach its listener.
 * Create the binding once per activity and call unbind once; after that call the activity's view
 * fields are null.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  /**
   * These references exist so unbind can remove the listeners; the share views are reachable from
   * nowhere else.
   */
  private View viewAudioFold;

  private View viewAudioStatus;

  private View viewPublicToolbarAction;

  private View viewPublicToolbarMenu;

  private View viewShareWechat;

  private View viewShareWechatMoments;

  private View viewShareQq;

  private View viewShareSinaweibo;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    // view holds the view just looked up, long enough to cast it into its field, keep it for
    // unbind and attach the listener.
    View view;
    target.audioContainer = Utils.findRequiredViewAsType(source, R.id.audio_container, "field 'audioContainer'", RelativeLayout.class);
    // findRequiredView throws if the id is absent from the layout, with this description naming
    // the field and method, instead of returning null; castView then throws if the view is not an
    // AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.audio_fold, "field 'audioFold' and method 'onViewClicked'");
    target.audioFold = Utils.castView(view, R.id.audio_fold, "field 'audioFold'", AppCompatImageView.class);
    viewAudioFold = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs, and each handler
    // passes the clicked view on, so onViewClicked receives the actual view, here the audio_fold
    // image.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_status, "field 'audioStatus' and method 'onViewClicked'");
    target.audioStatus = Utils.castView(view, R.id.audio_status, "field 'audioStatus'", AppCompatImageView.class);
    viewAudioStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar action view is stored as mAudioSwitch, so the activity sees it under that name
    // although the id says toolbar action.
    view = Utils.findRequiredView(source, R.id.public_toolbar_action, "field 'mAudioSwitch' and method 'onViewClicked'");
    target.mAudioSwitch = Utils.castView(view, R.id.public_toolbar_action, "field 'mAudioSwitch'", AppCompatImageView.class);
    viewPublicToolbarAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCurrentTime = Utils.findRequiredViewAsType(source, R.id.mCurrentTime, "field 'mCurrentTime'", AppCompatTextView.class);
    target.mTotalTime = Utils.findRequiredViewAsType(source, R.id.mTotalTime, "field 'mTotalTime'", AppCompatTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MyX5WebView.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu, "field 'publicToolbarMenu' and method 'onViewClicked'");
    target.publicToolbarMenu = Utils.castView(view, R.id.public_toolbar_menu, "field 'publicToolbarMenu'", RelativeLayout.class);
    viewPublicToolbarMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.mTXCloudVideoView, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    // The share buttons are bound for clicks only: the description names no field, and only this
    // binding holds a reference to them.
    view = Utils.findRequiredView(source, R.id.share_wechat, "method 'onViewClicked'");
    viewShareWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wechat_moments, "method 'onViewClicked'");
    viewShareWechatMoments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "method 'onViewClicked'");
    viewShareQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_sinaweibo, "method 'onViewClicked'");
    viewShareSinaweibo = view;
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
    NewsDetailActivity target = this.target;
    // A second unbind throws, because the target reference is cleared here before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audioContainer = null;
    target.audioFold = null;
    target.audioStatus = null;
    target.mAudioSwitch = null;
    target.mCurrentTime = null;
    target.mTotalTime = null;
    target.webView = null;
    target.publicToolbarMenu = null;
    target.mTXCloudVideoView = null;
    target.loadingLayout = null;

    // Removing each listener drops the anonymous handlers, which hold the activity, so a view that
    // outlives the activity no longer references it.
    viewAudioFold.setOnClickListener(null);
    viewAudioFold = null;
    viewAudioStatus.setOnClickListener(null);
    viewAudioStatus = null;
    viewPublicToolbarAction.setOnClickListener(null);
    viewPublicToolbarAction = null;
    viewPublicToolbarMenu.setOnClickListener(null);
    viewPublicToolbarMenu = null;
    viewShareWechat.setOnClickListener(null);
    viewShareWechat = null;
    viewShareWechatMoments.setOnClickListener(null);
    viewShareWechatMoments = null;
    viewShareQq.setOnClickListener(null);
    viewShareQq = null;
    viewShareSinaweibo.setOnClickListener(null);
    viewShareSinaweibo = null;
  }
}
