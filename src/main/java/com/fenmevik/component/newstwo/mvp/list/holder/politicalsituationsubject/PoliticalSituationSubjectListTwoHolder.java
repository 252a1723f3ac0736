/*
 * Shows a block's items in a two-column grid of buttons and sends a tapped button's item to the
 * dispatch service. The constructor sets a two-span grid once. Each setData call builds a fresh
 * adapter over the block's items, plus a click handler that maps the tapped position back into
 * that list.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

/**
 * 两栏宫格: the block's items as menu buttons, two per row, each opening its page.
 */
public class PoliticalSituationSubjectListTwoHolder extends BaseHolderWithCommonHead {

    /**
     * Null until ARouter's inject fills it; a click before that would pass null on to
     * DispatchNewsDetail.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.recycleviewId)
    RecyclerView recyclerView;

    public PoliticalSituationSubjectListTwoHolder(View itemView) {
        super(itemView);
        // Two spans, so for example 5 items fill rows of 2, 2 and 1. This line relies on
        // recyclerView and mContext being set once super returns.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);
        // A new adapter on every bind, so a recycled holder drops the previous block's items.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter =
                new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.newstwo_holder_political_situation_subject_list_two_item) {
                    @Override
                    public BaseViewHolder createHolder(View view, int viewType, int layoutId) {
                        return new PoliticalSituationSubjectListTwoItemHolder(view);
                    }
                };
        // The adapter is attached before its click listener is set below.
        recyclerView.setAdapter(adapter);
        // pos indexes data.getItems(), the same list the adapter shows, and it is read at click
        // time.
        adapter.setOnItemClickListener(pos ->
                NewsUtil.DispatchNewsDetail(recyclerView.getContext(), dispatchNewsDetailService, data.getItems().get(pos)));
    }
}
