/*
 * ButterKnife-style binding for NewSubjectLivingItemHolder that has no base binding. The
 * constructor finds title and cover as required views and writes them into the holder. unbind
 * clears the stored target and both fields, and it may run only once.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewSubjectLivingItemHolder_ViewBinding implements Unbinder {
  private NewSubjectLivingItemHolder target;

  @UiThread
  public NewSubjectLivingItemHolder_ViewBinding(NewSubjectLivingItemHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSubjectLivingItemHolder target = this.target;
    // Thrown on a repeat call, because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cover = null;
  }
}
