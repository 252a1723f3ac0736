/*
 * Binds the fragment's list, loading layout, tab strip and pager from its root view by resource
 * id, and nulls them on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.multilayer3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MultiLayer3NewsListFragment_ViewBinding implements Unbinder {
  private MultiLayer3NewsListFragment target;

  @UiThread
  public MultiLayer3NewsListFragment_ViewBinding(MultiLayer3NewsListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all four views with these types.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.LoadingView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'LoadingView'", LoadingLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiLayer3NewsListFragment target = this.target;
    // Only the first unbind succeeds; later calls throw because target is cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.LoadingView = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
