/*
 * Connects a LiveContentFragment to four views of its root: the page pager, two tab strips and the
 * video player. Unbind sets all four back to null, so the fragment keeps none of these views after
 * its layout is gone.
 */
package com.fenmevik.moduletv.mvp.liveContent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;

public class LiveContentFragment_ViewBinding implements Unbinder {
  private LiveContentFragment target;

  @UiThread
  public LiveContentFragment_ViewBinding(final LiveContentFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'viewPager'", ViewPager.class);
    // The two TabLayout fields come from different ids, tl_fragment and tl_fragment_live_channel.
    // Because both fields have the same type, swapping the ids would attach each strip to the
    // other field without any error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_fragment, "field 'tabLayout'", TabLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", CommonVideoView.class);
    target.channelTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_fragment_live_channel, "field 'channelTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.videoPlayer = null;
    target.channelTabLayout = null;
  }
}
