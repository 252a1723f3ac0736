/*
 * Draws one ClendarInfo cell of the calendar grid. Days outside the shown month get blank text and
 * no record dot. Today's date in the shown month gets a stroked outline, which takes priority over
 * the picked-day fill. Saturday and Sunday use a separate text color.
 */
package com.fenmevik.component.mine.mvp.history.hodler;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.history.entity.ClendarInfo;

import java.util.Date;

public class ClendarHolder extends BaseViewHolder<ClendarInfo> {

    /**
     * ButterKnife binds these fields by their R2 ids when the holder is bound to its item view.
     */
    @BindView(R2.id.rl_root)
    public RelativeLayout rl_root;
    @BindView(R2.id.tv_item_calendar_time)
    public TextView tv_item_calendar_time;
    @BindView(R2.id.view_calendar_thing)
    public View view_calendar_thing;

    public ClendarHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ClendarInfo info, int pos) {

        Date date = info.getDate();
        // The current moment, compared field by field with the cell date to find today.
        Date mDate = new Date();


        // The dot needs both flags, so a recorded day in a leading or trailing week stays
        // unmarked.
        if (info.isDoThing() && info.isNowMonth()) {
            view_calendar_thing.setVisibility(View.VISIBLE);
        } else {
            view_calendar_thing.setVisibility(View.GONE);
        }
        if (!info.isNowMonth()) {
            tv_item_calendar_time.setText("");
        } else {
            tv_item_calendar_time.setText(String.valueOf(date.getDate()));
        }
        // Year, month, day and the in-month flag must all match. The same day number in the
        // previous month's spillover cells therefore never gets the today outline.
        if (date.getMonth() == mDate.getMonth()
                && mDate.getDate() == date.getDate() && date.getYear() == mDate.getYear()
                && info.isNowMonth()) {
            //今日包括年月
            rl_root.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.shape_radius_6dp_stroke_dce2e8));
        } else if (info.isChecked()) {
            rl_root.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.shape_radius_6dp_dae5f4));
        } else {
            rl_root.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.white));
        }
        // Date.getDay() returns 0 for Sunday and 6 for Saturday.
        if (date.getDay() == 6 || date.getDay() == 0) {
            //周六日
            tv_item_calendar_time.setTextColor(Color.parseColor("#D93216"));
        } else {
            tv_item_calendar_time.setTextColor(Color.parseColor("#4A4A4A"));
        }
    }
}
