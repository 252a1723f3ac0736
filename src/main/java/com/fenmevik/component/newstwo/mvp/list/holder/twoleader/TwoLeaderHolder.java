/*
 * Binds one news block as a two-column grid of tiles inside a list row. The constructor sets a
 * 2-span GridLayoutManager once per holder. Each setData call copies the block's cover onto every
 * item as its background image and builds a fresh adapter whose rows are TwoLeaderItemHolder. It
 * then sends taps to NewsUtil.newDispatchUtil together with the dispatch service field.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.twoleader;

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

import java.util.LinkedList;

public class TwoLeaderHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    @BindView(R.id.recycleviewId)
    RecyclerView recyclerView;

    /**
     * Annotated for ARouter injection by path; the value is passed unchanged to NewsUtil on every
     * tap.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public TwoLeaderHolder(View itemView) {
        super(itemView);

        // Two spans with the default span size of one put two items on each row, so five items
        // take three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,2);

        recyclerView.setLayoutManager(gridLayoutManager);

    }


    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        // The item list must not be null or the loop below throws; an empty list gives an empty
        // grid.
        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = data.getItems();
        for (NewsListEntity.BlockBean.ItemsBean item : items) {
            // Overwrites each item's own background, so every tile shows the block cover that
            // TwoLeaderItemHolder loads.
            item.setBgimg(data.getCover());
        }
        // Each bind creates a new adapter that replaces the old one, so a recycled row never keeps
        // the previous block's items.
        BaseRecyclerAdapter adapter =
                new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(),R.layout.newstwo_holder_item_two_leader_menu) {
                    @Override
                    public BaseViewHolder createHolder(View v, int viewType, int position) {
                        return new TwoLeaderItemHolder(v);
                    }
                };

        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(position1 -> {
                              // position1 indexes the same list the adapter shows, so it picks the
                              // tapped tile's item.
                              NewsListEntity.BlockBean.ItemsBean itemsBean = items.get(position1);
                              NewsUtil.newDispatchUtil(dispatchNewsDetailService,itemsBean);
                         });
    }
}
