/*
 * Binds SteamsPickerView's rvSteamsSelect field to the RecyclerView with id R.id.rv_steams_select
 * in the source view, and nulls it on unbind; unbind can run only once.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class LiveRoomActivity$SteamsPickerView_ViewBinding implements Unbinder {
  private LiveRoomActivity.SteamsPickerView target;

  @UiThread
  public LiveRoomActivity$SteamsPickerView_ViewBinding(LiveRoomActivity.SteamsPickerView target, View source) {
    this.target = target;

    // This throws if the id is missing or the view is not a RecyclerView, and the message names
    // the field.
    target.rvSteamsSelect = Utils.findRequiredViewAsType(source, R.id.rv_steams_select, "field 'rvSteamsSelect'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomActivity.SteamsPickerView target = this.target;
    // A second unbind call throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSteamsSelect = null;
  }
}
