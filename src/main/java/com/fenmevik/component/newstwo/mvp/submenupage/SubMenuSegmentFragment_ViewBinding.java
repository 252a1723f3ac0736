/*
 * Binds and unbinds the three views of a SubMenuSegmentFragment. The constructor finds each view
 * by id in the inflated layout and stores it in the fragment's field, and unbind sets those fields
 * back to null. The binding keeps its target until unbind is called, and unbind may run only once.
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
import com.flyco.tablayout.SegmentTabLayout;

public class SubMenuSegmentFragment_ViewBinding implements Unbinder {
  private SubMenuSegmentFragment target;

  @UiThread
  public SubMenuSegmentFragment_ViewBinding(SubMenuSegmentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field if the id is missing or the
    // view has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.newstwo_fragment_sub_menu_tablayoutId, "field 'tabLayout'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.newstwo_fragment_sub_menu_viewpagerId, "field 'viewPager'", ViewPager.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.newstwo_fragment_sub_menu_loadinglayoutId, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubMenuSegmentFragment target = this.target;
    // A second call finds the target already cleared and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // fragment.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.loadingLayout = null;
  }
}
