/*
 * Shows a month grid of days as a dialog and lets the user pick a day that has a history record.
 * The caller passes, under the "data" argument, the days that have records as "yyyy-MM-dd"
 * strings. initData rebuilds 42 ClendarInfo cells into dateList, which DateAdapter and
 * ClendarHolder render. The previous/next buttons move mCalendar by one month, but only between
 * the current month and the one before it. onDismiss moves it back to the current month. A tap on
 * a day with a record dismisses the dialog and reports that Date to CalendarItemClickListener.
 */
package com.fenmevik.component.mine.mvp.history.calendar;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.history.entity.ClendarInfo;
import com.fenmevik.component.mine.mvp.history.hodler.ClendarHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DialogHistoryCalendar extends DialogFragment implements View.OnClickListener {
    private ImageView btnPre;
    private ImageView btnNext;
    private RecyclerView recyclerView;
    private TextView tvDateTitle;
    private DateAdapter adapter;
    /**
     * Holds the month being shown and keeps it between showings of the same fragment, so onDismiss
     * must undo a step back.
     */
    private Calendar mCalendar = Calendar.getInstance();
    private CalendarItemClickListener calendarItemClickListener;
    /**
     * This list is shared with the adapter, and initData refills the same instance, so the adapter
     * needs only notifyDataSetChanged.
     */
    private List<ClendarInfo> dateList = new ArrayList<>();
    /**
     * Days that have records, compared as "yyyy-MM-dd" text against each cell's formatted date.
     */
    private List<String> dayValueList = new ArrayList<>();
    /**
     * Holds the Date.toString text of the last picked cell, so initData can check the same cell
     * again when it rebuilds the grid.
     */
    private String selectDate = "";
    /**
     * Set false by the previous button and read by onDismiss, which then adds one month to return
     * to the current month.
     */
    private boolean isNowMonth = true;

    public void setCalendarItemClickListener(CalendarItemClickListener calendarItemClickListener) {
        this.calendarItemClickListener = calendarItemClickListener;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        System.out.println("");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A fully transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Routes dismissal to this fragment's onDismiss so the shown month is restored however the
        // dialog closes.
        getDialog().setOnDismissListener(this);
        View view = inflater.inflate(R.layout.dialog_history_calendar, null);
        btnPre = view.findViewById(R.id.btn_calendar_pre);
        btnNext = view.findViewById(R.id.btn_calendar_next);
        recyclerView = view.findViewById(R.id.recy_calendar);
        tvDateTitle = view.findViewById(R.id.tv_calendar_date);
        btnPre.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        // Seven columns give one row per week; the 42 cells from initData fill six rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 7);
        recyclerView.setLayoutManager(layoutManager);
        // getArguments() must be non-null and hold "data"; a missing list would fail later in
        // initData's size check.
        dayValueList = getArguments().getStringArrayList("data");
        adapter = new DateAdapter(dateList, R.layout.item_calendar_layout);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Days without records only show a toast and change nothing.
                if (!dateList.get(position).isDoThing()) {
                    Toast.makeText(getActivity(), "当日没有记录", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Clears every check first, so at most one cell is checked at a time.
                for (int i = 0; i < dateList.size(); i++) {
                    dateList.get(i).setChecked(false);
                }
                dateList.get(position).setChecked(true);
                selectDate = dateList.get(position).getDate().toString();
                adapter.notifyDataSetChanged();
                // The dialog is dismissed before the listener runs, so onDismiss has already reset
                // mCalendar when the caller gets the date.
                dismiss();
                if (calendarItemClickListener != null) {
                    Date date = dateList.get(position).getDate();
                    calendarItemClickListener.onItemClick(date);
                }
            }
        });
        recyclerView.setAdapter(adapter);

        initData();
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        //还原到当月
        if(!isNowMonth){
            mCalendar.add(Calendar.MONTH,1);
        }
        isNowMonth = true;
    }

    private void initData() {
        dateList.clear();
        // Calendar.MONTH is zero-based, hence the +1 in the title.
        tvDateTitle.setText((mCalendar.get(Calendar.MONTH) + 1) + "月 " + mCalendar.get(Calendar.YEAR) + "年");
        Calendar c = (Calendar) mCalendar.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);

        // Gives the number of leading days from the previous month so that rows start on Sunday.
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. If the 1st is a Wednesday (4), three
        // leading days are shown. If it is a Sunday, the value 0 becomes 7, which shows a full
        // leading week and lets the first cell always belong to the previous month.
        int dayIndex = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayIndex == 0)
            dayIndex = 7;

        c.add(Calendar.DAY_OF_MONTH, -dayIndex);

        // Cells are checked against dayValueList only when it holds at least one entry.
        boolean hasValue = (dayValueList.size() > 0 ? true : false);
        // This local flag, not the field, tracks whether a cell is in the shown month. It starts
        // false for the leading cells.
        boolean isNowMonth = false;
        // The grid starts at most 7 days before the 1st and ends at most 34 days after it. The 1st
        // of the shown month therefore flips the flag to true, and the 1st of the next month, when
        // it falls in the grid, flips it back to false.
        for (int i = 0; i < 42; i++) {
            Date date = c.getTime();
            ClendarInfo clendarInfo = new ClendarInfo();
            if (date.getDate() == 1) {
                isNowMonth = !isNowMonth;
            }
            clendarInfo.setNowMonth(isNowMonth);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Rebuilds the date at midnight so that only year, month and day reach the
            // "yyyy-MM-dd" lookup.
            Date mDate = new Date(date.getYear(), date.getMonth(), date.getDate());
            String today = sdf.format(mDate);
            if (hasValue && dayValueList.contains(today)) {
                clendarInfo.setDoThing(true);
            } else {
                clendarInfo.setDoThing(false);
            }
            clendarInfo.setDate(date);
            // Matching the full toString text checks again the cell built for the same instant as
            // the earlier pick. Cells come from a clone of mCalendar, so they keep its time of
            // day.
            if (selectDate.equals(clendarInfo.getDate().toString())) {
                clendarInfo.setChecked(true);
            } else {
                clendarInfo.setChecked(false);
            }
            dateList.add(clendarInfo);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        Date now = new Date();
        // months counted from year 0 so that the comparison also works across a year change
        int nowMonthIndex = (now.getYear() + 1900) * 12 + now.getMonth();
        // For example, month 0 of year Y gives Y*12, one more than month 11 of year Y-1, so next
        // is allowed across the year boundary.
        int shownMonthIndex = mCalendar.get(Calendar.YEAR) * 12 + mCalendar.get(Calendar.MONTH);

        // Reset before the branches so that the next button leaves the flag true; only the
        // previous branch lowers it.
        isNowMonth = true;
        if (i == R.id.btn_calendar_next) {
            // Next is allowed only while the shown month is before the current one, so future
            // months are never shown.
            if (nowMonthIndex > shownMonthIndex) {
                mCalendar.add(Calendar.MONTH, 1);
                initData();
            } else {
                ToastUtils.showShort("请勿超过当前时间");
            }

        } else if (i == R.id.btn_calendar_pre) {
            // Lowered even when the step back is refused, because in that case the previous month
            // is already on screen and onDismiss still needs to add one month.
            isNowMonth = false;
            // Going back is allowed only from the current month, which keeps the range to two
            // months.
            if (nowMonthIndex == shownMonthIndex) {
                mCalendar.add(Calendar.MONTH, -1);
                initData();
            } else {
                ToastUtils.showShort("仅保存两个月的历史记录");
            }
        }
    }

    /**
     * Reuses the base adapter over dateList and renders each cell with ClendarHolder.
     */
    class DateAdapter extends BaseRecyclerAdapter<ClendarInfo> {

        public DateAdapter(List<ClendarInfo> list, int layoutId) {
            super(list, layoutId);
        }

        @Override
        public BaseViewHolder createHolder(View v, int type, int presetModel) {
            return new ClendarHolder(v);
        }
    }

    /**
     * Receives the Date of the picked cell, with the time of day carried over from mCalendar.
     */
    public interface CalendarItemClickListener {
        void onItemClick(Date date);
    }
}
