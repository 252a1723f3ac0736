/*
 * Binds the single btn text view of a ChannelHolder row from the row's root view, and unbind
 * clears that field. A second unbind throws because target is already null.
 */
package com.fenmevik.moduletv.mvp.liveContent.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.moduletv.R;

public class ChannelHolder_ViewBinding implements Unbinder {
  private ChannelHolder target;

  @UiThread
  public ChannelHolder_ViewBinding(final ChannelHolder target, View source) {
    this.target = target;

    // An AppCompatTextView is required here, so a plain view under this id fails the type check.
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn = null;
  }
}
