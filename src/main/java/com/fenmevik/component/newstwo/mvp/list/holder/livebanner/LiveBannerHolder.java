/*
 * Shows a block's items as an auto-playing banner. setData wires a hint view with titles and dots,
 * a looping image adapter and a click handler. The handler passes the page index and the block to
 * the dispatch service. The banner then gets a 5000 ms play delay and an 800 ms transition. A
 * single-item banner is paused and made untouchable; otherwise swipes reach the pager.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.livebanner;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.jude.rollviewpager.RollPagerView;

public class LiveBannerHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    @BindView(R2.id.rollPagerView)
    RollPagerView rollPagerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public LiveBannerHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {

        // getItems() must not be null, because both the hint view and the adapter read its size.
        rollPagerView.setHintView(new LiveBannerRollViewPageHintView(itemView.getContext(),
                                                                    data.getItems(),
                                                                    itemView.getContext().getResources().getColor(R.color.public_global_color),
                                                                    itemView.getContext().getResources().getColor(R.color.news_colorDot)));
        rollPagerView.setAdapter(new LiveBannerLoopAdapter(rollPagerView, data.getItems()));
        rollPagerView.setOnItemClickListener(position1 -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, position1, data));
        rollPagerView.setPlayDelay(5000);
        rollPagerView.setAnimationDurtion(800);
        //返回true 响应处理触摸
        if (data.getItems().size() == 1) {
            rollPagerView.getViewPager().setOnTouchListener((v1, event) -> true);
            rollPagerView.pause();
        } else {
            //返回false 不再响应处理触摸
            rollPagerView.getViewPager().setOnTouchListener((v1, event) -> false);
        }
    }
}
