/*
 * Lays out a block's items as a three-column grid. The constructor gives the RecyclerView a
 * GridLayoutManager with 3 spans. setData builds a new adapter whose cells are
 * OldMicroMatrixRoundNavigationGridItemHolder views over the icon-tab grid item layout. A tap on a
 * cell passes the block and the cell position to NewsUtil.DispatchNewsDetail together with this
 * holder's dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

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
import com.fenmevik.component.newstwo.R2;

/**
 * @描述 图标tab布局
 */
public class OldMicroMatrixRoundNavigationGridHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public OldMicroMatrixRoundNavigationGridHolder(View itemView) {
        super(itemView);
        // With 3 spans the items fill rows left to right, so 7 items take three rows of 3, 3 and
        // 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
    }


    @Override
    public void setData(NewsListEntity.BlockBean item, int position) {
        // Because the adapter is built here, a rebound holder drops the previous block's items and
        // click listener along with the old adapter.
        BaseRecyclerAdapter baseRecyclerAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(item.getItems(),
                R.layout.newstwo_holder_icotab_micro_matrix_grid_item) {
            @Override
            public BaseViewHolder createHolder(View v, int layoutId, int position) {
                // The holder type ignores layoutId and position, so every cell uses the same item
                // holder.
                return new OldMicroMatrixRoundNavigationGridItemHolder(v);
            }
        };

        // The dispatch gets the block and the index of the tapped grid cell.
        baseRecyclerAdapter.setOnItemClickListener(clickPosition -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, clickPosition, item));
        recyclerView.setAdapter(baseRecyclerAdapter);
    }

}
