/*
 * Binds one entry of a day's points history into the nested list, showing the rule name and its
 * points with a plus sign added before the value, so 5 points reads "+5".
 */
package com.fenmevik.component.mine.mvp.point.holder;

import android.support.v7.widget.AppCompatTextView;

import com.fenmevik.component.mine.common_adapter.LayoutId;
import com.fenmevik.component.mine.common_adapter.ViewId;
import com.fenmevik.component.mine.common_adapter.holder.CommonHolder;
import com.fenmevik.component.mine.mvp.point.entity.UserPointHistory;

@LayoutId("mine_item_point_detail_item_recyclerview")
public class MyPointHistoryItemHolder extends CommonHolder<UserPointHistory.VoListBean> {
    @ViewId("action_name")
    public AppCompatTextView actionName;
    @ViewId("action_point")
    public AppCompatTextView actionPoint;
    public int type;

    @Override
    public void bindData(UserPointHistory.VoListBean bean) {
        actionName.setText(bean.getRuleName());
        actionPoint.setText("+" + bean.getPoints());
    }
}
