/*
 * Binds ActivityAndFacListFragment's annotated views from its root view and sends clicks on the
 * report text view to the fragment's onClick. unbind() reverses all of it and may be called only
 * once.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ActivityAndFacListFragment_ViewBinding implements Unbinder {
  private ActivityAndFacListFragment target;

  /**
   * Holds the clicked view so unbind can detach its listener after the fragment's own field has
   * been nulled.
   */
  private View view2131427694;

  @UiThread
  public ActivityAndFacListFragment_ViewBinding(final ActivityAndFacListFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, so a layout change
    // surfaces immediately at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayoutId, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_fact_viewpagerId, "field 'viewPager'", ViewPager.class);
    // A single lookup supplies both the field and the click target, so the field and the listener
    // share one view.
    view = Utils.findRequiredView(source, R.id.fragment_interactive_baoliaoId, "field 'fragment_interactive_baoliaoId' and method 'onClick'");
    target.fragment_interactive_baoliaoId = Utils.castView(view, R.id.fragment_interactive_baoliaoId, "field 'fragment_interactive_baoliaoId'", TextView.class);
    view2131427694 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled, which keeps a double tap from opening the submission screen twice.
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
    ActivityAndFacListFragment target = this.target;
    // target doubles as the bound flag, so a second unbind call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.fragment_interactive_baoliaoId = null;

    // Detaching the listener drops the view's reference to the fragment via the anonymous
    // listener.
    view2131427694.setOnClickListener(null);
    view2131427694 = null;
  }
}
