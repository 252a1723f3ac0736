/*
 * Wires ActivityAndFactFragment's tab layout and pager fields from its root view and routes both
 * click targets into the fragment's single onClick, which tells them apart by view id.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds the tab layout, the pager and the back and send clicks. unbind() clears them and throws if
 * called a second time.
 */
public class ActivityAndFactFragment_ViewBinding implements Unbinder {
  private ActivityAndFactFragment target;

  /**
   * The back view is never stored on the fragment, so this field alone lets unbind remove its
   * listener.
   */
  private View view2131427690;

  /**
   * Kept only so unbind can detach the send button's listener.
   */
  private View sendView;

  @UiThread
  public ActivityAndFactFragment_ViewBinding(final ActivityAndFactFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_activity_factId, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_fact_viewpagerId, "field 'viewPager'", ViewPager.class);
    // Found only to receive a listener; no field on the target is set from it.
    view = Utils.findRequiredView(source, R.id.fragment_activity_fact_backId, "method 'onClick'");
    view2131427690 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled, so a double tap cannot send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_toolbar_menu_textId, "method 'onClick'");
    sendView = view;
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
    ActivityAndFactFragment target = this.target;
    // target serves as the bound flag and is cleared before anything else, so a repeated call
    // fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Both listeners are removed so neither view keeps the fragment reachable through its
    // anonymous listener.
    view2131427690.setOnClickListener(null);
    view2131427690 = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
