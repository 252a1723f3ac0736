/*
 * Binds LiveShopActivity's view fields to views in its layout and wires up click handling. The
 * constructor looks up each required id under the source view, casts it to the field's type and
 * stores it on the activity. For eleven clickable views it also adds a debouncing listener that
 * forwards to target.onClick, and keeps the view in a private field. unbind, called once
 * afterwards, clears all twenty-four activity fields and removes those listeners so the views no
 * longer reference the activity.
 */
package com.fenmevik.component.commonpage.mvp.live_shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.live_shop.view.ScrollLayout;
import com.fenmevik.component.commonpage.mvp.redpacketwar.RedShowAnimView;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.jzvideoplayer.DouShortVideoLiveView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveShopActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released, and unbind checks for that.
   */
  private LiveShopActivity target;

  /**
   * Each clickable view is kept in one of these fields so that unbind can remove its listener; the
   * constructor fills all eleven before it returns.
   */
  private View view2131428024;

  private View view2131427647;

  private View view2131427399;

  private View view2131427639;

  private View view2131427654;

  private View view2131427656;

  private View view2131427642;

  private View view2131427662;

  private View view2131427827;

  private View view2131427550;

  private View view2131427657;

  /**
   * Looks views up from the window's decor view, so the activity's layout must already be inflated
   * into the window when this runs.
   */
  @UiThread
  public LiveShopActivity_ViewBinding(LiveShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * When an id is missing or a view has the wrong type, the Utils helpers throw an error that
   * includes the description string; any fields bound before the failure stay set on the activity.
   */
  @UiThread
  public LiveShopActivity_ViewBinding(final LiveShopActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the raw view is found first, then cast, stored on the
    // activity, saved in its private field and given a listener.
    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoView'", DouShortVideoLiveView.class);
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'onClick'");
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    view2131428024 = view;
    // DebouncingOnClickListener ignores clicks until the main thread has run the re-enable step
    // posted after the last click. That flag is shared by every debouncing listener, so a tap on
    // one of these views can swallow a near-simultaneous tap on another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call the same onClick, which has to tell the views apart by p0's
        // id.
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'iv_like' and method 'onClick'");
    target.iv_like = Utils.castView(view, R.id.iv_like, "field 'iv_like'", ImageView.class);
    view2131427647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backId, "field 'backId' and method 'onClick'");
    target.backId = Utils.castView(view, R.id.backId, "field 'backId'", ImageView.class);
    view2131427399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view2131427639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    view2131427654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop, "field 'iv_shop' and method 'onClick'");
    target.iv_shop = Utils.castView(view, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
    view2131427656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field iv_siv_gifhop receives the view with id iv_gif; the description text only appears
    // in error messages.
    view = Utils.findRequiredView(source, R.id.iv_gif, "field 'iv_siv_gifhop' and method 'onClick'");
    target.iv_siv_gifhop = Utils.castView(view, R.id.iv_gif, "field 'iv_siv_gifhop'", ImageView.class);
    view2131427642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vote, "field 'iv_vote' and method 'onClick'");
    target.iv_vote = Utils.castView(view, R.id.iv_vote, "field 'iv_vote'", ImageView.class);
    view2131427662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are bound with a single typed lookup; they get no listener and no private
    // field, so unbind only has to null them on the activity.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.red_war_tv, "field 'redWarTextView' and method 'onClick'");
    target.redWarTextView = Utils.castView(view, R.id.red_war_tv, "field 'redWarTextView'", TextView.class);
    view2131427827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.redShowAnimView = Utils.findRequiredViewAsType(source, R.id.red_show_anim_view, "field 'redShowAnimView'", RedShowAnimView.class);
    view = Utils.findRequiredView(source, R.id.fl_root, "field 'fl_root' and method 'onClick'");
    target.fl_root = Utils.castView(view, R.id.fl_root, "field 'fl_root'", FrameLayout.class);
    view2131427550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.rl_bar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rl_bar'", RelativeLayout.class);
    target.ll_scrollLayout = Utils.findRequiredViewAsType(source, R.id.ll_scrollLayout, "field 'll_scrollLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_down, "field 'iv_shop_down' and method 'onClick'");
    target.iv_shop_down = Utils.castView(view, R.id.iv_shop_down, "field 'iv_shop_down'", ImageView.class);
    view2131427657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so a view of any type with this id will do.
    target.view_status = Utils.findRequiredView(source, R.id.view_status, "field 'view_status'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyX5WebView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.blurImageView = Utils.findRequiredViewAsType(source, R.id.blur_thumb_imgId, "field 'blurImageView'", ImageView.class);
  }

  /**
   * Call this once, when the activity's views are being released; a second call throws because
   * target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    LiveShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the other resets, so any later call fails the check above.
    this.target = null;

    // Clearing these references lets the view tree be collected even if the activity object
    // outlives its layout.
    target.videoView = null;
    target.rv_comment = null;
    target.tv_comment = null;
    target.tv_title = null;
    target.iv_like = null;
    target.backId = null;
    target.iv_close = null;
    target.iv_share = null;
    target.iv_shop = null;
    target.iv_siv_gifhop = null;
    target.iv_vote = null;
    target.tv_num = null;
    target.tv_like_num = null;
    target.redWarTextView = null;
    target.redShowAnimView = null;
    target.fl_root = null;
    target.mScrollLayout = null;
    target.rl_bar = null;
    target.ll_scrollLayout = null;
    target.iv_shop_down = null;
    target.view_status = null;
    target.webView = null;
    target.refreshLayout = null;
    target.blurImageView = null;

    // Each anonymous listener captures target, so removing the listener from its view breaks that
    // view's link to the activity; the saved view reference is then dropped as well.
    view2131428024.setOnClickListener(null);
    view2131428024 = null;
    view2131427647.setOnClickListener(null);
    view2131427647 = null;
    view2131427399.setOnClickListener(null);
    view2131427399 = null;
    view2131427639.setOnClickListener(null);
    view2131427639 = null;
    view2131427654.setOnClickListener(null);
    view2131427654 = null;
    view2131427656.setOnClickListener(null);
    view2131427656 = null;
    view2131427642.setOnClickListener(null);
    view2131427642 = null;
    view2131427662.setOnClickListener(null);
    view2131427662 = null;
    view2131427827.setOnClickListener(null);
    view2131427827 = null;
    view2131427550.setOnClickListener(null);
    view2131427550 = null;
    view2131427657.setOnClickListener(null);
    view2131427657 = null;
  }
}
