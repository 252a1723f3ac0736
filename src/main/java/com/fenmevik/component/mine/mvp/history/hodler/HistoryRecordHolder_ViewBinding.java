/*
 * Connects a HistoryRecordHolder to the views of its row layout and releases them afterward. The
 * constructor finds each view by id and stores it in the holder's public fields, and unbind clears
 * those fields. If a view is missing or has the wrong type, ButterKnife's findRequiredViewAsType
 * throws. The quoted field text is used in that error message.
 */
package com.fenmevik.component.mine.mvp.history.hodler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;
import com.daimajia.swipe.SwipeLayout;

public class HistoryRecordHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private HistoryRecordHolder target;

  @UiThread
  public HistoryRecordHolder_ViewBinding(HistoryRecordHolder target, View source) {
    this.target = target;

    target.iv_left_image = Utils.findRequiredViewAsType(source, R.id.iv_left_image, "field 'iv_left_image'", ImageView.class);
    target.iv_time = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'iv_time'", ImageView.class);
    target.tv_item_title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tv_item_title'", TextView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.top_time_bar = Utils.findRequiredViewAsType(source, R.id.top_time_bar, "field 'top_time_bar'", RelativeLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    target.bottom_wrapper = Utils.findRequiredViewAsType(source, R.id.bottom_wrapper, "field 'bottom_wrapper'", LinearLayout.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryRecordHolder target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the holder is released even when the field
    // clearing below is interrupted.
    this.target = null;

    // Setting each field to null drops the holder's references to the row's views once it is
    // unbound.
    target.iv_left_image = null;
    target.iv_time = null;
    target.tv_item_title = null;
    target.swipe = null;
    target.checkbox = null;
    target.top_time_bar = null;
    target.tv_time = null;
    target.rl_time = null;
    target.bottom_wrapper = null;
    target.cl = null;
  }
}
