/*
 * Fills ProgramHolder's three text fields from the row view and clears them again on unbind. The
 * constructor looks up each id and casts it to TextView, failing with the quoted field name if a
 * view is missing or of another type.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;

public class ProgramHolder_ViewBinding implements Unbinder {
  private ProgramHolder target;

  @UiThread
  public ProgramHolder_ViewBinding(ProgramHolder target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.program_time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.program_title, "field 'title'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.program_status, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramHolder target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.title = null;
    target.status = null;
  }
}
