/*
 * Looks up three required views in the inflated layout by id, casts each to its expected type and
 * stores it on the target fragment's fields, and unbind sets those fields back to null. The
 * constructor must run before the fragment reads those fields, and unbind may run only once per
 * binding.
 */
package com.fenmevik.component.community.mvp.posting.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.community.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FansFollowBlackFragemnt_ViewBinding implements Unbinder {
  private FansFollowBlackFragemnt target;

  @UiThread
  public FansFollowBlackFragemnt_ViewBinding(FansFollowBlackFragemnt target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that error message.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout_fansfollowblack_lodinglayout, "field 'loadingLayout'", LoadingLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_layout_fansfollowblack_rv, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_layout_fansfollowblack_smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansFollowBlackFragemnt target = this.target;
    // A second unbind fails here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.recyclerview = null;
    target.smartRefresh = null;
  }
}
