/*
 * Looks up the five views of LiveContentFragmentWeek by id in the inflated layout, assigns them to
 * its fields, and clears them again on unbind. findRequiredViewAsType throws if a view is missing
 * or of another type. After unbind the fragment's view fields are null, and its delayed player
 * callbacks check for that before starting playback.
 */
package com.fenmevik.moduletv.mvp.liveContent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.jzvideoplayer.CommonMp3View;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.flyco.tablayout.CommonTabLayout;

public class LiveContentFragmentWeek_ViewBinding implements Unbinder {
  private LiveContentFragmentWeek target;

  @UiThread
  public LiveContentFragmentWeek_ViewBinding(LiveContentFragmentWeek target, View source) {
    this.target = target;

    target.channelTabLayout = Utils.findRequiredViewAsType(source, R.id.tv_fragment_live_tab, "field 'channelTabLayout'", CommonTabLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tv_ragment_tablayoutId, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_live, "field 'viewPager'", ViewPager.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", CommonVideoView.class);
    target.broadcastPlayer = Utils.findRequiredViewAsType(source, R.id.broadcast_player, "field 'broadcastPlayer'", CommonMp3View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveContentFragmentWeek target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any second unbind reaches the IllegalStateException above
    // instead of running again.
    this.target = null;

    target.channelTabLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.videoPlayer = null;
    target.broadcastPlayer = null;
  }
}
