/*
 * Shows a block as a three-column grid of item names below the head handled by
 * BaseHolderWithCommonHead. The constructor configures the RecyclerView once with a
 * GridLayoutManager, side margins and a TownGridItemDecoration. setData replaces the adapter on
 * each bind, and a tap sends the item to NewsUtil.newDispatchUtil with the ARouter-injected
 * dispatchNewsDetailService.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.towngrid;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

public class TownGridListHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.recyclerViewId)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public TownGridListHolder(View itemView) {
        super(itemView);

        // The constructor runs once per holder, so the decoration is added once. Adding it in
        // setData would stack its offsets on every rebind.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        // The cast requires the parent to give the RecyclerView margin-type layout params. The
        // decoration gives outer columns no outer offset, so the 10 dp side margins are the only
        // outer inset.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        marginLayoutParams.leftMargin = DisplayUtil.dp2px(recyclerView.getContext(), 10);
        marginLayoutParams.rightMargin = DisplayUtil.dp2px(recyclerView.getContext(), 10);
        recyclerView.setLayoutParams(marginLayoutParams);

        recyclerView.addItemDecoration(new TownGridItemDecoration(mContext));
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        // The base setData runs before the name fallback below, so it sees the block's name as
        // received.
        super.setData(data, position);

        // An empty or null name is replaced by getGsChannelName. This writes into the data object
        // itself, so the new name stays on the block after this bind.
        if (TextUtils.isEmpty(data.getName())) {
            data.setName(data.getGsChannelName());
        }

        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.newstwo_holder_town_grid_list_item_round ) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int position) {
                return new TownGridListItemHolder(view);
            }
        };

        recyclerView.setAdapter(adapter);
        // The listener looks up the item in data.getItems() at tap time, using the position the
        // adapter reports.
        adapter.setOnItemClickListener(itemPosition -> {
            NewsListEntity.BlockBean.ItemsBean itemsBean = data.getItems().get(itemPosition);

            NewsUtil.newDispatchUtil(dispatchNewsDetailService, itemsBean);
        });
    }
}
