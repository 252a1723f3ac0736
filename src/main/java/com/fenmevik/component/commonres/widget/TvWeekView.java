/*
 * Builds a vertical column of seven day items, today first and then each earlier day, labelled
 * with weekday names, and tracks which item is highlighted. initView inflates the items and fills
 * dateList with matching yyyy-MM-dd strings, so a list index equals a child index. Click handlers
 * restyle the items and report the tapped date to the listener. positionSelect highlights by index
 * from outside, and refresh clears and rebuilds everything. setOnClickListenner must be called
 * before any item is tapped, because the click handler calls the listener without a null check.
 */
package com.fenmevik.component.commonres.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmevik.component.commonres.R;
import com.fenmevik.component.commonsdk.utils.date.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * desc   : 直播-时间菜单-周x--切换控件
 */
public class TvWeekView extends LinearLayout{
    private onClickListenner mListenner;
    /**
     * Labels run from index 0 (周一) to index 6 (周日); initView steps through them backward.
     */
    private String[] weeks = {"周一","周二","周三","周四","周五","周六","周日"};

    private List<String> dateList;

    public TvWeekView(Context context) {
        super(context);
        initView(context);
    }

    public TvWeekView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TvWeekView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        dateList = new ArrayList();
        int count = 0;
        int currentCount = 0;
        // count indexes weeks and moves back one step per item, wrapping from 0 to 6; currentCount
        // is the day offset and starts at 0 for today.
        count = DateUtils.getCurrentWeekIndex(new Date())-1;
        currentCount = count - count;
        for (int i = 0; i < 7; i++) {
            // The item is inflated without a parent, so the params set next (height 0, weight 1)
            // split the column into seven equal rows.
            RelativeLayout itemDate = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.public_item_date_layout, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1);
            itemDate.setLayoutParams(params);
            TextView textView = itemDate.findViewById(R.id.tv_item_date_textviewId);
            ImageView imageView = itemDate.findViewById(R.id.tv_item_date_imageviewId);
            // Only the first item starts highlighted; the others only get the smaller text size
            // here.
            if (i == 0){
                textView.setTextSize(14);
                textView.setTextColor(getResources().getColor(R.color.common_colorPrimary));
                imageView.setVisibility(VISIBLE);
            } else {
                textView.setTextSize(12);
            }
            // Trace: if count starts at 2, the labels are 今天, 周二, 周一, 周日, 周六, 周五, 周四, because
            // count moves back even after the 今天 label.
            textView.setText(i == 0?"今天":weeks[count]);
            // Offsets run 0, -1 … -6, so item i holds the date i days before today.
            dateList.add(getCustomDay(new Date(),currentCount));
            currentCount = currentCount-1;
            if (count-1 >= 0 ){
                count = count-1;
            } else {
                count = 6;
            }
            addView(itemDate);

            itemDate.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item's child index is also its index in dateList.
                    int index = indexOfChild(v);
                    for (int j = 0; j < 7; j++) {
                        TextView textview = getChildAt(j).findViewById(R.id.tv_item_date_textviewId);
                        if(index != j){
                            textview.setTextSize(12);
                            textview.setTextColor(getResources().getColor(R.color.color_8B9197));
                            ImageView imgview = getChildAt(j).findViewById(R.id.tv_item_date_imageviewId);
                            imgview.setVisibility(INVISIBLE);
                        } else {
                            textview.setTextSize(14);
                            textview.setTextColor(getResources().getColor(R.color.common_colorPrimary));
                            // v is child j here, so this finds the same image as getChildAt(j).
                            ImageView imgview = v.findViewById(R.id.tv_item_date_imageviewId);
                            imgview.setVisibility(VISIBLE);
                        }
                    }
                    mListenner.onClick(v,dateList.get(index));
                }
            });

        }
    }
    /**
     * Calendar.add with a negative num goes back and rolls over month and year boundaries; for
     * example, the first of a month with num -1 gives the last day of the previous month,
     * formatted as yyyy-MM-dd.
     */
    public String getCustomDay(Date date,int num){
        Calendar ca=Calendar.getInstance();    //得到日历
        ca.setTime(date);     //把date赋给日历
        ca.add(Calendar.DAY_OF_MONTH, num);   //设置为后num天
        Date resultDate=ca.getTime();     //结果
        SimpleDateFormat  sdf=new SimpleDateFormat  ("yyyy-MM-dd");     //设置时间格式
        String date_str=sdf.format(resultDate);    //格式化为《年-月-日》形式
        return date_str;
    }

    /**
     * Any position above 6 unhighlights all seven items; a negative position matches no index, so
     * it has the same effect.
     */
    public  void positionSelect(int position){

        for (int i = 0; i < 7; i++) {
            if (position > 6)
            {
                TextView textview = getChildAt(i).findViewById(R.id.tv_item_date_textviewId);
                textview.setTextSize(12);
                textview.setTextColor(getResources().getColor(R.color.color_8B9197));
                ImageView imgview = getChildAt(i).findViewById(R.id.tv_item_date_imageviewId);
                imgview.setVisibility(INVISIBLE);
                continue;
            }
            TextView textview = getChildAt(i).findViewById(R.id.tv_item_date_textviewId);
            if (position != i){
                textview.setTextSize(12);
                textview.setTextColor(getResources().getColor(R.color.color_8B9197));
                ImageView imgview = getChildAt(i).findViewById(R.id.tv_item_date_imageviewId);
                imgview.setVisibility(INVISIBLE);
            } else {
                textview.setTextSize(14);
                textview.setTextColor(getResources().getColor(R.color.common_colorPrimary));
                ImageView imgview = getChildAt(i).findViewById(R.id.tv_item_date_imageviewId);
                imgview.setVisibility(VISIBLE);
            }
        }

    }

    /**
     * removeAllViews must come before initView, which appends seven new items; without it the
     * column would hold 14 items and child indices would no longer match dateList.
     */
    public void refresh(){
        dateList.clear();
        removeAllViews();
        initView(getContext());
    }
    public  void setOnClickListenner(onClickListenner listenner){
        this.mListenner = listenner;
    }
    /**
     * Receives the tapped item view and that item's yyyy-MM-dd date string.
     */
    public interface onClickListenner{
        void onClick(View v,String date);
    }
}
