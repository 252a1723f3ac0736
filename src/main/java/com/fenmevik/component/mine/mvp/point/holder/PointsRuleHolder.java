package com.fenmevik.component.mine.mvp.point.holder;

import android.support.v7.widget.AppCompatTextView;

import com.fenmevik.component.mine.common_adapter.LayoutId;
import com.fenmevik.component.mine.common_adapter.ViewId;
import com.fenmevik.component.mine.common_adapter.holder.CommonHolder;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;

/**
 * A rule on the points-rules page: its name, what it is for, and the points per action with the
 * daily cap (a cap of "0" means none).
 */
@LayoutId("mine_item_points_rule")
public class PointsRuleHolder extends CommonHolder<UserTodayPointBean> {
    @ViewId("rule_name")
    public AppCompatTextView ruleName;
    @ViewId("rule_remark")
    public AppCompatTextView ruleRemark;
    @ViewId("rule_point")
    public AppCompatTextView rulePoint;

    @Override
    public void bindData(UserTodayPointBean bean) {
        ruleName.setText(bean.getRuleName());
        ruleRemark.setText(bean.getRuleRemark());
        rulePoint.setText("0".equals(bean.getMaxPoints())
                ? "+" + bean.getOnePoints() + "分"
                : "+" + bean.getOnePoints() + "分/上限" + bean.getMaxPoints() + "分");
    }
}
