/*
 * Looks up the four views of one detail list row by id, stores them on the holder's fields, and
 * clears those fields again when unbind is called.
 */
package com.fenmevik.component.commonpage.mvp.redpacketwar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class RedPacketWarsDetailActivity$RedPacketDetailRecyclerViewHoler_ViewBinding implements Unbinder {
  private RedPacketWarsDetailActivity.RedPacketDetailRecyclerViewHoler target;

  @UiThread
  public RedPacketWarsDetailActivity$RedPacketDetailRecyclerViewHoler_ViewBinding(RedPacketWarsDetailActivity.RedPacketDetailRecyclerViewHoler target,
      View source) {
    this.target = target;

    // Each lookup stops with an exception naming the field if the row layout lacks the id or holds
    // a different view type there.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.red_detail_re_item_avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.red_detail_re_item_name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.red_detail_re_item_time, "field 'time'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.red_detail_re_item_amount, "field 'amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketWarsDetailActivity.RedPacketDetailRecyclerViewHoler target = this.target;
    // A second unbind throws, so each binding can be released only once; target is cleared before
    // the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.time = null;
    target.amount = null;
  }
}
