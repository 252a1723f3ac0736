/*
 * Links TwoLeaderItemHolder's bg, name and intro fields to views in its item layout and later
 * releases them. The constructor must run before setData reads those fields, and unbind may run
 * only once.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.twoleader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class TwoLeaderItemHolder_ViewBinding implements Unbinder {
  private TwoLeaderItemHolder target;

  @UiThread
  public TwoLeaderItemHolder_ViewBinding(TwoLeaderItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // class, so a layout without any of these ids fails when the holder is bound.
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoLeaderItemHolder target = this.target;
    // target is cleared before the fields, so a second call finds null and throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.name = null;
    target.intro = null;
  }
}
