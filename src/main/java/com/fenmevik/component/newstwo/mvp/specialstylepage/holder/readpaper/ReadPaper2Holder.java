/*
 * Shows a read-paper item as a single thumbnail. On tap it records a read-paper point event and
 * then opens the item's link. Tracking works only if pointService has been set.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.readpaper;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class ReadPaper2Holder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(2131493193)
    ImageView imageView;
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public ReadPaper2Holder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean item, int position) {
        EasyGlide.loadImage(imageView.getContext(), item.getThumb(), imageView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracking is skipped while pointService is null, but the link below is opened
                // either way.
                if (pointService != null) {
                    pointService.track(PointBehavior.ReadPaper, item.getId());
                }
                // JustGoLink receives the title, the block tag as written, the id converted
                // through Integer.valueOf to an int, the redirect URL and the intro.
                NewsUtil.JustGoLink(dispatchNewsDetailService,item.getTitle(),"BLOCK70",Integer.valueOf(item.getId()).intValue(),item.getRedirect_url(),item.getIntro());
            }
        });
    }
}
