/*
 * Shows a block's sub-blocks as a horizontal strip inside a list row that extends the common-head
 * base holder. The constructor sets up the horizontal layout manager and the spacing decoration
 * once. setData builds a new adapter over data.getSubblocks() on each bind, and that adapter makes
 * a TownshipStreetsItemListHolder for each item. Clicking an item passes the dispatch service
 * field, the item's id and name, and an empty string to NewsUtil.DispatchTownshipStreets.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.townshipstreets;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;

/**
 * 乡镇街道
 */
public class TownshipStreetsListHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.recycleviewId)
    RecyclerView recyclerView;

    /**
     * Marked for ARouter injection by the dispatch-page service path; it is handed to NewsUtil on
     * each item click.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public TownshipStreetsListHolder(View itemView) {
        super(itemView);
        // The layout manager and decoration are set here rather than in setData, because
        // addItemDecoration on every rebind would stack one more decoration each time.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        //设置item的间距
        setRecycleviewSpace();
    }



    @Override
    public void setData(NewsListEntity.BlockBean data, int pos) {
            super.setData(data,pos);
        // A fresh adapter on each bind makes the strip show exactly the current block's sub-blocks
        // with the item layout.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.SubblocksBean>(data.getSubblocks(), R.layout.news_holder_township_streets_item_list) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int pos) {
                return new TownshipStreetsItemListHolder(itemView);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(position ->{
            // The listener captures this bind's block and looks up the clicked sub-block by
            // position in its sub-block list.
            NewsUtil.DispatchTownshipStreets(dispatchNewsDetailService, data.getSubblocks().get(position).getId(), data.getSubblocks().get(position).getName(), "");
         });
    }

    /**
     * 设置item的间距
     */
    private void setRecycleviewSpace() {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // getChildAdapterPosition returns a negative value for a view no longer tied to an
                // adapter position, such as one being removed, and such views get no offset.
                int position = parent.getChildAdapterPosition(view);
                if (position < 0) {
                    return;
                }
                // Only the left edge is set: the first item gets 38 and every later one 15, both
                // passed through ViewUtil.dip2px, so three items have left gaps of 38, 15 and 15
                // dip.
                if(position != 0) {
                    outRect.left = (int) ViewUtil.dip2px(recyclerView.getContext(), 15);
                } else {
                    outRect.left = (int) ViewUtil.dip2px(recyclerView.getContext(), 38);
                }
            }
        });
    }
}
