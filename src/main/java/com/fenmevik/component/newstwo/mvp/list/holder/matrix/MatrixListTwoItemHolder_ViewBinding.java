/*
 * Looks up the three views of a MatrixListTwoItemHolder in its item view and assigns them to the
 * holder's fields. unbind clears them again and may run only once per binding.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class MatrixListTwoItemHolder_ViewBinding implements Unbinder {
    private MatrixListTwoItemHolder target;

    @UiThread
    public MatrixListTwoItemHolder_ViewBinding(MatrixListTwoItemHolder target, View source) {
        this.target = target;

        // Each lookup throws if source has no view with that id, or if the view is not of the
        // given class, so the layout must contain all three.
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", AppCompatImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
        target.addMatrix = Utils.findRequiredViewAsType(source, R.id.addMatrix, "field 'addMatrix'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatrixListTwoItemHolder target = this.target;
        // target doubles as the bound flag: after the first unbind it is null, and a repeat call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logo = null;
        target.name = null;
        target.addMatrix = null;
    }
}
