/*
 * Binds the fragment's tab strip, pager and status bar spacer from the given root view, each one
 * required to exist with the stated type, and nulls all three again on unbind.
 */
package com.fenmevik.component.newstwo.mvp.menusub;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonsdk.utils.statusbar.StatusBarHeightView;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MenuSubFragment_ViewBinding implements Unbinder {
  private MenuSubFragment target;

  /**
   * The caller passes in the inflated root view, and all three lookups search under it.
   */
  @UiThread
  public MenuSubFragment_ViewBinding(MenuSubFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayoutId, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.statusBarHeightView = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBarHeightView'", StatusBarHeightView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuSubFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target so the fragment is no
    // longer referenced from here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.statusBarHeightView = null;
  }
}
