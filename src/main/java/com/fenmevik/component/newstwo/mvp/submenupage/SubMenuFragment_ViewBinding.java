/*
 * Connects a SubMenuFragment to its inflated view. The constructor finds the tab layout, view
 * pager and loading layout by their newstwo_fragment_sub_menu ids inside source and writes them
 * into the fragment. unbind() nulls the same three fields. The binding holds the fragment only
 * until unbind, and its null reference marks it as unbound.
 */
package com.fenmevik.component.newstwo.mvp.submenupage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;

/**
 * Binds views by id to SubMenuFragment fields. Each lookup throws if the view is missing or has another type.
 */
public class SubMenuFragment_ViewBinding implements Unbinder {
  private SubMenuFragment target;

  @UiThread
  public SubMenuFragment_ViewBinding(SubMenuFragment target, View source) {
    this.target = target;

    // If a later lookup throws, tabLayout stays assigned while the fields after it stay unset.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.newstwo_fragment_sub_menu_tablayoutId, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.newstwo_fragment_sub_menu_viewpagerId, "field 'viewPager'", ViewPager.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.newstwo_fragment_sub_menu_loadinglayoutId, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above instead of running
    // again.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.loadingLayout = null;
  }
}
