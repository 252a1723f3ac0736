/*
 * Shows a block of recommended news as a vertical nested list, with one
 * MatrixRecommendNewsItemHolder per item. setData builds a fresh adapter over the block's items on
 * each call. A row click hands the item to NewsUtil.DispatchMatrixDetail, and each row's add
 * button calls townSubscribe. townSubscribe passes the request to the matrix subscribe service and
 * posts a refresh event on EventBus when it succeeds. Both services are set by ARouter injection,
 * not by this class.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonsdk.utils.OnMultiClickListener;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;
import com.fenmevik.component.commonservice.matrix.OnResponseCallBack;
import com.fenmevik.component.newstwo.R;

import java.util.List;

import org.simple.eventbus.EventBus;

public class MatrixRecommendNewsHolder  extends BaseViewHolder<NewsListEntity.BlockBean> {
    @BindView(R.id.recycleviewId)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @Autowired(name = "/news_two/service/matrix_subscribe")
    MatrixSubscribeService matrixSubscribeService;


    public MatrixRecommendNewsHolder(View itemView) {
        super(itemView);

        // The layout manager and SpaceItemDecoration(10) are set once here. setData runs again on
        // every rebind, and RecyclerView keeps each added decoration, so adding it there would
        // stack another gap on each bind.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        List<NewsListEntity.BlockBean.ItemsBean> items = data.getItems();

        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(items,
                R.layout.news_holder_item_matrix_news) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int position) {
                return new MatrixRecommendNewsItemHolder(itemView);
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the same items list the adapter was built with.
                NewsListEntity.BlockBean.ItemsBean bean = items.get(position);
                NewsUtil.DispatchMatrixDetail(dispatchNewsDetailService, bean);
            }
        });
        recyclerView.setAdapter(adapter);

        // Whenever the adapter reports a bind, the row's add button gets a new click listener,
        // which replaces the one set for the row's previous item.
        adapter.setOnBindListener((itemPosition, itemData, viewHolder) -> {
            if(viewHolder instanceof MatrixRecommendNewsItemHolder) {
                MatrixRecommendNewsItemHolder itemHolder = (MatrixRecommendNewsItemHolder) viewHolder;
                itemHolder.addMatrix.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // The item is read from data when the click happens, so its current isSub
                        // decides the request: isSub 1 passes flag true, and any other value
                        // passes false.
                        NewsListEntity.BlockBean.ItemsBean itemBean = data.getItems().get(itemPosition);
                        townSubscribe(itemBean.getIsSub() == 1, itemBean.getChannelId(), itemHolder);
                    }
                });
            }
        });
    }


    /*
     * 订阅或取消订阅矩阵号
     * flag 为当前是否已订阅，成功后发送刷新事件
     * */

    final void townSubscribe(boolean flag, int channelId, MatrixRecommendNewsItemHolder holder) {
        // The outcome arrives later through the callback. Nothing here changes the item's isSub or
        // the row's icon; the success event is the only signal sent out.
        matrixSubscribeService.matrixSubscribe(channelId, flag, new OnResponseCallBack() {
            @Override
            public void success(String msg) {
                // The event carries a bare Object. Subscribers are matched by the tag
                // event_matrix_subscribe_update, so this string must match every subscriber's tag.
                EventBus.getDefault().post(new Object(), "event_matrix_subscribe_update");
            }

            // A failed request is dropped: no event is posted and nothing is shown.
            @Override
            public void failure(String msg) {
            }
        });
    }

}
