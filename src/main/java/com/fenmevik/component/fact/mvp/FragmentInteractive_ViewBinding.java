/*
 * Points FragmentInteractive's tabLayout and vp fields at views found by id in the source view.
 * unbind nulls those fields and the target again, and it can run only once.
 */
package com.fenmevik.component.fact.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class FragmentInteractive_ViewBinding implements Unbinder {
  private FragmentInteractive target;

  @UiThread
  public FragmentInteractive_ViewBinding(FragmentInteractive target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the source or the view has
    // another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_interactive, "field 'tabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_interactive, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentInteractive target = this.target;
    // target was nulled on the first unbind, so a repeat call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp = null;
  }
}
