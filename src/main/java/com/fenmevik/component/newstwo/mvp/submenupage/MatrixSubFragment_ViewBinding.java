/*
 * Attaches MatrixSubFragment's tab layout, pager and loading layout by finding them in the given
 * root view, and clears them again on unbind. Each lookup is required, so a missing id or a wrong
 * view type throws while binding. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.submenupage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MatrixSubFragment_ViewBinding implements Unbinder {
  private MatrixSubFragment target;

  @UiThread
  public MatrixSubFragment_ViewBinding(MatrixSubFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.newstwo_fragment_sub_menu_tablayoutId, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.newstwo_fragment_sub_menu_viewpagerId, "field 'viewPager'", ViewPager.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.newstwo_fragment_sub_menu_loadinglayoutId, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixSubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at once instead of clearing the fragment's
    // fields a second time.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.loadingLayout = null;
  }
}
