/*
 * Adds the grid's RecyclerView to the common-head binding. The constructor lets the parent bind
 * the head views first and then binds recyclerView. unbind clears recyclerView and then hands the
 * rest to the parent's unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.recommend2n;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class RecommendList2NHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
    /**
     * Kept apart from the parent's reference so this class can clear its own field and detect a
     * repeated unbind.
     */
    private RecommendList2NHolder target;

    @UiThread
    public RecommendList2NHolder_ViewBinding(RecommendList2NHolder target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleviewId, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RecommendList2NHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        // The parent unbind runs last, after this class has cleared its own field.
        super.unbind();
    }
}
