/*
 * Shows a block's items as a two-column grid inside one list row, and opens an item's detail when
 * it is tapped. The constructor sets up the grid and its spacing once. setData copies the block id
 * onto each item and builds a new adapter whose cells are TownSubscribeRecommandListItemHolder,
 * each styled by the block's template JSON. It then sends clicks to NewsUtil with the injected
 * dispatch service. The item decoration picks each cell's left and right gaps from its column.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.classroom;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex.TownSubscribeRecommandListItemHolder;

import java.util.LinkedList;

/**
 * 课程集合
 */
public class ClassRoomHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Filled by ClassRoomHolder$$ARouter$$Autowired.inject and null until that runs. The click
     * handler passes it to NewsUtil as it is.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public ClassRoomHolder(View itemView) {
        super(itemView);
        // mContext comes from BaseViewHolder. The span count 2 must match the position % 2 in the
        // decoration below, or the gaps land on the wrong sides.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(layoutManager);
        // Done once in the constructor because every addItemDecoration call adds another
        // decoration, so adding one on each bind would stack the offsets.
        setRecycleviewSpace();
    }


    @Override
    public void setData(NewsListEntity.BlockBean data, int pos) {
        // data.getItems() must not be null, or the loop below throws.
        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = data.getItems();
        //每个item里面没有data.id所以手动填充一下
        for (NewsListEntity.BlockBean.ItemsBean itemsBean : items) {
            // This changes the item objects themselves, so each item keeps the block id for later
            // use, including the click dispatch.
            itemsBean.setBlockId(data.getId());
        }
        // A new adapter is built on every bind. The click listener is set on this same adapter
        // object after it is attached.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(items, R.layout.newstwo_holder_town_subscribe_recommand_list_item) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, final int pos) {
                // Every cell gets the same template style JSON from the enclosing block. viewType
                // and pos are not used.
                return new TownSubscribeRecommandListItemHolder(itemView,data.getTemplateStyleJson());
            }
        };

        recyclerView.setAdapter(adapter);

        //事件监听
        adapter.setOnItemClickListener(position -> {
            // Looks up the item by adapter position in data.getItems(), the same list the adapter
            // was given, so positions line up.
            NewsListEntity.BlockBean.ItemsBean data1 = data.getItems().get(position);

            NewsUtil.DispatchNewsDetail(recyclerView.getContext(), dispatchNewsDetailService, data1);

        });
    }

    private void setRecycleviewSpace() {

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // getChildAdapterPosition returns -1 (NO_POSITION) for a view that is not bound to
                // an adapter position. The guard below then leaves that view's rect at zero.
                int position = parent.getChildAdapterPosition(view);
                //这里对position进行下越界判断
                if (position < 0) {
                    return;
                }

                // Example: positions 0, 2 and 4 are in the left column and get 12dp on the left
                // and 6dp on the right. Positions 1 and 3 get 6dp on the left and 12dp on the
                // right. So both outer edges are 12dp and the gap between the columns is 6 + 6 =
                // 12dp.
                int column = position % 2;
                if (column == 0) {
                    outRect.left = (int) ViewUtil.dip2px(recyclerView.getContext(), 12);
                    outRect.right = (int) ViewUtil.dip2px(recyclerView.getContext(), 6);

                } else {
                    outRect.left = (int) ViewUtil.dip2px(recyclerView.getContext(), 6);
                    outRect.right = (int) ViewUtil.dip2px(recyclerView.getContext(), 12);
                }
            }
        });

    }


}
