/*
 * Shows a block of live items as a horizontal strip under the common head, hiding the head's
 * "more" control and titling it "直播" (live). Each bind builds a new adapter over the block's item
 * list. Its createHolder picks a big-image holder or a plain strip holder by view type. A tap on a
 * row opens that item's detail page through the injected routing service, so the same list serves
 * both the adapter and the click lookup.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.livehorizatonlist;

import android.support.v7.widget.LinearLayoutManager;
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

public class HorizatonLiveListHolder extends BaseHolderWithCommonHead {
    @BindView(R2.id.rv)
    RecyclerView recyclerView;

    /**
     * Filled by path lookup rather than created here. If it is never injected, the click handler
     * passes null to NewsUtil.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;//新闻路由服务

    /**
     * The horizontal layout manager is set once, because the holder itself is reused for many
     * blocks and only setData runs per bind.
     */
    public HorizatonLiveListHolder(View itemView) {
        super(itemView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int positon) {
        super.setData(data, positon);

        more.setVisibility(View.GONE);
        name.setText("直播");

        // A fresh adapter is created on every bind and given data.getItems() directly. Row
        // positions therefore equal indexes into that same list.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> baseRecyclerAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.newstwo_holder_live_horizaton_list) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType,int dataItem) {
                // Only a view type equal to the kaihua layout id yields the big-image holder.
                // Every other view type falls through to HorizatonLiveListItemHolder.
                if (R.layout.newstwo_holder_live_by_kaihua == viewType){
                    return new BigImgLiveItemHolder(itemView);
                }
                return new HorizatonLiveListItemHolder(itemView);
            }
        };
        recyclerView.setAdapter(baseRecyclerAdapter);
        baseRecyclerAdapter.setOnItemClickListener(position -> {
            // The listener captures this bind's data, so position 2 opens data.getItems().get(2)
            // of the block currently shown.
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,data.getItems().get(position));
        });


    }
}
