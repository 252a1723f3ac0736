/*
 * Shows one video block as a card with its cover image and name, and opens the video detail screen
 * when tapped. The adapter creates it for the video-list layout and calls setData for each bound
 * block.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.qingtianvideo;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class QingTianVideoItemHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(2131493030)
    ImageView cover;
    @BindView(2131493719)
    AppCompatImageView flag;
    @BindView(2131493601)
    AppCompatTextView title;
    @BindView(2131493465)
    LinearLayout root;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public QingTianVideoItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        EasyGlide.loadImage(mContext, data.getCover(), cover, R.drawable.loading);
        title.setText(data.getName());
        flag.setVisibility(View.GONE);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/tv/tv_detail_vod_activity").withString("id", data.getId()).withString("title", data.getName()).navigation();
            }
        });

    }
}
