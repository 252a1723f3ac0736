/*
 * Binds a block as a two-column grid of visual tiles after the base class's setData has run. It
 * writes the block id onto each item and builds a fresh adapter of VisualItemHolder rows, all
 * sharing the block's template style JSON. Taps pass the tapped position and the whole block to
 * NewsUtil.DispatchNewsDetail.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.visual;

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
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

import java.util.LinkedList;

public class NewVisualHolder extends BaseHolderWithCommonHead {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    public NewVisualHolder(View itemView) {
        super(itemView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,2);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        // Runs before the grid is built, so the base class binds its part of the row with the same
        // block and position.
        super.setData(data,position);

        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = data.getItems();
        for (NewsListEntity.BlockBean.ItemsBean item : items) {
            // Every item gets its parent block's id; a null item list throws here.
            item.setBlockId(data.getId());
        }


        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(
                items,R.layout.newstwo_holder_item_visual_fragment_recyclerview) {
            @Override
            public BaseViewHolder createHolder(View v, int viewType, int position) {
                // The same block style string goes to every tile holder created for this adapter,
                // so all tiles in one block share one style.
                return new VisualItemHolder(v,data.getTemplateStyleJson());
            }
        };

        recyclerView.setAdapter(adapter);

        // The whole block and the tapped position are passed, not a single item.
        adapter.setOnItemClickListener(position12 ->
          NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,position12,data)
        );


    }


}
