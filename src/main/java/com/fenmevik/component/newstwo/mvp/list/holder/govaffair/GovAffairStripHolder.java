/*
 * Shows a news block's items as a vertical list of image strips built from
 * GovAffairItemStripHolder cells. The inner list is found by id in the constructor instead of
 * through an annotation binding. Each setData call gives the block to the base class, then sets a
 * new layout manager and adapter on that list. A tap looks up the item at the tapped index and
 * hands it, with the list's context and the dispatch service, to NewsUtil.DispatchNewsDetail.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.govaffair;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

/* 政务板块 */
public class GovAffairStripHolder extends BaseHolderWithCommonHead {

    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public GovAffairStripHolder(View itemView) {
        super(itemView);
        // setData uses this field without a null check, so the item layout must contain this id.
        recyclerView = itemView.findViewById(R.id.item_government_affairs_strip_recycleview);

    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.newstwo_item_government_affairs_strip_recyclerview) {
            @Override
            public BaseViewHolder createHolder(View v, int layoutId, int viewType) {
                return new GovAffairItemStripHolder(v);
            }
        };
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Unlike the four-video grid, only the tapped item is passed on here, not the
                // whole block and its index.
                NewsListEntity.BlockBean.ItemsBean item = data.getItems().get(position);
                NewsUtil.DispatchNewsDetail(recyclerView.getContext(), dispatchNewsDetailService, item);
            }
        });

    }
}
