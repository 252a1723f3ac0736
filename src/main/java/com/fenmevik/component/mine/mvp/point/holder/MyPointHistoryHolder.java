/*
 * Binds one day of points history: the date, a total line and a nested list of that day's entries
 * rendered by MyPointHistoryItemHolder. Each bind with entries builds a fresh layout manager and
 * adapter for the inner RecyclerView, so a recycled row does not keep a previous day's items.
 */
package com.fenmevik.component.mine.mvp.point.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenmevik.component.mine.common_adapter.LayoutId;
import com.fenmevik.component.mine.common_adapter.ViewId;
import com.fenmevik.component.mine.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.common_adapter.holder.CommonHolder;
import com.fenmevik.component.mine.mvp.point.entity.UserPointHistory;

@LayoutId("mine_item_point_detail_recyclerview")
public class MyPointHistoryHolder extends CommonHolder<UserPointHistory> {
    @ViewId("total_point")
    public AppCompatTextView totalPoint;
    @ViewId("date")
    public AppCompatTextView date;
    @ViewId("recyclerView")
    public RecyclerView recyclerView;

    @Override
    public void bindData(UserPointHistory listBean) {
        date.setText(listBean.getDate());
        // Only the prefix depends on the sign; the number keeps its own sign, so -20 gives
        // "共支出-20分" while 0 and 35 take the "共获取" prefix.
        totalPoint.setText(((((listBean.getTotalPoints()))<0)?"共支出":"共获取")+  listBean.getTotalPoints() + "分");
        // A null or empty entry list hides the inner list and creates no adapter.
        if (listBean.getVoList() == null || listBean.getVoList().size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            CommonAdapter<UserPointHistory.VoListBean, MyPointHistoryItemHolder> adapter = CommonAdapter.create(recyclerView.getContext(), MyPointHistoryItemHolder.class)
                    .attach(recyclerView);
            adapter.addAll(listBean.getVoList());
            adapter.notifyDataSetChanged();
        }
    }
}
