/*
 * Binds the image and text fields of DepartmentSubjectListItemHolder2 to the views with ids
 * imageviewId and textviewId, and unbind clears them again. The constructor throws if either view
 * is missing or has another type, and unbind may be called only once.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.departmentsubject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class DepartmentSubjectListItemHolder2_ViewBinding implements Unbinder {

    private DepartmentSubjectListItemHolder2 target;

    @UiThread
    public DepartmentSubjectListItemHolder2_ViewBinding(DepartmentSubjectListItemHolder2 target, View source) {
        this.target = target;
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageviewId, "field 'imageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textviewId, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DepartmentSubjectListItemHolder2 target = this.target;
        // A second unbind finds the target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields stops the holder from keeping its views reachable after unbinding.
        target.imageView = null;
        target.textView = null;
    }
}
