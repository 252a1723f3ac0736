/*
 * Shows one block as a heading over a sideways-scrolling row of its items. It uses the same item
 * layout, row holder and tap handling as TownSubscribeListHolder. Every setData call builds a new
 * adapter over the block's items and hands each row the block's template style JSON. A tap
 * resolves the dispatch page service through ARouter and passes it, with the tapped item, to
 * NewsUtil.DispatchNewsDetail.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.util.NewsUtil;

/**
 * Town block of recommended items (BLOCK1305), in a horizontal row. The block's name heads a list of its items, each a TownSubscribeRecommandListItemHolder
 * that opens its item on a tap.
 */
public class TownSubscribeRecommandListHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    TextView title;
    RecyclerView recyclerView;

    public TownSubscribeRecommandListHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
        recyclerView = itemView.findViewById(R.id.recyclerView);
        // With HORIZONTAL orientation and reverseLayout set to false, items run left to right in
        // list order. This is the only line that differs from TownSubscribeListHolder.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        title.setText(data.getName());
        // A new adapter is made on each bind, and the block's items list is passed straight to its
        // constructor.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.newstwo_holder_town_subscribe_recommand_list_item) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int layoutId) {
                return new TownSubscribeRecommandListItemHolder(view, data.getTemplateStyleJson());
            }
        };
        // pos is an index into data.getItems(), so the adapter must list that same list in the
        // same order. For example, a tap on the first card opens getItems().get(0). The service is
        // looked up again on each tap.
        adapter.setOnItemClickListener(pos -> NewsUtil.DispatchNewsDetail(
                (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation(),
                data.getItems().get(pos)));
        recyclerView.setAdapter(adapter);
    }
}
