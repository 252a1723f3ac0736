/*
 * Binds a block of icon buttons with text and lays out every item in a two-column grid, not just
 * the first two. setData tags each item with the block id, then builds a new adapter over the
 * block's own list whose holders get the block's style code and JSON. Taps are dispatched through
 * NewsUtil.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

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
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

import java.util.LinkedList;

//平行二级图标按钮带文字
public class NewSubjectLivingHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.recycleviewId)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public NewSubjectLivingHolder(View itemView) {
        super(itemView);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);
        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = data.getItems();
        // items must not be null, because the loop dereferences it. The block id is written into
        // the item objects themselves, so the tag stays on the block's data.
        for (NewsListEntity.BlockBean.ItemsBean item : items) {
            item.setBlockId(data.getId());
        }
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter =
                new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(items, R.layout.newstwo_holder_item_two_subject_living_button) {
                    @Override
                    public BaseViewHolder createHolder(View view, int position, int viewType) {
                        return new NewSubjectLivingItemHolder(view,"BLOCK"+data.getTemplateStyle(),data.getTemplateStyleJson());
                    }
                };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(pos -> {
            NewsListEntity.BlockBean.ItemsBean itemsBean = data.getItems().get(pos);
            NewsUtil.DispatchNewsDetail(recyclerView.getContext(),dispatchNewsDetailService, itemsBean);
        });
    }
}
