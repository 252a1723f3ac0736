/*
 * Binds the left-style variant of the subject block. Like the plain variant, it shows at most the
 * first two items in a two-column grid, but it inflates the left item layout and dispatches taps
 * through the NewsUtil helper that takes a context. Each setData call builds a new adapter over a
 * trimmed copy of the list.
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

/**
 * 平行二级 左侧样式
 */
public class NewSubjectLeftHolder extends BaseHolderWithCommonHead {
    @BindView(R2.id.recycleviewId)
    RecyclerView recyclerView;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public NewSubjectLeftHolder(View itemView) {
        super(itemView);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);
        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = data.getItems();

        // Holds item 0 and, when there is one, item 1. For example, a block of three items gives
        // its first two, side by side in one grid row.
        LinkedList<NewsListEntity.BlockBean.ItemsBean> itemsNew = new LinkedList<>();
        // A null or empty item list ends binding here, with the adapter cleared.
        try {
            if (items.size() >= 2) {
                itemsNew.add(items.get(0));
                itemsNew.add(items.get(1));
            } else {
                itemsNew.add(items.get(0));
            }
        } catch (Exception e) {
            recyclerView.setAdapter(null);
            return;
        }

        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter =
                new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(itemsNew, R.layout.newstwo_holder_new_subject_left_item_by_kaihua) {
                    @Override
                    public BaseViewHolder createHolder(View view, int position, int viewType) {
                        // "BLOCK" is put in front of the template style, so 1307 gives
                        // "BLOCK1307", which NewSubjectItemHolder uses to pick the left-menu
                        // style.
                        return new NewSubjectItemHolder(view,"BLOCK"+data.getTemplateStyle(),data.getTemplateStyleJson());
                    }
                };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(pos -> {
            // pos indexes the block's full list. This matches the trimmed list because both start
            // with the same items in the same order.
            NewsListEntity.BlockBean.ItemsBean itemsBean = data.getItems().get(pos);
            NewsUtil.DispatchNewsDetail(recyclerView.getContext(),dispatchNewsDetailService, itemsBean);
        });
    }
}
