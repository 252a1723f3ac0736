/*
 * Connects RedPacketWarsDetailActivity to its layout: finds its six views by id, routes clicks on
 * the withdraw and back views to onViewClick through debounced listeners, and keeps those two
 * views so unbind can detach the listeners and null every field.
 */
package com.fenmevik.component.commonpage.mvp.redpacketwar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class RedPacketWarsDetailActivity_ViewBinding implements Unbinder {
  private RedPacketWarsDetailActivity target;

  /**
   * Held only so unbind can remove the click listeners that reference the activity.
   */
  private View view2131427812;

  private View view2131427822;

  @UiThread
  public RedPacketWarsDetailActivity_ViewBinding(RedPacketWarsDetailActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketWarsDetailActivity_ViewBinding(final RedPacketWarsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.appName = Utils.findRequiredViewAsType(source, R.id.red_packet_detail_app, "field 'appName'", TextView.class);
    target.redInfo = Utils.findRequiredViewAsType(source, R.id.red_packet_detail_info, "field 'redInfo'", TextView.class);
    target.amountRoot = Utils.findRequiredViewAsType(source, R.id.red_packet_detail_amount_root, "field 'amountRoot'", RelativeLayout.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.red_packet_detail_amount, "field 'amountTv'", TextView.class);
    // The withdraw view is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.red_packet_detail_withdraw, "field 'withDraw' and method 'onViewClick'");
    target.withDraw = Utils.castView(view, R.id.red_packet_detail_withdraw, "field 'withDraw'", TextView.class);
    view2131427822 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.detailListRecyclerView = Utils.findRequiredViewAsType(source, R.id.red_packet_detail_rv, "field 'detailListRecyclerView'", RecyclerView.class);
    // The back button has no field; only its listener is kept.
    view = Utils.findRequiredView(source, R.id.red_packet_ac_back, "method 'onViewClick'");
    view2131427812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketWarsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appName = null;
    target.redInfo = null;
    target.amountRoot = null;
    target.amountTv = null;
    target.withDraw = null;
    target.detailListRecyclerView = null;

    // Removing the listeners releases their hold on the activity; a second unbind throws before
    // reaching here.
    view2131427822.setOnClickListener(null);
    view2131427822 = null;
    view2131427812.setOnClickListener(null);
    view2131427812 = null;
  }
}
