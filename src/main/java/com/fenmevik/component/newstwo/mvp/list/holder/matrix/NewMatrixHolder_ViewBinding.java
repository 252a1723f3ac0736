/*
 * Looks up the recycler view, title and "more" views of a NewMatrixHolder by id in its item view
 * and assigns them to its fields. unbind clears them again and may be called only once.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class NewMatrixHolder_ViewBinding implements Unbinder {
    private NewMatrixHolder target;

    @UiThread
    public NewMatrixHolder_ViewBinding(NewMatrixHolder target, View source) {
        this.target = target;

        // Each lookup throws if source has no view with that id or it has another class, so the
        // layout must contain all three.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.matrix_list, "field 'recyclerView'", RecyclerView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.matrix_name, "field 'name'", AppCompatTextView.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.more_matrix, "field 'more'", AppCompatTextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        NewMatrixHolder target = this.target;
        // target doubles as the bound flag: after the first unbind it is null, and a repeat call
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.name = null;
        target.more = null;

    }
}
