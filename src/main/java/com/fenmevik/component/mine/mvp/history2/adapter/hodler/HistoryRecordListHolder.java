/*
 * Renders one day-group of visit history: a date header above a nested RecyclerView of that day's
 * entries. setData copies the group's selection-mode flag into every entry and builds a fresh
 * HistoryRecordItemAdapter on the shared entry list. It then wires each item holder so that
 * tapping its check area flips the entry, rebinds that row and calls the listener set through
 * setOnCheckClikListener. Listeners are only read during setData, so they must be set before it
 * runs.
 */
package com.fenmevik.component.mine.mvp.history2.adapter.hodler;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.adapter.OnLongClickListener;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.history.entity.VisitListBean;
import com.fenmevik.component.mine.mvp.history2.adapter.HistoryRecordItemAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HistoryRecordListHolder extends BaseViewHolder<VisitListBean> {

    /**
     * Filled by HistoryRecordListHolder$$ARouter$$Autowired.inject with the provider registered at
     * this path.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R2.id.tv_time)
    public TextView tv_time;

    @BindView(R2.id.rl_time)
    public RelativeLayout rl_time;

    public HistoryRecordListHolder(View itemView) {
        super(itemView);
    }

    /**
     * Passed on to each new item adapter; when it is null, rows get no long-click handler.
     */
    private OnLongClickListener onLongClickListener;
    /**
     * Called after every check toggle. The click handler calls it without a null check, so it must
     * be set before any check area is tapped.
     */
    private OnCheckClikListener onCheckClikListener;

    @Override
    public void setData(final VisitListBean data, int pos) {

        // A new layout manager and a new adapter are made on every bind, so a recycled holder
        // shows only the current group.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));


        // In selection mode every entry is opened. Outside it, each entry is closed and its check
        // cleared, so selections do not survive leaving the mode. Example: a group of three
        // entries with two checked and isShowCheck false ends with all three closed and unchecked.
        for (int i = 0; i < data.getList().size(); i++) {
            if (data.isShowCheck()) {
                data.getList().get(i).setOpen(true);
            } else {
                data.getList().get(i).setOpen(false);
                data.getList().get(i).setCheck(false);
            }
        }

        // The adapter shares data.getList(), so later setCheck calls change the very list it
        // displays.
        HistoryRecordItemAdapter adapter = new HistoryRecordItemAdapter(data.getList(), R.layout.item_history_record_item);
        recyclerView.setAdapter(adapter);

        //头部图标设置
        if (data.isShowDateIcon()) {
            // Only groups flagged with isShowDateIcon show the header row; all others hide it.
            rl_time.setVisibility(View.VISIBLE);

        } else {
            rl_time.setVisibility(View.GONE);
        }

        if (onLongClickListener != null) {
            adapter.setOnLongClickListener(onLongClickListener);
        }

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });

        //解决点击时RecyclerView闪烁问题
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // The bind callback runs for each item row and hands over its holder, so the check area
        // can be wired to that row's position.
        adapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener<VisitListBean.DataValue, HistoryRecordItemHolder>() {
            @Override
            public void onBind(int position, VisitListBean.DataValue value, HistoryRecordItemHolder holder) {
                holder.ll_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The new state is the inverse of what the checkbox shows, so an unchecked
                        // box makes isCheck true. notifyItemChanged then rebinds the row, and
                        // setData copies the flag back into the checkbox.
                        data.getList().get(position).setCheck(!holder.checkbox.isChecked());
                        adapter.notifyItemChanged(position);
                        onCheckClikListener.onClick();
                    }
                });
            }
        });

        // The group time must be year-month-day separated by dashes to parse.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Date startDate=null;

        try {
            // On a parse failure the trace is printed and startDate stays null, and that null is
            // then passed to the today and yesterday checks.
            startDate= simpleDateFormat.parse(data.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Today and yesterday get fixed labels; any other day shows the raw time string.
        if (DateFormatUtils.isToday(startDate)) {
            tv_time.setText("今天");
        } else if (DateFormatUtils.IsYesterday(startDate)) {
            tv_time.setText("昨天");
        } else {
            tv_time.setText(data.getTime());
        }

    }

    /**
     * Only takes effect for adapters built by a later setData call.
     */
    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    /**
     * Replaces the callback run after each check toggle; like the long-click listener, it is
     * picked up by setData.
     */
    public void setOnCheckClikListener(OnCheckClikListener onCheckClikListener){
        this.onCheckClikListener=onCheckClikListener;
    }



    /**
     * Carries no data, so the receiver must read the entries' isCheck flags itself.
     */
    public interface OnCheckClikListener {
        void onClick();
    }
}
