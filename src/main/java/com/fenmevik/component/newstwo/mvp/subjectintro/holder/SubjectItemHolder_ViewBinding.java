/*
 * Connects a SubjectItemHolder to its item layout. The constructor finds the more label, the
 * recycler view and the title under source and stores them in the holder. unbind() clears those
 * fields again, and a second unbind throws IllegalStateException because the target reference is
 * already null.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

/**
 * Binds views by id to SubjectItemHolder fields. Each lookup throws if the view is missing or has another type.
 */
public class SubjectItemHolder_ViewBinding implements Unbinder {
  private SubjectItemHolder target;

  @UiThread
  public SubjectItemHolder_ViewBinding(SubjectItemHolder target, View source) {
    this.target = target;

    // Lookups run in order, so a missing id stops binding at that point and leaves the earlier
    // fields set. Source must contain all three ids.
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so that field clearing happens at most once.
    this.target = null;

    target.more = null;
    target.recyclerView = null;
    target.title = null;
  }
}
