/*
 * Looks up the fragment's views inside the given root view, stores them in the fragment's fields,
 * and routes clicks on three views to the fragment's onClick. unbind undoes all of this. The
 * fragment may use those fields only after the constructor has run and until unbind is called. The
 * three view fields keep the clicked views so unbind can detach their listeners. This includes the
 * third view, which has no field in the fragment.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.CommonTabLayout;

public class ClassicalActivityAndFacListFragment_ViewBinding implements Unbinder {
  private ClassicalActivityAndFacListFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View ivMsgView;
  private View tvMsgTipView;
  private View fragmentBaoliaoView;

  @UiThread
  public ClassicalActivityAndFacListFragment_ViewBinding(
      final ClassicalActivityAndFacListFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error that is thrown if the id is missing or the view
    // has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayoutId, "field 'tabLayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_fact_viewpagerId, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'mIvMsg' and method 'onClick'");
    target.mIvMsg = Utils.castView(view, R.id.iv_msg, "field 'mIvMsg'", ImageView.class);
    ivMsgView = view;
    // The fragment receives the click through doClick, after the library's debouncing rather than
    // on every raw tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_tip, "field 'mTvMsgTip' and method 'onClick'");
    target.mTvMsgTip = Utils.castView(view, R.id.tv_msg_tip, "field 'mTvMsgTip'", TextView.class);
    tvMsgTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here, so fragmentBaoliaoView is the only reference to this view.
    view = Utils.findRequiredView(source, R.id.fragment_interactive_baoliaoId, "method 'onClick'");
    fragmentBaoliaoView = view;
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
    ClassicalActivityAndFacListFragment target = this.target;
    // Reading target and then clearing it makes unbind one-shot: a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.mIvMsg = null;
    target.mTvMsgTip = null;

    // The listeners capture target, so removing them stops the views from holding the fragment
    // after unbinding.
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    tvMsgTipView.setOnClickListener(null);
    tvMsgTipView = null;
    fragmentBaoliaoView.setOnClickListener(null);
    fragmentBaoliaoView = null;
  }
}
