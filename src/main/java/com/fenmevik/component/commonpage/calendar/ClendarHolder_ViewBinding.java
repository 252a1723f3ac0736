/*
 * Binds a ClendarHolder's time text and root layout to views found under a given source view, and
 * later clears them. The constructor fills both fields, and unbind nulls them again.
 */
package com.fenmevik.component.commonpage.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.commonpage.R;

public class ClendarHolder_ViewBinding implements Unbinder {
  private ClendarHolder target;

  @UiThread
  public ClendarHolder_ViewBinding(final ClendarHolder target, View source) {
    this.target = target;

    target.tv_item_calendar_time = Utils.findRequiredViewAsType(source, R.id.tv_item_calendar_time, "field 'tv_item_calendar_time'", TextView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClendarHolder target = this.target;
    // Nulling target right after this check makes a second unbind throw here, instead of clearing
    // the holder's fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_calendar_time = null;
    target.rl_root = null;

  }
}
