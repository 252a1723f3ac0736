/*
 * Shows one news block as a two-column grid inside a list row that has a common head. setData
 * stamps every item with the block id and builds an adapter whose cells are
 * RecommendList2NItemHolders styled from the block's template JSON. It then sends item clicks to
 * the dispatch service together with the whole block. ARouter injection must fill the dispatch
 * service field before any click arrives.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.recommend2n;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

import java.util.LinkedList;

public class RecommendList2NHolder extends BaseHolderWithCommonHead {
    @BindView(R2.id.recycleviewId)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public RecommendList2NHolder(View itemView) {
        super(itemView);
        // The two-column layout manager is set once per holder, so each setData call only replaces
        // the adapter.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);

        // A null items list makes the loop below throw a NullPointerException, while an empty list
        // leaves the grid empty.
        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = data.getItems();

        for (NewsListEntity.BlockBean.ItemsBean bean : items) {
            bean.setBlockId(data.getId());
        }

        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(items, R.layout.newstwo_new_version_holder_recommend2n_item) {
            @Override
            public BaseViewHolder createHolder(View v, int avatarRes, int layoutId) {
                // Every cell holder receives the block's template style JSON and parses it itself
                // in its own setData.
                return new RecommendList2NItemHolder(v, data.getTemplateStyleJson());
            }
        };

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The tapped position and the whole block, not the single item, go to
                // NewsUtil.DispatchNewsDetail.
                NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, pos, data);
            }
        });

        // A fresh adapter is built on every setData call, so a recycled row never keeps the items
        // of a previous block.
        recyclerView.setAdapter(adapter);
    }
}
