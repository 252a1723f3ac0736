/*
 * Binds HistoryRecordListHolder's three view fields to the group row's recycler, time text and
 * time header, and clears them on unbind. setData relies on all three being set.
 */
package com.fenmevik.component.mine.mvp.history2.adapter.hodler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class HistoryRecordListHolder_ViewBinding implements Unbinder {
    private HistoryRecordListHolder target;

    @UiThread
    public HistoryRecordListHolder_ViewBinding(HistoryRecordListHolder target, View source) {
        this.target = target;

        // Each lookup fails, naming the quoted field, if the row layout lacks the id or holds
        // another view type there.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryRecordListHolder target = this.target;
        // Unbinding twice throws. The first call drops the target and nulls each field so the
        // views are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tv_time = null;
        target.rl_time = null;
    }
}
