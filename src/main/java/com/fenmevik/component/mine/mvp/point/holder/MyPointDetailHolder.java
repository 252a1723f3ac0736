/*
 * Binds one points detail entry into a row, choosing text, sign and colour by the entry's type.
 * Type 1 shows the remark with a minus before the amount and color_498563; any other type shows
 * the rule name with a plus and color_F55845.
 */
package com.fenmevik.component.mine.mvp.point.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.common_adapter.LayoutId;
import com.fenmevik.component.mine.common_adapter.ViewId;
import com.fenmevik.component.mine.common_adapter.holder.CommonHolder;
import com.fenmevik.component.mine.mvp.point.entity.UserPointDetailBean;

@LayoutId("mine_item_point_detail")
public class MyPointDetailHolder extends CommonHolder<UserPointDetailBean.ListBean> {
    @ViewId("action_name")
    public AppCompatTextView actionName;
    @ViewId("action_point")
    public AppCompatTextView actionPoint;
    @ViewId("action_time")
    AppCompatTextView actionTime;

    @Override
    public void bindData(UserPointDetailBean.ListBean detailBean) {
        // Appending "" turns a null remark into the text "null" instead of passing null to
        // setText.
        actionName.setText(detailBean.getType() == 1 ? detailBean.getRemark() + "" : detailBean.getRuleName());
        actionPoint.setText((detailBean.getType() == 1 ? "-" : "+") + detailBean.getIntegration());
        actionPoint.setTextColor(detailBean.getType() == 1 ?
                actionPoint.getResources().getColor(R.color.color_498563) : actionPoint.getResources().getColor(R.color.color_F55845));
        actionTime.setText(detailBean.getCreatedOnlyTime());
        // The time is still filled in, but INVISIBLE hides the view while keeping its space in the
        // row.
        actionTime.setVisibility(View.INVISIBLE);
    }
}
