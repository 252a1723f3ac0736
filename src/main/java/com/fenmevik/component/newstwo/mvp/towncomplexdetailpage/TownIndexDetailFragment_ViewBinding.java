/*
 * Connects a TownIndexDetailFragment to its inflated view. The roll pager, loading layout, tab
 * layout and view pager are found by id under source and written into the fragment's fields.
 * unbind() sets the same four fields back to null. The binding keeps the fragment until unbind,
 * and its own reference serves as the already-unbound marker.
 */
package com.fenmevik.component.newstwo.mvp.towncomplexdetailpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.jude.rollviewpager.RollPagerView;

/**
 * Binds views by id to TownIndexDetailFragment fields. Each lookup throws if the view is missing or has another type.
 */
public class TownIndexDetailFragment_ViewBinding implements Unbinder {
  private TownIndexDetailFragment target;

  @UiThread
  public TownIndexDetailFragment_ViewBinding(TownIndexDetailFragment target, View source) {
    this.target = target;

    // Lookups run in this order, so a missing or wrongly typed view stops binding there and leaves
    // the earlier fields assigned.
    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.rollPagerView, "field 'rollPagerView'", RollPagerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownIndexDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws at the check above.
    this.target = null;

    target.rollPagerView = null;
    target.loadingView = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
