/*
 * Looks up the cover image and the two title texts in a holder's item view and stores them in its
 * fields. unbind later sets those fields back to null, and a second unbind throws.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.subject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

/**
 * Binds views by id to SubjectItemHolderTwo fields. Each lookup throws if the view is missing or has another type.
 */
public class SubjectItemHolderTwo_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, and that null is the only record that the binding was
   * cleared.
   */
  private SubjectItemHolderTwo target;

  @UiThread
  public SubjectItemHolderTwo_ViewBinding(SubjectItemHolderTwo target, View source) {
    this.target = target;

    // The quoted string names the field in the exception message thrown when the id is absent or
    // the view's class does not match.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.titleBottom = Utils.findRequiredViewAsType(source, R.id.title_bottom, "field 'titleBottom'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectItemHolderTwo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so any later unbind fails the null check above and does
    // not run twice.
    this.target = null;

    target.cover = null;
    target.title = null;
    target.titleBottom = null;
  }
}
