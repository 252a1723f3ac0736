/*
 * Binds a town tag's name text and its container layout from the item view into TownTagHolder, and
 * clears both on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.town;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class TownTagHolder_ViewBinding implements Unbinder {
  private TownTagHolder target;

  @UiThread
  public TownTagHolder_ViewBinding(TownTagHolder target, View source) {
    this.target = target;

    // Throws if tag_name is missing or is not an AppCompatTextView.
    target.tagName = Utils.findRequiredViewAsType(source, R.id.tag_name, "field 'tagName'", AppCompatTextView.class);
    // relativeLayout comes from id relativeLayout2 and must be a RelativeLayout.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownTagHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagName = null;
    target.relativeLayout = null;
  }
}
