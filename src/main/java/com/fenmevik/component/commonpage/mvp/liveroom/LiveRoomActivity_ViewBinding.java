/*
 * Looks up the live room activity's views under a root view, stores them in the activity's fields
 * and wires five image views to the activity's onClick. It must be built on the UI thread after
 * the layout is inflated, because every lookup uses a required finder that fails when an id is
 * absent or the view has the wrong type. The five clickable views are also kept in private fields
 * so unbind can detach their listeners. unbind nulls the activity's fields and may run only once.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.live_shop.view.ScrollLayout;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.widget.HeaderViewPager;

public class LiveRoomActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the binding as cleared.
   */
  private LiveRoomActivity target;

  /**
   * Each of the five view fields below keeps one clicked view, so its listener can be removed in
   * unbind.
   */
  private View view2131427923;

  private View view2131427662;

  private View view2131427649;

  private View view2131427639;

  private View view2131427657;

  @UiThread
  public LiveRoomActivity_ViewBinding(LiveRoomActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRoomActivity_ViewBinding(final LiveRoomActivity target, View source) {
    this.target = target;

    // Holds each clickable view between its lookup and its cast.
    View view;
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", HeaderViewPager.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'viewStub'", ViewStub.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.activityDetailPlayer = Utils.findRequiredViewAsType(source, R.id.activity_detail_player, "field 'activityDetailPlayer'", RelativeLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", CommonVideoView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleId, "field 'titleTextView'", TextView.class);
    target.videoCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'videoCover'", ImageView.class);
    // Clickable views are found untyped first and then cast, so the same View reference can be
    // stored for unbind and also given a listener.
    view = Utils.findRequiredView(source, R.id.shop_float_imgId, "field 'floatImageView' and method 'onClick'");
    target.floatImageView = Utils.castView(view, R.id.shop_float_imgId, "field 'floatImageView'", ImageView.class);
    view2131427923 = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession. All
    // five listeners forward to the same onClick, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vote, "field 'iv_vote' and method 'onClick'");
    target.iv_vote = Utils.castView(view, R.id.iv_vote, "field 'iv_vote'", ImageView.class);
    view2131427662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lotteryt, "field 'iv_lotteryt' and method 'onClick'");
    target.iv_lotteryt = Utils.castView(view, R.id.iv_lotteryt, "field 'iv_lotteryt'", ImageView.class);
    view2131427649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'mScrollLayout'", ScrollLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view2131427639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // view_status is kept as a plain View, so no type check is made on it.
    target.view_status = Utils.findRequiredView(source, R.id.view_status, "field 'view_status'");
    target.rl_bar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rl_bar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_down, "field 'iv_shop_down' and method 'onClick'");
    target.iv_shop_down = Utils.castView(view, R.id.iv_shop_down, "field 'iv_shop_down'", ImageView.class);
    view2131427657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyX5WebView.class);
    target.ll_scrollLayout = Utils.findRequiredViewAsType(source, R.id.ll_scrollLayout, "field 'll_scrollLayout'", RelativeLayout.class);
    target.ll_live_room = Utils.findRequiredViewAsType(source, R.id.ll_live_room, "field 'll_live_room'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomActivity target = this.target;
    // A second call throws instead of passing silently, which flags a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    // Nulling these fields drops the activity's references to its views, so the view tree is not
    // held after unbinding.
    target.scrollableLayout = null;
    target.viewStub = null;
    target.tabLayout = null;
    target.vpContent = null;
    target.loadingLayout = null;
    target.activityDetailPlayer = null;
    target.videoPlayer = null;
    target.titleTextView = null;
    target.videoCover = null;
    target.floatImageView = null;
    target.iv_vote = null;
    target.iv_lotteryt = null;
    target.mScrollLayout = null;
    target.iv_close = null;
    target.view_status = null;
    target.rl_bar = null;
    target.iv_shop_down = null;
    target.webView = null;
    target.ll_scrollLayout = null;
    target.ll_live_room = null;

    // Each listener captures target, so it is removed here. Otherwise a view that outlives the
    // activity would keep the activity reachable.
    view2131427923.setOnClickListener(null);
    view2131427923 = null;
    view2131427662.setOnClickListener(null);
    view2131427662 = null;
    view2131427649.setOnClickListener(null);
    view2131427649 = null;
    view2131427639.setOnClickListener(null);
    view2131427639 = null;
    view2131427657.setOnClickListener(null);
    view2131427657 = null;
  }
}
