/*
 * Shows a month as a 42-cell, seven-column grid in a dialog and lets the user pick a day of that
 * month. initData rebuilds the shared dateList from mCalendar and selectDate, and the adapter then
 * draws each cell through ClendarHolder. The arrow buttons move mCalendar by a month and rebuild
 * the grid. A tap asks CalendarItemClickListener, and the check mark moves only if it returns
 * true. isNowMonth records a one-month step back, which onDismiss reverses.
 */
package com.fenmevik.component.commonpage.calendar;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DefaultDialogCalendar extends DialogFragment implements View.OnClickListener {

    private DateAdapter adapter;
    private ImageView btnPre;
    private ImageView btnNext;
    private RecyclerView recyclerView;
    private Calendar mCalendar = Calendar.getInstance();
    private List<ClendarInfo> dateList = new ArrayList<>();
    private TextView tvDateTitle;
    /**
     * Selected day as yyyy-MM-dd; empty means no selection.
     */
    private String selectDate = "";
    private boolean isNowMonth = true;
    private CalendarItemClickListener calendarItemClickListener;

    public void setCalendarItemClickListener(CalendarItemClickListener calendarItemClickListener) {
        this.calendarItemClickListener = calendarItemClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The fragment is its own dismiss listener, so onDismiss below runs when the dialog
        // closes.
        getDialog().setOnDismissListener(this);
        View inflate = inflater.inflate(R.layout.default_dialog_calendar, null);
        btnPre = inflate.findViewById(R.id.btn_calendar_pre);
        btnNext = inflate.findViewById(R.id.btn_calendar_next);
        recyclerView = inflate.findViewById(R.id.recy_calendar);
        tvDateTitle = inflate.findViewById(R.id.tv_calendar_date);
        btnPre.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 7);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new DateAdapter(dateList,R.layout.default_item_calendar_layout);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Taps on days of other months are ignored, but the adapter is still refreshed
                // below.
                if (calendarItemClickListener!=null && dateList.get(position).isNowMonth()){
                    Date date = dateList.get(position).getDate();
                    boolean click = calendarItemClickListener.onItemClick(date);
                    if(click){
                        for (int i = 0; i < dateList.size(); i++) {
                            dateList.get(i).setChecked(false);
                        }
                        dateList.get(position).setChecked(true);
                        selectDate = DateFormatUtils.formatDate(dateList.get(position).getDate(), "yyyy-MM-dd");
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        this.recyclerView.setAdapter(adapter);
        initData(true);
        return inflate;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(!isNowMonth){
            // Reverses the one-month step back so the next showing starts one month later than
            // where the dialog was left.
            mCalendar .add(Calendar.MONTH, 1);
        }
        isNowMonth = true;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    private void initData(boolean isJs) {
        ClendarInfo info;
        dateList.clear();
        tvDateTitle.setText((mCalendar.get(Calendar.MONTH) + 1) + "月 " + mCalendar.get(Calendar.YEAR)+"年");

        // Works on a clone so mCalendar is untouched; the clone is moved to the Sunday on or
        // before the first of the month.
        final Calendar calendar = (Calendar) mCalendar.clone();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK is 1 for Sunday, so a month starting on Sunday backs up a full 7 days and
        // the grid always opens with previous-month days. Example: a 1st on Wednesday gives
        // indexWeek 3, so the grid starts three days earlier.
        int indexWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        calendar.add(Calendar.DAY_OF_MONTH, -(indexWeek == 0 ? 7 : indexWeek));

        int checkSize = 0;
        boolean curNowMonth = false;
        // Up to 7 leading days plus 31 days fill 38 cells, so the next month's 1st always falls
        // inside the 42.
        for (int i = 0; i < 42; i++) {
            Date time = calendar.getTime();
            info = new ClendarInfo();
            // The first 1st met turns the flag on for the displayed month, and the next month's
            // 1st turns it off.
            if(time.getDate()==1){
                curNowMonth = !curNowMonth;
            }
            info.setNowMonth(curNowMonth);
            info.setDate(time);
            // Only an in-month cell can be checked; checkSize records whether the selection is
            // visible.
            if(selectDate.equals(DateFormatUtils.formatDate(info.getDate(), "yyyy-MM-dd"))&&info.isNowMonth()){
                info.setChecked(true);
                checkSize = 1;
            }else {
                info.setChecked(false);
            }
            dateList.add(info);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // 选中日期不在当前月份时，返回展示上一个月份
        if(checkSize==0&&isJs&&!TextUtils.isEmpty(selectDate)){
            // The view steps back only when the shown month number equals today's. The retry lands
            // on a different month, so this happens at most once. This call returns without
            // notifying the adapter.
            isNowMonth = false ;
            Date date = new Date();
            if(date.getMonth()==mCalendar.get(Calendar.MONTH)){
                mCalendar .add(Calendar.MONTH, -1);
                initData(true);
            }
            return ;
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        Date date = new Date();
        // Every press resets the flag; only the previous arrow sets it false again.
        isNowMonth = true ;
        if (i == R.id.btn_calendar_next) {
            // compare year and month so that December of the previous year counts as earlier than January
            int shownMonth = mCalendar.get(Calendar.YEAR) * 12 + mCalendar.get(Calendar.MONTH);
            // getYear counts from 1900. With the current month displayed the two values are equal,
            // so the step is refused.
            int nowMonth = (date.getYear() + 1900) * 12 + date.getMonth();
            if(nowMonth>shownMonth){
                mCalendar.add(Calendar.MONTH, 1);
                initData(false);
            }else {
                ToastUtils.showShort("请勿超过当前时间");
            }

        } else if (i == R.id.btn_calendar_pre) {
            isNowMonth = false ;
            // Going back works only from the month matching today's, so the view reaches at most
            // one month back.
            if(date.getMonth()==mCalendar.get(Calendar.MONTH)){
                mCalendar.add(Calendar.MONTH, -1);
                initData(false);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void setSelectDate(String selectDate) {
        // Before onCreateView runs, the value is dropped rather than stored.
        if(tvDateTitle==null){
            return ;
        }
        this.selectDate = selectDate;
        initData(false);
    }

    class DateAdapter extends BaseRecyclerAdapter<ClendarInfo> {

        public DateAdapter(List<ClendarInfo> data, int item_id) {
            super(data, item_id);
        }

        @Override
        public BaseViewHolder createHolder(View view, int item_id, int viewType) {
            return new ClendarHolder(view);
        }

    }

    public interface CalendarItemClickListener {
        /**
         * Return true to accept the date and mark it as selected in the grid.
         */
        boolean onItemClick(Date date);
    }
}
