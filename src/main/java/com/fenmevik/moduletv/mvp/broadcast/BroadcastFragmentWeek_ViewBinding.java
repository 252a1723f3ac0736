/*
 * Connects the seek-bar broadcast fragment's view fields to the views with matching ids in its
 * layout, and sends taps on the status icon to its onClick. On top of the channel tabs, pager,
 * logo, icon and title, it binds the current-position text, the duration text, the seek bar and
 * that bar's container. unbind clears all of them.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;
import com.flyco.tablayout.CommonTabLayout;

public class BroadcastFragmentWeek_ViewBinding implements Unbinder {
  private BroadcastFragmentWeek target;

  private View playStatusIconView;

  /**
   * Every lookup is required, so the layout must contain all ten ids. A missing id or a wrong view
   * type throws an error that names the field.
   */
  @UiThread
  public BroadcastFragmentWeek_ViewBinding(BroadcastFragmentWeek target, View source) {
    this.target = target;

    target.channelTabLayout = Utils.findRequiredViewAsType(source, R.id.tv_fragment_live_tab, "field 'channelTabLayout'", CommonTabLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tv_ragment_tablayoutId, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_live, "field 'viewPager'", ViewPager.class);
    target.play_logo = Utils.findRequiredViewAsType(source, R.id.play_logo, "field 'play_logo'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.play_status_icon, "field 'play_status_icon' and method 'onClick'");
    target.play_status_icon = Utils.castView(view, R.id.play_status_icon, "field 'play_status_icon'", ImageView.class);
    // The icon view is kept here so that unbind can remove its listener after the fragment's field
    // has been set to null.
    playStatusIconView = view;
    // The debouncing listener drops a tap that follows the previous one too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.play_title = Utils.findRequiredViewAsType(source, R.id.play_title, "field 'play_title'", TextView.class);
    // The four seek-related views appear only in this binding and are cleared in unbind together
    // with the shared views.
    target.seek_time_current_position = Utils.findRequiredViewAsType(source, R.id.seek_time_current_position, "field 'seek_time_current_position'", TextView.class);
    target.seek_time_duration = Utils.findRequiredViewAsType(source, R.id.seek_time_duration, "field 'seek_time_duration'", TextView.class);
    target.seek_bar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seek_bar'", SeekBar.class);
    target.seek_bar_root = Utils.findRequiredViewAsType(source, R.id.seek_bar_root, "field 'seek_bar_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadcastFragmentWeek target = this.target;
    // Calling unbind a second time throws, so each binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelTabLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.play_logo = null;
    target.play_status_icon = null;
    target.play_title = null;
    target.seek_time_current_position = null;
    target.seek_time_duration = null;
    target.seek_bar = null;
    target.seek_bar_root = null;

    // The listener is removed last. The fragment's field is already null by this point, so the
    // stored view is used instead.
    playStatusIconView.setOnClickListener(null);
    playStatusIconView = null;
  }
}
