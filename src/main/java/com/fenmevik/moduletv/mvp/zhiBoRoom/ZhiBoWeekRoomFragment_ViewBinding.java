/*
 * Binds ZhiBoWeekRoomFragment's five view fields to views found by id inside the given root view
 * and releases them again on unbind. findRequiredViewAsType throws if an id is missing or the view
 * has another type, naming the field in the message. unbind nulls every field and its own target,
 * so calling it twice throws IllegalStateException. After unbinding, the fragment's view fields
 * are null, which is why delayed work such as the scroll checks recyclerView before use.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonres.widget.TvWeekView;
import com.fenmevik.component.moduletv.R;

public class ZhiBoWeekRoomFragment_ViewBinding implements Unbinder {
  private ZhiBoWeekRoomFragment target;

  @UiThread
  public ZhiBoWeekRoomFragment_ViewBinding(ZhiBoWeekRoomFragment target, View source) {
    this.target = target;

    // Each lookup uses the layout ids from the fragment's @BindView annotations.
    target.selectDateRoot = Utils.findRequiredViewAsType(source, R.id.select_date_root, "field 'selectDateRoot'", LinearLayout.class);
    target.calendarSelectDate = Utils.findRequiredViewAsType(source, R.id.select_date, "field 'calendarSelectDate'", TextView.class);
    target.tvweeekview = Utils.findRequiredViewAsType(source, R.id.tvweeekviewId, "field 'tvweeekview'", TvWeekView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleId, "field 'recyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadinglayoutId, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiBoWeekRoomFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its view tree after unbinding.
    target.selectDateRoot = null;
    target.calendarSelectDate = null;
    target.tvweeekview = null;
    target.recyclerView = null;
    target.loadingLayout = null;
  }
}
