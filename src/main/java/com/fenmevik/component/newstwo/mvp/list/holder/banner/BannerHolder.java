/*
 * Binds one news block to a RollPagerView carousel, styled by the block's template JSON. setData
 * first calls the shared head setup in the base holder. It then parses the style into
 * bannerCommon, or falls back to the ViewStyleUtil default, and applies height, indicator, delay
 * and animation time. If no style is found at all, bannerSetting applies fixed defaults. Last, it
 * installs a BannerLoopAdapter over the block's items, routes item clicks to
 * NewsUtil.DispatchNewsDetail, and disables swiping and autoplay when there is only one item.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.google.gson.Gson;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.TextHintView;

public class BannerHolder extends BaseHolderWithCommonHead {

    /**
     * ARouter resolves this by path when injection runs. The item click listener below passes it
     * to NewsUtil.DispatchNewsDetail.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.roll_view_pager)
    RollPagerView rollPagerView;

    /**
     * Recomputed on every setData because holders are reused, then handed to the adapter. It may
     * be null when no style can be found.
     */
    private LayoutConfigEntity2.NewsListBean.BannerCommon bannerCommon;

    public BannerHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);

        // An empty template string and a JSON parse failure both fall back to the same global
        // default. A block with bad JSON therefore looks like a block with no JSON.
        if(!TextUtils.isEmpty(data.getTemplateStyleJson())){
            try {
                bannerCommon = new Gson().fromJson(data.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.BannerCommon.class);
            }catch (Exception e){
                bannerCommon = ViewStyleUtil.getBannerCommon();
            }
        }else {
            bannerCommon = ViewStyleUtil.getBannerCommon();
        }

        // A null style means neither the template nor the global default gave one, so
        // bannerSetting supplies fixed defaults instead.
        if(bannerCommon != null){
            ViewGroup.LayoutParams params = rollPagerView.getLayoutParams();
            // Height is taken in dp and converted to px. A value of 0 or less keeps the layout's
            // own height.
            if (bannerCommon.getHeight() > 0) {
                params.height = DisplayUtil.dp2px(rollPagerView.getContext(), bannerCommon.getHeight());
                rollPagerView.setLayoutParams(params);
            }
            //设置指示器
            //指示器样式
            if(bannerCommon.isNumberPageControl()){
                rollPagerView.setHintView(new TextHintView(rollPagerView.getContext()));
                rollPagerView.setHintPadding(0, 0, DisplayUtil.dp2px(rollPagerView.getContext(),11), DisplayUtil.dp2px(rollPagerView.getContext(), 11));
            }else {
                rollPagerView.setHintView(new CommonBannerColorPointHintView(rollPagerView.getContext(),
                        parseColorOr(bannerCommon.getSelect_color(), R.color.public_global_color),
                        parseColorOr(bannerCommon.getUnSelect_color(), R.color.public_white)));
                rollPagerView.setHintPadding(0, 0, DisplayUtil.dp2px(rollPagerView.getContext(),11), DisplayUtil.dp2px(rollPagerView.getContext(), 21));
            }
            //动画间隔时间
            rollPagerView.setPlayDelay(bannerCommon.getDelay());
            //动画切换的时间
            rollPagerView.setAnimationDurtion(bannerCommon.getAnim_durtion());
        }else {
            bannerSetting(data);
        }

        rollPagerView.setAdapter(new BannerLoopAdapter(rollPagerView, data.getItems(), bannerCommon));
        rollPagerView.setOnItemClickListener(position1 -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, position1, data));

        // With one item, the touch listener returns true and consumes every touch so the page
        // cannot be swiped, and pause stops autoplay. The other branch resets the listener to pass
        // touches through, because a recycled holder may have had the blocking one.
        if(data.getItems().size() == 1){
            rollPagerView.getViewPager().setOnTouchListener((v, event) -> true);
            rollPagerView.pause();
        }else {
            rollPagerView.getViewPager().setOnTouchListener((v, event) -> false);
        }
    }

    /**
     * Fallback when no style object exists: theme-colored dots on white, 21dp bottom padding, 5000
     * play delay and 800 animation time.
     */
    private void bannerSetting(NewsListEntity.BlockBean data) {
        //设置指示器
        //指示器样式
        rollPagerView.setHintView(new CommonBannerColorPointHintView(rollPagerView.getContext(),
                itemView.getContext().getResources().getColor(R.color.public_global_color),
                itemView.getContext().getResources().getColor(R.color.public_white)));
        rollPagerView.setHintPadding(0, 0, DisplayUtil.dp2px(rollPagerView.getContext(),11), DisplayUtil.dp2px(rollPagerView.getContext(), 21));
        //动画间隔时间
        rollPagerView.setPlayDelay(5000);
        //动画切换的时间
        rollPagerView.setAnimationDurtion(800);
    }

    /**
     * Color.parseColor throws a RuntimeException for a null or malformed string, so catching it
     * covers both cases. For example, "#FF0000" parses to red, while "red!" falls back to the
     * given color resource.
     */
    private int parseColorOr(String color, int fallbackRes) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return itemView.getContext().getResources().getColor(fallbackRes);
        }
    }
}
