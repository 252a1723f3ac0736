/*
 * Binds the fragment's sliding tab strip, its view pager and its loading view from the given root
 * view, and sets them back to null in unbind.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.visualphoto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds views by id to VisualPhotoListFragment fields. Each lookup throws if the view is missing or has another type.
 */
public class VisualPhotoListFragment_ViewBinding implements Unbinder {
  private VisualPhotoListFragment target;

  @UiThread
  public VisualPhotoListFragment_ViewBinding(VisualPhotoListFragment target, View source) {
    this.target = target;

    // If tabLayout's id is absent, the exception leaves viewPager and loadingView unset, because
    // the lookups run top to bottom.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisualPhotoListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so the null check above rejects any second call.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.loadingView = null;
  }
}
