/*
 * Subject tile in the news list showing a cover image and title; a tap hands the whole block to
 * NewsUtil, which dispatches it through the common-page service to a detail screen.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class SubjectHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(R2.id.ivSubjectItem)
    ImageView ivSubjectItem;

    @BindView(R2.id.tvTitle)
    TextView tvTitle;

    /**
     * ARouter fills this by route name when injection runs for this holder; it is only read inside
     * the click listener, not during bind.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public SubjectHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean data, int position) {
        // The cover is loaded with the image view's own context before the listener and title are
        // set.
        EasyGlide.loadImage(ivSubjectItem.getContext(), data.getCover(), ivSubjectItem);

        // The listener captures the final data parameter, so a tap always dispatches the block
        // this holder was last bound to, since each bind replaces the listener.
        itemView.setOnClickListener(v -> {
                    NewsUtil.DispatchNewsDetailByBlock(dispatchNewsDetailService, data);
                }
        );
        tvTitle.setText(data.getName());
    }

}
