/*
 * Binds the tab layout, view pager and toolbar title of FansFollowBlackActivity by resource id,
 * searching under the decor view or a given root, and unbind clears them once. The single-argument
 * constructor needs the content view to be set already, because every lookup is required and
 * throws when its id is absent.
 */
package com.fenmevik.component.community.mvp.posting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.community.R;
import com.flyco.tablayout.SlidingTabLayout;

public class FansFollowBlackActivity_ViewBinding implements Unbinder {
  private FansFollowBlackActivity target;

  @UiThread
  public FansFollowBlackActivity_ViewBinding(FansFollowBlackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansFollowBlackActivity_ViewBinding(FansFollowBlackActivity target, View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansFollowBlackActivity target = this.target;
    // A second unbind finds target already cleared by the first and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPager = null;
    target.title = null;
  }
}
