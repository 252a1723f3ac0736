/*
 * Row holder that shows a block's items as a three-column grid inside its own RecyclerView. Each
 * cell is drawn by DepartmentSubjectListItemHolder2 with the list_item2 layout.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.departmentsubject;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;

public class DepartmentSubjectListHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    @BindView(R2.id.recyclerViewId)
    RecyclerView recyclerView;


    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    public DepartmentSubjectListHolder(View itemView) {
        super(itemView);

        // The layout manager is set once here. This relies on super(itemView) having already bound
        // recyclerView and set mContext.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);

    }


    @Override
    public void setData(NewsListEntity.BlockBean bean, int position) {
        // A new adapter is built on every setData call, so a recycled row drops its previous items
        // and shows only bean.getItems().
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter
                = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(bean.getItems(), R.layout.newstwo_holder_department_subject_list_item2) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int position) {
                // Every cell gets DepartmentSubjectListItemHolder2, whatever its view type or
                // position.
                return new DepartmentSubjectListItemHolder2(itemView);
            }


        };
        recyclerView.setAdapter(adapter);
    }
}
