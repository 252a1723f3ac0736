/*
 * Binds the horizontal list by id after the base head bindings. unbind clears that field first and
 * then calls the base unbind; a repeated unbind throws IllegalStateException.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class ScrollComplexHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
    private ScrollComplexHolder target;

    @UiThread
    public ScrollComplexHolder_ViewBinding(ScrollComplexHolder target, View source) {
        super(target, source);
        this.target = target;

        // Fails at bind time when the layout has no view with this id or the view found is not a
        // RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.hot_video_list, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ScrollComplexHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        super.unbind();
    }
}
