/*
 * Binds one of today's point rules into a row with a progress bar and a status badge. Earned
 * points and the cap arrive as strings and are parsed to integers first, so a null or non-numeric
 * value throws NumberFormatException before anything is shown. A cap of zero means the row shows
 * only the per-action points and hides both the progress bar and the badge.
 */
package com.fenmevik.component.mine.mvp.point.holder;

import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.common_adapter.LayoutId;
import com.fenmevik.component.mine.common_adapter.ViewId;
import com.fenmevik.component.mine.common_adapter.holder.CommonHolder;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;

@LayoutId("mine_item_my_point_recyclerview")
public class MyPointsRuleTodayHolder extends CommonHolder<UserTodayPointBean> {
    @ViewId("action_name")
    public AppCompatTextView actionName;
    @ViewId("action_intro")
    public AppCompatTextView actionIntro;
    @ViewId("action_progress")
    public ProgressBar actionProgress;
    @ViewId("max_point")
    public AppCompatTextView maxPoint;
    @ViewId("action_status")
    public AppCompatTextView actionStatus;

    @Override
    public void bindData(UserTodayPointBean bean) {
        Integer points = Integer.valueOf(bean.getPoints());
        Integer maxPoints = Integer.valueOf(bean.getMaxPoints());
        actionName.setText(bean.getRuleName());
        actionIntro.setText(bean.getOnePoints() + "分/" + bean.getRuleRemark());
        // This check compares the raw cap string with "0", while the checks further down use the
        // parsed value.
        if (TextUtils.equals(bean.getMaxPoints(), "0")) {
            actionProgress.setProgress(100);
        } else {
            // Progress is the earned share of the cap as a truncated percentage: 3 of 10 gives 30,
            // 7 of 9 gives 77.
            actionProgress.setProgress((int) (points * 1.0 / maxPoints * 100));
        }
        if (maxPoints == 0) {
            maxPoint.setText("+" + bean.getOnePoints() + "分");
        } else {
            // With 3 points earned against a cap of 10 this reads "+3分/上限10分".
            maxPoint.setText("+" + bean.getPoints() + "分" + "/上限" + bean.getMaxPoints() + "分");
        }

        if (maxPoints == 0) {
            actionStatus.setVisibility(View.GONE);
            actionProgress.setVisibility(View.GONE);
        } else {
            actionStatus.setVisibility(View.VISIBLE);
            actionProgress.setVisibility(View.VISIBLE);
            // Reaching or passing the cap, as with 10 of 10 or 12 of 10, shows "已完成" in
            // public_txt_gray on public_global_bg_color; anything below shows "未完成" in
            // public_white on public_global_color.
            if (points >= maxPoints) {
                actionStatus.setText("已完成");
                actionStatus.setTextColor(actionStatus.getContext().getResources().getColor(R.color.public_txt_gray));
                actionStatus.setBackgroundColor(actionStatus.getContext().getResources().getColor(R.color.public_global_bg_color));
            } else {
                actionStatus.setText("未完成");
                actionStatus.setTextColor(actionStatus.getContext().getResources().getColor(R.color.public_white));
                actionStatus.setBackgroundColor(actionStatus.getContext().getResources().getColor(R.color.public_global_color));
            }
        }
    }
}
