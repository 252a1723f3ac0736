/*
 * Binds a block of menu items into a grid whose column count usually matches the item count.
 * setData picks the span count, builds a fresh BaseRecyclerAdapter whose rows are
 * TownMenuButtonItemHolder views inflated from newstwo_holder_item_town_menu, and on a tap reports
 * a VIEW action and opens the item through dispatchNewsDetailService. That service comes from
 * ARouter's inject step, not the constructor, so inject has to have run before a tap reaches the
 * dispatch call.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chinablue.report.ReportActionType;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;

import java.util.LinkedList;

public class TownMenuButtonHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(R.id.recycleviewId)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public TownMenuButtonHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = data.getItems();

        GridLayoutManager gridLayoutManager;
        // The span count follows the item count, so all items share one row. A null list or
        // exactly three items gets three spans, as does an empty list. For example, 4 items give 4 columns.
        if (items != null && !items.isEmpty() && items.size() != 3) {
            gridLayoutManager = new GridLayoutManager(mContext, items.size());
        }else {
            gridLayoutManager = new GridLayoutManager(mContext, 3);
        }

        recyclerView.setLayoutManager(gridLayoutManager);
        // A new adapter and listener are created on every setData, so rebinding this holder
        // replaces the previous ones instead of adding to them.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(items, R.layout.newstwo_holder_item_town_menu) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int position) {
                return new TownMenuButtonItemHolder(view);
            }
        };

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The item is read again from data.getItems() at tap time. Its id is turned into a
                // string and parsed, so an id that is not a plain integer makes Integer.parseInt
                // throw NumberFormatException before dispatch.
                NewsBlueReportUtil.pushAction(Integer.parseInt(data.getItems().get(position).getId() + ""), ReportActionType.VIEW.getValue(), "");
                // The VIEW report above runs first, so it is sent whatever the dispatch does
                // afterwards.
                NewsUtil.DispatchNewsDetail(recyclerView.getContext(), dispatchNewsDetailService, data.getItems().get(position));
            }
        });

        recyclerView.setAdapter(adapter);
    }
}
