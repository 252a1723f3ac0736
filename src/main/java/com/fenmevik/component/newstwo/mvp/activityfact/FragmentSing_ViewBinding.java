/*
 * Binds the five views a FragmentSing uses (a loading-state layout, a cover image, a video player,
 * a pager and its tab strip) by id under the fragment's view. unbind releases them. The binding
 * holds the fragment only until unbind, which nulls both its own reference and the fragment's
 * fields.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;

public class FragmentSing_ViewBinding implements Unbinder {
  private FragmentSing target;

  @UiThread
  public FragmentSing_ViewBinding(FragmentSing target, View source) {
    this.target = target;

    // Lookups run in field order, so the first missing or mistyped view throws and leaves the
    // later fields unset.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusId, "field 'statusView'", LoadingLayout.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.coverId, "field 'cover'", AppCompatImageView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.playerViewId, "field 'videoPlayer'", CommonVideoView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpagerId, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_singId, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSing target = this.target;
    // Nulling target before the fields makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.cover = null;
    target.videoPlayer = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
