/*
 * Wires InteractItemHolder's avatar, nickname, action, time and reply fields to the views with
 * matching ids in the row view, and sets them to null on unbind. A second unbind throws
 * IllegalStateException.
 */
package com.fenmevik.component.commonpage.mvp.message.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class InteractItemHolder_ViewBinding implements Unbinder {
  private InteractItemHolder target;

  @UiThread
  public InteractItemHolder_ViewBinding(InteractItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or has another view type, so a
    // layout mismatch fails when the row is created.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AppCompatImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", AppCompatTextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", AppCompatTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", AppCompatTextView.class);
    target.reply = Utils.findRequiredViewAsType(source, R.id.reply, "field 'reply'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractItemHolder target = this.target;
    // The check blocks a repeated unbind, which would otherwise run against fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped first, so the holder no longer counts as bound once the fields below are
    // cleared.
    this.target = null;

    target.avatar = null;
    target.nickname = null;
    target.action = null;
    target.time = null;
    target.reply = null;
  }
}
