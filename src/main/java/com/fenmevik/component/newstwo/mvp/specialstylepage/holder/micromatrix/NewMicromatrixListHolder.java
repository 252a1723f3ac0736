/*
 * Shows one block as a titled horizontal strip. The constructor gives the RecyclerView a
 * horizontal LinearLayoutManager and 10-unit item spacing. setData fills the header, decides from
 * the template name whether the "more" link shows, and attaches a new adapter over the block's
 * items, with one NewMicromatrixListItemHolder per item. A tap on an item goes to
 * NewsUtil.DispatchNewsDetail along with the block and the tap position. A tap on "more" opens the
 * block's news list through the dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;

/**
 * @描述 微矩阵
 */
public class NewMicromatrixListHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    @BindView(R2.id.tv_special_column_title)
    TextView title;
    @BindView(R2.id.tv_special_column_more)
    LinearLayout more;
    @BindView(R2.id.tv_special_column_more_text)
    TextView moreText;
    @BindView(R2.id.tv_special_column_title_iconId)
    TextView titleIcon;
    @BindView(R2.id.item_special_column_recycleViewId)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public NewMicromatrixListHolder(View itemView) {
        super(itemView);
        // recyclerView is dereferenced right after super(itemView), so the views and mContext must
        // already be set when the base constructor returns.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The decoration is added once here rather than in setData, so rebinding the holder does
        // not stack the spacing.
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));

    }


    @Override
    public void setData(NewsListEntity.BlockBean item, int position) {

        //判断微矩阵是否显示更多
        if (TextUtils.equals(item.getTemplate_name(), "微矩阵")) {
            // Only these three template names change the visibility. For any other name, null
            // included, more keeps the visibility left by an earlier bind.
            more.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(item.getTemplate_name(), "专题")) {
            more.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(item.getTemplate_name(), "推荐")) {
            more.setVisibility(View.GONE);
        }

        titleIcon.setBackgroundResource(R.drawable.newstwo_micromatrix_background);
        titleIcon.setText(item.getTemplate_name());
        // Appending "" turns a null name into the text "null" instead of passing null to setText.
        title.setText(item.getName() + "");


        // A new adapter is built on every bind, so the strip shows only the items of the block
        // that is bound now.
        BaseRecyclerAdapter baseRecyclerAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(item.getItems(),
                R.layout.newstwo_holder_new_micromatrix_list_item) {
            @Override
            public BaseViewHolder createHolder(View v, int layoutId, int position) {
                return new NewMicromatrixListItemHolder(v);
            }
        };
        // The dispatch gets the block and the index of the tapped inner item.
        baseRecyclerAdapter.setOnItemClickListener(clickPosition -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, clickPosition, item));
        // The listener is replaced on every bind, so it always opens the list for the current
        // block, using its id and name and an empty third argument.
        more.setOnClickListener(v -> dispatchNewsDetailService.startNewsListActivity(
                item.getId(),item.getName(),""));
        recyclerView.setAdapter(baseRecyclerAdapter);
    }
}
