/*
 * Binds a calendar cell's views into ClendarHolder: its root layout, the day text and a marker
 * view. Each lookup throws if its id is absent or its view is not of the expected type. unbind
 * clears all three fields and may be called only once.
 */
package com.fenmevik.component.mine.mvp.history.hodler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.mine.R;

public class ClendarHolder_ViewBinding implements Unbinder {
  private ClendarHolder target;

  @UiThread
  public ClendarHolder_ViewBinding(ClendarHolder target, View source) {
    this.target = target;

    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.tv_item_calendar_time = Utils.findRequiredViewAsType(source, R.id.tv_item_calendar_time, "field 'tv_item_calendar_time'", TextView.class);
    // view_calendar_thing is bound as a plain View, so any view type under that id is accepted.
    target.view_calendar_thing = Utils.findRequiredViewAsType(source, R.id.view_calendar_thing, "field 'view_calendar_thing'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClendarHolder target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_root = null;
    target.tv_item_calendar_time = null;
    target.view_calendar_thing = null;
  }
}
