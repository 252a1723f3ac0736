/*
 * Shows a subject block as a cover image with its name, and sends a tap to the common detail
 * dispatch along with the whole block. The adapter builds it for the subjecttwo layout.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.subject;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class SubjectItemHolderTwo extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(2131493256)
    ImageView cover;
    @BindView(2131493690)
    AppCompatTextView title;
    @BindView(2131493691)
    AppCompatTextView titleBottom;


    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public SubjectItemHolderTwo(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean subjectItem, int position) {
        EasyGlide.loadImage(mContext, subjectItem.getCover(), cover, R.drawable.loading);
        title.setText(subjectItem.getName());
        // Both title views receive the same block name, so they always show identical text.
        titleBottom.setText(subjectItem.getName());

        itemView.setOnClickListener(view -> { //专题
            // The full block is passed on, so NewsUtil picks the destination from its fields
            // instead of this holder choosing a route.
            NewsUtil.DispatchNewsDetailByBlock(dispatchNewsDetailService, subjectItem);
        });
    }
}
