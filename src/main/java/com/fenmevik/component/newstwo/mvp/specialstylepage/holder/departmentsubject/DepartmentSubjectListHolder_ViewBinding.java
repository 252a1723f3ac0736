/*
 * The constructor fills DepartmentSubjectListHolder's recyclerView from source, and unbind
 * releases it. The holder is kept only between those two calls.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.departmentsubject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

/**
 * Binds views by id to DepartmentSubjectListHolder fields. Each lookup throws if the view is missing or has another type.
 */
public class DepartmentSubjectListHolder_ViewBinding implements Unbinder {
  private DepartmentSubjectListHolder target;

  @UiThread
  public DepartmentSubjectListHolder_ViewBinding(DepartmentSubjectListHolder target, View source) {
    this.target = target;

    // The field description is used in the exception message if the lookup fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewId, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentSubjectListHolder target = this.target;
    // unbind works only once, because the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field lets the view be released while the holder object lives on.
    target.recyclerView = null;
  }
}
