/*
 * Binds a block that shows at most two of its items in a two-column grid. After super.setData,
 * setData trims the item list and builds a new adapter whose item holders get the block's style
 * code and style JSON, then sends taps to the dispatch service. The constructor relies on
 * super(itemView) having bound recyclerView and set mContext, because it uses both right away.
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
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

import java.util.LinkedList;

/**
 * 平行二级
 */
public class NewSubjectHolder extends BaseHolderWithCommonHead {
    @BindView(R2.id.recycleviewId)
    RecyclerView recyclerView;
    @Autowired(name="/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    public NewSubjectHolder(View itemView) {
        super(itemView);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(manager);
    }
    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);
        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = data.getItems();

        // Takes items 0 and 1 in order, or only item 0 when there is one, so a block of five items
        // shows just its first two.
        LinkedList<NewsListEntity.BlockBean.ItemsBean> itemsNew = new LinkedList<>();

        // A null or empty list throws here: items.get(0) or size() fails, and the method clears
        // the adapter and returns.
        try {
            if(items.size()>=2){
                itemsNew.add(items.get(0));
                itemsNew.add(items.get(1));
            }else {
                itemsNew.add(items.get(0));
            }
        }catch (Exception e){
            recyclerView.setAdapter(null);
            return;
        }



        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> baseRecyclerAdapter =
                new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(itemsNew, R.layout.newstwo_holder_new_subject_item_by_kaihua) {
                    @Override
                    public BaseViewHolder createHolder(View view, int position, int viewType) {
                        // The style code gets a prefix, so templateStyle 1304 becomes "BLOCK1304",
                        // the value NewSubjectItemHolder matches to pick its style.
                        return new NewSubjectItemHolder(view,"BLOCK"+data.getTemplateStyle(),data.getTemplateStyleJson());
                    }


                };
        recyclerView.setAdapter(baseRecyclerAdapter);
        baseRecyclerAdapter.setOnItemClickListener(new OnItemClickListener(){
            @Override
            public void onItemClick(int position) {
                // Indexes the block's full list. The shown items are its first entries in the same
                // order, so position 0 or 1 points at the tapped item.
                NewsListEntity.BlockBean.ItemsBean itemsBean = data.getItems().get(position);
                NewsUtil.newDispatchUtil(dispatchNewsDetailService,itemsBean);

            }
        });
    }
}
