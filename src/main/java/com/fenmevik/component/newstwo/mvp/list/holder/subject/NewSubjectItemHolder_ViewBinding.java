/*
 * Binds a subject item's cover, title and intro to its holder fields, each as an AppCompat view,
 * and nulls all three in unbind.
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

/**
 * Binds the views of NewSubjectItemHolder by id; unbind() clears them again.
 */
public class NewSubjectItemHolder_ViewBinding implements Unbinder {
  private NewSubjectItemHolder target;

  @UiThread
  public NewSubjectItemHolder_ViewBinding(NewSubjectItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the named AppCompat type, so a
    // layout mismatch shows up when the holder is created.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    // The intro field comes from id tv_intro.
    target.intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'intro'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSubjectItemHolder target = this.target;
    // unbind runs once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.title = null;
    target.intro = null;
  }
}
