/*
 * Shows one item as a title and an author line that opens the item when tapped. setData sets both
 * texts. It then puts a click listener on the whole item view that passes the dispatch service and
 * the item to NewsUtil.DispatchNewsDetail.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;

/**
 * @描述 微矩阵
 */
public class OldMicromatrixListItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {


    @BindView(2131428645)
    public AppCompatTextView title;
    @BindView(R2.id.author)
    public AppCompatTextView author;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public OldMicromatrixListItemHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean item, int position) {
        author.setText(item.getAuthor_name());
        title.setText(item.getTitle());
        // This dispatch takes only the single item, whereas the strip and grid holders pass the
        // whole block with a tap position. The listener is set again on every bind, so it always
        // refers to the current item.
        itemView.setOnClickListener(v -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, item));
    }
}
