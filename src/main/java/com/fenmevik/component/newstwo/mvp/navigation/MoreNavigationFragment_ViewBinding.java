/*
 * Binds the fragment's views from the inflated root view and wires its click listeners, and unbind
 * undoes both. The constructor looks up seven fields by id. Six views get a debouncing listener
 * that forwards to the fragment's onClick: three of them also fill fields, and three are held only
 * so their listeners can be removed. unbind clears every field and listener, and it may run only
 * once.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MoreNavigationFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the bindings as cleared.
   */
  private MoreNavigationFragment target;

  /**
   * Each clickable view is kept here so unbind can detach its listener, including views the
   * fragment has no field for.
   */
  private View view2131493267;

  private View view2131493702;

  private View view2131493570;

  private View view2131493266;

  private View view2131493260;

  private View view2131493251;

  @UiThread
  public MoreNavigationFragment_ViewBinding(final MoreNavigationFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has the wrong type, and the message names the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.base_loading_view, "field 'loadingLayout'", LoadingLayout.class);
    // One lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_weather_logo, "field 'ivWeatherLogo' and method 'onClick'");
    target.ivWeatherLogo = Utils.castView(view, R.id.iv_weather_logo, "field 'ivWeatherLogo'", ImageView.class);
    view2131493267 = view;
    // A debouncing listener, so rapid repeat clicks are dropped rather than each one calling
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weather_logo, "field 'tvWeatherLogo' and method 'onClick'");
    target.tvWeatherLogo = Utils.castView(view, R.id.tv_weather_logo, "field 'tvWeatherLogo'", TextView.class);
    view2131493702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_add_tvId, "field 'addTab' and method 'onClick'");
    target.addTab = Utils.castView(view, R.id.tab_add_tvId, "field 'addTab'", TextView.class);
    view2131493570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no fragment field and is kept only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_top_search, "method 'onClick'");
    view2131493266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tel, "method 'onClick'");
    view2131493260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "method 'onClick'");
    view2131493251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreNavigationFragment target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means any later call hits the check above.
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after its view is gone.
    target.tabLayout = null;
    target.viewPager = null;
    target.rlSearch = null;
    target.loadingLayout = null;
    target.ivWeatherLogo = null;
    target.tvWeatherLogo = null;
    target.addTab = null;

    // The listeners capture the fragment, so they are removed along with the held views.
    view2131493267.setOnClickListener(null);
    view2131493267 = null;
    view2131493702.setOnClickListener(null);
    view2131493702 = null;
    view2131493570.setOnClickListener(null);
    view2131493570 = null;
    view2131493266.setOnClickListener(null);
    view2131493266 = null;
    view2131493260.setOnClickListener(null);
    view2131493260 = null;
    view2131493251.setOnClickListener(null);
    view2131493251 = null;
  }
}
