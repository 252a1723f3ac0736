/*
 * Renders a block as a horizontal strip of rich video cards under the common head. The constructor
 * configures the list once. setData parses the block's style JSON into a ScrollComplex and builds
 * a new adapter whose item holders share that style. Item clicks send their position and the whole
 * block to the dispatch service, which the ARouter injector fills by path.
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

public class ScrollComplexHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.hot_video_list)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * Style for the block last passed to setData. createHolder reads this field, so item holders
     * get whatever style is current when the list creates them.
     */
    private LayoutConfigEntity2.NewsListBean.ScrollComplex scrollComplex;

    public ScrollComplexHolder(View itemView) {
        super(itemView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // This is kept out of setData, which can run many times for one holder, so the 10-unit
        // spacing decoration is added just once.
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }

    @Override
    public void setData(NewsListEntity.BlockBean blockBean, int position) {
        super.setData(blockBean, position);
        // Null or empty JSON and any parse exception both lead to ViewStyleUtil's default
        // ScrollComplex.
        if (!TextUtils.isEmpty(blockBean.getTemplateStyleJson())) {
            try {
                scrollComplex = new Gson().fromJson(blockBean.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.ScrollComplex.class);
            } catch (Exception e) {
                scrollComplex = ViewStyleUtil.getScrollComplex();
            }
        } else {
            scrollComplex = ViewStyleUtil.getScrollComplex();
        }
        BaseRecyclerAdapter baseRecyclerAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(blockBean.getItems(), R.layout.newstwo_new_version_holder_scroll_complex_item) {
            @Override
            public BaseViewHolder createHolder(View view, int i, int i1) {
                return new ScrollComplexItemHolder(view, scrollComplex);
            }
        };
        // The whole block is passed rather than the item, so the dispatch call resolves the
        // clicked position against it.
        baseRecyclerAdapter.setOnItemClickListener(position12 -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, position12, blockBean));
        recyclerView.setAdapter(baseRecyclerAdapter);
    }
}
