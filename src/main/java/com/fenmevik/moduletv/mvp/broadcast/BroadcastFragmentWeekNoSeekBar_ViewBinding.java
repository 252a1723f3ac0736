/*
 * Connects the broadcast fragment's view fields to the views with matching ids in its layout, and
 * sends taps on the status icon to the fragment's onClick. unbind undoes this: it clears the
 * fields and removes the listener.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;
import com.flyco.tablayout.CommonTabLayout;

public class BroadcastFragmentWeekNoSeekBar_ViewBinding implements Unbinder {
  private BroadcastFragmentWeekNoSeekBar target;

  private View playStatusIconView;

  /**
   * Each lookup throws if the id is missing or the view has the wrong type. The error message
   * names the field involved.
   */
  @UiThread
  public BroadcastFragmentWeekNoSeekBar_ViewBinding(BroadcastFragmentWeekNoSeekBar target,
      View source) {
    this.target = target;

    target.channelTabLayout = Utils.findRequiredViewAsType(source, R.id.tv_fragment_live_tab, "field 'channelTabLayout'", CommonTabLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tv_ragment_tablayoutId, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_live, "field 'viewPager'", ViewPager.class);
    target.play_logo = Utils.findRequiredViewAsType(source, R.id.play_logo, "field 'play_logo'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.play_status_icon, "field 'play_status_icon' and method 'onClick'");
    target.play_status_icon = Utils.castView(view, R.id.play_status_icon, "field 'play_status_icon'", ImageView.class);
    // The icon view is kept here so that unbind can still remove its listener after the fragment's
    // own field has been set to null.
    playStatusIconView = view;
    // The debouncing listener ignores a second tap that arrives close behind the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.play_title = Utils.findRequiredViewAsType(source, R.id.play_title, "field 'play_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadcastFragmentWeekNoSeekBar target = this.target;
    // A second unbind call fails here, so the clearing below runs at most once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelTabLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.play_logo = null;
    target.play_status_icon = null;
    target.play_title = null;

    playStatusIconView.setOnClickListener(null);
    playStatusIconView = null;
  }
}
