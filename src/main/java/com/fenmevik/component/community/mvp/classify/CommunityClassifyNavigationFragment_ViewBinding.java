/*
 * Binds and releases the views of CommunityClassifyNavigationFragment. The constructor looks up
 * eight views by id under the given root and assigns them to the fragment's fields, and unbind
 * clears the same eight fields.
 */
package com.fenmevik.component.community.mvp.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.widget.VerticalDrawerLayout;
import com.fenmevik.component.community.R;
import com.flyco.tablayout.SlidingTabLayout;

public class CommunityClassifyNavigationFragment_ViewBinding implements Unbinder {
  private CommunityClassifyNavigationFragment target;

  @UiThread
  public CommunityClassifyNavigationFragment_ViewBinding(CommunityClassifyNavigationFragment target,
      View source) {
    // The target is kept so that unbind can later clear its fields.
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, naming
    // the field in the message. The tab strip, pager, drawer and both child lists therefore have
    // to exist in the fragment's layout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.rotate = Utils.findRequiredViewAsType(source, R.id.tv_rotate, "field 'rotate'", AppCompatImageView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.vertical_drawerLayout, "field 'drawerLayout'", VerticalDrawerLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.recyclerView_container, "field 'container'", RelativeLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", RecyclerView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityClassifyNavigationFragment target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to its views, so any use of them before
    // binding again throws a NullPointerException.
    target.tabLayout = null;
    target.viewPager = null;
    target.rotate = null;
    target.drawerLayout = null;
    target.recyclerView = null;
    target.container = null;
    target.flowLayout = null;
    target.confirm = null;
  }
}
