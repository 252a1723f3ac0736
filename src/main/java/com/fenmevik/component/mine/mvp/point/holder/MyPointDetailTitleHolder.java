/*
 * Binds the date header of the points detail list; the date is shown, and the total line is filled
 * but then set to GONE, so it takes no space in the header.
 */
package com.fenmevik.component.mine.mvp.point.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.fenmevik.component.mine.common_adapter.LayoutId;
import com.fenmevik.component.mine.common_adapter.ViewId;
import com.fenmevik.component.mine.common_adapter.holder.CommonHolder;
import com.fenmevik.component.mine.mvp.point.entity.UserPointDetailTitleBean;

@LayoutId("mine_item_point_detail_title")
public class MyPointDetailTitleHolder extends CommonHolder<UserPointDetailTitleBean> {
    @ViewId("total_point")
    public AppCompatTextView totalPoint;
    @ViewId("date")
    public AppCompatTextView date;

    @Override
    public void bindData(UserPointDetailTitleBean titleBean) {
        date.setText(titleBean.getCreatedOnlyDate());
        // A total of 15 produces "共获取+15分" before the view is hidden below.
        totalPoint.setText("共获取+" + titleBean.getTotalPoints() + "分");
        totalPoint.setVisibility(View.GONE);
    }
}
