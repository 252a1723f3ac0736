/*
 * Looks up the imageviewId and textviewId views in the source view and assigns them to
 * DepartmentSubjectListItemHolder's fields. unbind later clears those fields and the target
 * reference. A missing or mistyped view makes the constructor throw.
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

public class DepartmentSubjectListItemHolder_ViewBinding implements Unbinder {

    /**
     * This field is null after unbind, and that is how a repeated unbind is detected.
     */
    private DepartmentSubjectListItemHolder target;

    @UiThread
    public DepartmentSubjectListItemHolder_ViewBinding(DepartmentSubjectListItemHolder target, View source) {
        this.target = target;
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageviewId, "field 'imageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textviewId, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DepartmentSubjectListItemHolder target = this.target;
        // A repeated unbind throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // The views are dropped from the holder so they can be released while the holder object
        // itself may still be referenced.
        target.imageView = null;
        target.textView = null;
    }
}
