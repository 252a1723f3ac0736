/*
 * Stores the RecyclerView found under R.id.recycler_view in ClassRoomHolder.recyclerView and
 * clears it on unbind. Unlike the head-based holders, it binds no common head views and so
 * implements Unbinder directly.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.classroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

/**
 * Binds the views of ClassRoomHolder by id; unbind() clears them again.
 */
public class ClassRoomHolder_ViewBinding implements Unbinder {
  private ClassRoomHolder target;

  @UiThread
  public ClassRoomHolder_ViewBinding(ClassRoomHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout lacks this id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoomHolder target = this.target;
    // A second unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
