/*
 * Supplies the inner list of visit entries for one history group. The base adapter keeps the entry
 * list and the row layout id.
 */
package com.fenmevik.component.mine.mvp.history2.adapter;

import android.support.annotation.LayoutRes;
import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.mine.mvp.history.entity.VisitListBean;
import com.fenmevik.component.mine.mvp.history2.adapter.hodler.HistoryRecordItemHolder;

import java.util.List;

public class HistoryRecordItemAdapter extends BaseRecyclerAdapter<VisitListBean.DataValue> {
    public HistoryRecordItemAdapter(List<VisitListBean.DataValue> list, @LayoutRes int layoutId) {
        super(list, layoutId);
    }

    @Override
    public BaseViewHolder createHolder(View v, int viewType, int position) {
        // Each inflated row view is wrapped in a HistoryRecordItemHolder, which fills it from one
        // DataValue.
        return new HistoryRecordItemHolder(v);
    }
}
