/*
 * Looks up the channel strip, tab row and pager in the inflated view and assigns them to the
 * fragment's fields. unbind clears the three fields and throws if called again after they were
 * cleared; @CallSuper requires subclass bindings to chain to it.
 */
package com.fenmevik.moduletv.mvp.liveContent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;

public class BaseLiveContentFragment_ViewBinding implements Unbinder {
  private BaseLiveContentFragment target;

  @UiThread
  public BaseLiveContentFragment_ViewBinding(BaseLiveContentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, when the id is missing from the layout or
    // the view has another type.
    target.channelTabLayout = Utils.findRequiredViewAsType(source, R.id.tv_fragment_live_tab, "field 'channelTabLayout'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tv_ragment_tablayoutId, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_live, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseLiveContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelTabLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
