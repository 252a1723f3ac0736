/*
 * Sets the activity's close button, tab layout and view pager fields from its view tree, and
 * unbind clears them again. The target field is non-null exactly while bound, which lets unbind
 * run only once.
 */
package com.fenmevik.component.newstwo.mvp.service.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds views by id to MoreCategoryServiceActivity fields. Each lookup throws if the view is missing or has another type.
 */
public class MoreCategoryServiceActivity_ViewBinding implements Unbinder {
  private MoreCategoryServiceActivity target;

  @UiThread
  public MoreCategoryServiceActivity_ViewBinding(MoreCategoryServiceActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's content view
    // is set, or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreCategoryServiceActivity_ViewBinding(MoreCategoryServiceActivity target, View source) {
    this.target = target;

    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreCategoryServiceActivity target = this.target;
    // A second unbind throws rather than silently clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
