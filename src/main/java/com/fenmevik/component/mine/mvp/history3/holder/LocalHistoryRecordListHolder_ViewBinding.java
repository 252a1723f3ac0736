/*
 * Binds the group holder's nested list, date text and header container by id from the row view,
 * and unbind clears them again.
 */
package com.fenmevik.component.mine.mvp.history3.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class LocalHistoryRecordListHolder_ViewBinding implements Unbinder {
  private LocalHistoryRecordListHolder target;

  @UiThread
  public LocalHistoryRecordListHolder_ViewBinding(LocalHistoryRecordListHolder target,
                                                  View source) {
    this.target = target;

    // Each lookup must find a view of the stated type; if it does not, the quoted field name
    // identifies the failing field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalHistoryRecordListHolder target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_time = null;
    target.rl_time = null;
  }
}
