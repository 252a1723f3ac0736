/*
 * Fills one row of the visit history list from a VisitListBean.DataValue. The row shows a title,
 * an optional rounded thumbnail, an optional date header, a selection checkbox and a swipe layout.
 * The model drives every visual state, including whether the header shows, whether the box is
 * checked and whether the swipe is open. The row is therefore redrawn the same way whenever the
 * holder is recycled.
 */
package com.fenmevik.component.mine.mvp.history.hodler;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.history.entity.VisitListBean;
import com.daimajia.swipe.SwipeLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.bzcoder.easyglide.EasyGlide;

public class HistoryRecordHolder extends BaseViewHolder<VisitListBean.DataValue> {
    @BindView(R2.id.iv_left_image)
    public ImageView iv_left_image;

    @BindView(R2.id.iv_time)
    public ImageView iv_time;

    @BindView(R2.id.tv_item_title)
    public TextView tv_item_title;

    @BindView(R2.id.swipe)
    public SwipeLayout swipe;

    @BindView(R2.id.checkbox)
    public AppCompatCheckBox checkbox;

    @BindView(R2.id.top_time_bar)
    public RelativeLayout top_time_bar;

    @BindView(R2.id.tv_time)
    public TextView tv_time;

    @BindView(R2.id.rl_time)
    public RelativeLayout rl_time;

    @BindView(R2.id.bottom_wrapper)
    public LinearLayout bottom_wrapper;

    @BindView(R2.id.cl)
    public ConstraintLayout cl;

    public HistoryRecordHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(VisitListBean.DataValue dataValue, int pos) {
        setValues(dataValue.getTitle(), dataValue.getThumb());
        // Only rows the model flags with isShowBar get the date header, so one header can lead a
        // group of rows.
        if (dataValue.isShowBar()) {
            showTitleBar(dataValue.isFirstItem(), dataValue.getDate());
        } else {
            hideTitleBar();
        }

        // The checkbox always mirrors the model, so a recycled holder never keeps a stale check.
        checkbox.setChecked(dataValue.isCheck());
        //滑动控件
        swipe.setSwipeEnabled(false);
        swipe.setDragEdge(SwipeLayout.DragEdge.Left);
        swipe.setShowMode(SwipeLayout.ShowMode.LayDown);
        // Both calls pass true, so the opening or closing is animated each time the row is bound.
        if (dataValue.isOpen()) {
            swipe.open(true, SwipeLayout.DragEdge.Left);
        } else {
            swipe.close(true);
        }


    }

    /**
     * Without a URL the whole image container is hidden, and the title then has the row to itself.
     */
    private void setValues(String title, String url) {
        if (TextUtils.isEmpty(url)) {
            cl.setVisibility(View.GONE);
        } else {
            //加载图片
            cl.setVisibility(View.VISIBLE);
            // The corner radius is 4dp converted to pixels for the current screen density.
            EasyGlide.loadRoundCornerImage(iv_left_image.getContext(), url, DisplayUtil.dp2px(iv_left_image.getContext(), 4.0F), 0, iv_left_image);
        }

        tv_item_title.setText(title);
    }

    /**
     * The date comes in as "yyyy-MM-dd". When parsing fails, the stack trace is printed and
     * dateTime stays null before the today and yesterday checks.
     */
    private void showTitleBar(boolean isFirstItem, String date) {
        top_time_bar.setVisibility(View.VISIBLE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date dateTime = null;
        try {
            dateTime = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The header shows "今天" for today and "昨天" for yesterday; any other day shows the raw date
        // string.
        if (DateFormatUtils.isToday(dateTime)) {
            tv_time.setText("今天");
        } else if (DateFormatUtils.IsYesterday(dateTime)) {
            tv_time.setText("昨天");
        } else {
            tv_time.setText(date);
        }

        // The clock icon appears only on the first item's header.
        if (isFirstItem) {
            iv_time.setVisibility(View.VISIBLE);
        } else {
            iv_time.setVisibility(View.GONE);
        }
    }

    private void hideTitleBar() {
        top_time_bar.setVisibility(View.GONE);
    }
}
