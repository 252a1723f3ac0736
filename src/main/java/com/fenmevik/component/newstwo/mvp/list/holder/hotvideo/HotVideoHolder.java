/*
 * Renders a block as a horizontal strip of video cards beneath the common head. The constructor
 * sets up the list's layout and spacing once. setData then parses the block's style JSON into a
 * ScrollTitleOutside and builds a new adapter whose item holders receive that style. Item clicks
 * go to the page-dispatch service with the clicked position and the whole block.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.google.gson.Gson;

public class HotVideoHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.hot_video_list)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * Style for the current block. It is replaced on every setData call and read when the adapter
     * creates item holders.
     */
    private LayoutConfigEntity2.NewsListBean.ScrollTitleOutside outside;

    public HotVideoHolder(View itemView) {
        super(itemView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // This is done in the constructor because setData runs on each rebind, and every
        // addItemDecoration call would add another spacing decoration.
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }

    @Override
    public void setData(NewsListEntity.BlockBean blockBean, int position) {
        super.setData(blockBean, position);
        // A null or empty style string, or any exception while parsing it, falls back to the
        // default style from ViewStyleUtil.
        if (!TextUtils.isEmpty(blockBean.getTemplateStyleJson())) {
            try {
                outside = new Gson().fromJson(blockBean.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.ScrollTitleOutside.class);
            } catch (Exception e) {
                outside = ViewStyleUtil.getScrollTitleOutside();
            }
        } else {
            outside = ViewStyleUtil.getScrollTitleOutside();
        }
        BaseRecyclerAdapter baseRecyclerAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(blockBean.getItems(), R.layout.newstwo_new_version_holder_scroll_title_outside_item) {
            @Override
            public BaseViewHolder createHolder(View view, int i, int i1) {
                // The outside field is read when the holder is created, so holders made after a
                // later setData take the newer style. Both int arguments are ignored.
                return new HotVideoItemHolder(view, outside);
            }
        };
        baseRecyclerAdapter.setOnItemClickListener(position12 -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, position12, blockBean));
        recyclerView.setAdapter(baseRecyclerAdapter);
    }
}
