/*
 * Binds one calendar grid cell from its ClendarInfo. The day number is shown only for days of the
 * displayed month. The background depends on whether the day is today, the checked day, or
 * neither. Weekend numbers get a different text colour from weekdays.
 */
package com.fenmevik.component.commonpage.calendar;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import java.util.Date;

public class ClendarHolder extends BaseViewHolder<ClendarInfo> {
    @BindView(R2.id.tv_item_calendar_time)
    public TextView tv_item_calendar_time;// 日期
    @BindView(R2.id.rl_root)
    public RelativeLayout rl_root;

    public ClendarHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ClendarInfo data, int position) {
        Date date = data.getDate();
        Date nowTime = new Date();

        if (data.isNowMonth()) {
            tv_item_calendar_time.setText(date.getDate() + "");
        } else {
            tv_item_calendar_time.setText("");
        }
        // Today is matched on year, month and day only, so the time of day is ignored. The today
        // style wins over the checked style when both apply.
        if (date.getMonth() == nowTime.getMonth() && nowTime.getDate() == date.getDate() && date.getYear() == nowTime.getYear()&&data.isNowMonth()) {//当前时间颜色的
            rl_root.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.shape_radius_6dp_stroke_dce2e8));
        } else if (data.isChecked()&&data.isNowMonth()) {//选择颜色的
            rl_root.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.shape_radius_6dp_dae5f4));
        } else {
            rl_root.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.white));
        }
        // getDay() returns 0 for Sunday and 6 for Saturday.
        if (date.getDay() == 6 || date.getDay() == 0) {
            tv_item_calendar_time.setTextColor(Color.parseColor("#D93216"));
        } else {
            tv_item_calendar_time.setTextColor(Color.parseColor("#4A4A4A"));
        }
    }
}
