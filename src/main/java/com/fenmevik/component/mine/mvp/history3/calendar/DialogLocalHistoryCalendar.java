/*
 * Shows one month in a dialog as a seven-column, 42-cell grid and lets the user pick a day that
 * has history. setHistoryList indexes the day groups by day number into dayValueList. initData
 * rebuilds dateList for the month held in mCalendar, marks cells whose day number is in that map,
 * and re-checks the cell that matches selectDate. Tapping a marked cell stores it as selected,
 * dismisses the dialog and hands its day number to the registered listener. The arrow buttons move
 * mCalendar one month at a time, and onDismiss brings it back to the current month.
 */
package com.fenmevik.component.mine.mvp.history3.calendar;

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
import com.fenmevik.component.mine.mvp.history3.bean.HistoryDataWrab;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DialogLocalHistoryCalendar extends DialogFragment implements View.OnClickListener {
  private ImageView btnPre;
  private ImageView btnNext;
  private RecyclerView recyclerView;
  private TextView tvDateTitle;
  private DateAdapter adapter;

  /**
   * Month being displayed; initData reads it, and the arrow buttons and onDismiss move it.
   */
  private Calendar mCalendar = Calendar.getInstance();
  private List<ClendarInfo> dateList = new ArrayList<>();
  private List<HistoryDataWrab> historyList = new ArrayList<>();
  /**
   * Maps a day number to its day group; setHistoryList fills it and initData only tests its keys.
   */
  private Map<Long, HistoryDataWrab> dayValueList = new HashMap<>();
  /**
   * Holds Date.toString of the last picked cell; it is empty until a pick, so no cell starts
   * checked.
   */
  private String selectDate = "";
  /**
   * Set by every arrow press and cleared again by the previous-month button; onDismiss reads it to
   * undo a step back.
   */
  private boolean isNowMonth = true;


  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    // A transparent window background means only the inflated layout is visible.
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

    // Sends dismissal to this fragment's onDismiss, which resets the month.
    getDialog().setOnDismissListener(this);

    View view = inflater.inflate(R.layout.dialog_history_calendar, null);
    btnPre = view.findViewById(R.id.btn_calendar_pre);
    btnNext = view.findViewById(R.id.btn_calendar_next);
    recyclerView = view.findViewById(R.id.recy_calendar);
    tvDateTitle = view.findViewById(R.id.tv_calendar_date);
    btnPre.setOnClickListener(this);
    btnNext.setOnClickListener(this);
    // Seven columns, one for each weekday.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 7);
    recyclerView.setLayoutManager(gridLayoutManager);

    adapter = new DateAdapter(dateList, R.layout.item_calendar_layout);
    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(int position) {


        // Only cells that initData flagged as having records can be picked; any other cell just
        // shows a toast.
        if (dateList.get(position).isDoThing()) {
          for (int i = 0; i < dateList.size(); i++) {
            dateList.get(i).setChecked(false);

          }
          dateList.get(position).setChecked(true);
          // Stored as Date.toString so initData can check this cell again when the grid is
          // rebuilt.
          selectDate = dateList.get(position).getDate().toString();
          adapter.notifyDataSetChanged();
          dismiss();
          if (calendarItemClickListener != null) {
            // dateLong is set only on marked cells, so this is the day-number key that marked the
            // cell.
            calendarItemClickListener.onItemClick(dateList.get(position).getDateLong());
          }
        } else {
          Toast.makeText(getActivity(), "当日没有记录", Toast.LENGTH_SHORT).show();
        }

      }


    });
    recyclerView.setAdapter(adapter);
    initData();

    return view;


  }

  public void setCalendarItemClickListener(CalendarItemClickListener calendarItemClickListener) {
    this.calendarItemClickListener = calendarItemClickListener;
  }

  private CalendarItemClickListener calendarItemClickListener;

  public interface CalendarItemClickListener {
    void onItemClick(long date);
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    super.onDismiss(dialogInterface);
    // A step back left mCalendar one month early. Moving it forward makes the next showing, whose
    // onCreateView calls initData, start at the current month.
    if (!isNowMonth) {
      mCalendar.add(Calendar.MONTH, 1);
    }
    isNowMonth = true;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    System.out.println("");
  }

  private void initData() {

    dateList.clear();
    // Calendar.MONTH counts from zero, hence the plus one.
    tvDateTitle.setText(mCalendar.get(Calendar.MONTH) + 1 + "月 " + mCalendar.get(Calendar.YEAR) + "年");
    //得到当月第一天的day_of_week
    Calendar mcalendar = (Calendar) mCalendar.clone();
    mcalendar.set(Calendar.DAY_OF_MONTH, 1);//得到当月第一天
    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. A Sunday 1st gives 0, which becomes 7,
    // so the grid always starts on a Sunday with 1 to 7 days of the previous month. Example: a 1st
    // on a Wednesday gives 4 - 1 = 3, which steps back to the Sunday before.
    int thisDay = mcalendar.get(Calendar.DAY_OF_WEEK) - 1;//得到当月第一天的周期
    int monday = thisDay == 0 ? 7 : thisDay;
    mcalendar.add(Calendar.DATE, -monday);//到顶行第一天

    boolean nowMonth = false;

    boolean hasHistory = historyList != null && historyList.size() > 0;
    for (int i = 0; i < 42; i++) {
      Date date = mcalendar.getTime();
      ClendarInfo info = new ClendarInfo();

      // The grid starts before the 1st and spans 42 days, so it meets the shown month's 1st and
      // then the next month's 1st. Toggling at each one makes nowMonth true exactly for the shown
      // month's days.
      if (date.getDate() == 1) {
        nowMonth = !nowMonth;
      }
      info.setNowMonth(nowMonth);

      // Day number of the cell: local midnight plus 8 hours, divided by a day's milliseconds. In a
      // UTC+8 zone, local midnight is 16:00 UTC the day before, so adding 8 hours lands on that
      // date's UTC midnight. The result then counts whole days since the epoch, the same unit as
      // HistoryDataWrab.date.
      Long dayLong = (new Date(date.getYear(), date.getMonth(), date.getDate()).getTime() + 28800000L) / (24 * 60 * 60 * 1000);
      if (hasHistory && dayValueList.containsKey(dayLong)) {
        info.setDateLong(dayLong);
        info.setDoThing(true);
      } else {
        info.setDoThing(false);
      }
      info.setDate(date);

      if (selectDate.equals(info.getDate().toString())) {
        info.setChecked(true);
      } else {
        info.setChecked(false);
      }

      dateList.add(info);
      mcalendar.add(Calendar.DATE, 1);
    }
    adapter.notifyDataSetChanged();


  }


  @Override
  public void onClick(View v) {
    int i = v.getId();
    Date time = new Date();
    // Any arrow press first marks the view as not stepped back; the previous-month branch then
    // clears the flag again.
    isNowMonth = true;
    // Next is allowed only while the shown month is before the current one. Example: in March,
    // showing February gives 2 > 1 and advances; showing March makes both tests false, so the
    // toast appears.
    if (i == R.id.btn_calendar_next) {
      // the shown month may lie in the previous year (e.g. December while it is January)
      if (time.getYear() + 1900 > mCalendar.get(Calendar.YEAR)
          || time.getMonth() > mCalendar.get(Calendar.MONTH)) {
        mCalendar.add(Calendar.MONTH, 1);
        initData();
      } else {
        ToastUtils.showShort("请勿超过当前时间");
      }

    } else if (i == R.id.btn_calendar_pre) {
      isNowMonth = false;
      // Stepping back works only from the current month, so at most one month before it is ever
      // shown; only the month field is compared.
      if (time.getMonth() == mCalendar.get(Calendar.MONTH)) {
        mCalendar.add(Calendar.MONTH, -1);
        initData();
      } else {
        ToastUtils.showShort("仅保存两个月的历史记录");
      }

    }
  }


  @Override
  public void onStart() {
    super.onStart();
  }

  /**
   * Rebuilds the day index, and a later group with the same date replaces an earlier one. A null
   * or empty list keeps the old map, but initData then marks no cell. Nothing is redrawn here; the
   * grid picks up the data at its next initData.
   */
  public void setHistoryList(List<HistoryDataWrab> historyList) {
    this.historyList = historyList;
    if (historyList != null && historyList.size() > 0) {
      dayValueList.clear();
      for (HistoryDataWrab historyDataWrab : historyList) {
        dayValueList.put(historyDataWrab.date, historyDataWrab);
      }
    }

  }

  /**
   * Binds each ClendarInfo in dateList through a ClendarHolder.
   */
  class DateAdapter extends BaseRecyclerAdapter<ClendarInfo> {

    public DateAdapter(List<ClendarInfo> data, int layoutId) {
      super(data, layoutId);
    }

    @Override
    public BaseViewHolder createHolder(View v, int viewType, int layoutId) {
      return new ClendarHolder(v);
    }

  }


}
