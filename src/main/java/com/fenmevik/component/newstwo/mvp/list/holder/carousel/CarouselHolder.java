/*
 * Shows a block's items as a paged banner under the common header. setData first binds the header
 * through the parent class. It then resolves a carousel style from the block's own JSON or from
 * the global config, sizes the banner, and tags each item with the block id. Finally it hands the
 * items to the banner, with a factory that builds CarouselViewHolder pages sharing that style. A
 * page click passes the position and the block to the dispatch service field.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.carousel;

import android.support.v4.view.ViewPager;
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
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.google.gson.Gson;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.LinkedList;

public class CarouselHolder extends BaseHolderWithCommonHead {

    @BindView(R2.id.recyclerviewCarousel)
    MZBannerView carouselView;

    LayoutConfigEntity2.NewsListBean.Carousel carousel;

    public CarouselHolder(View itemView) {
        super(itemView);

        // This runs in the constructor, so carouselView must already be bound when the superclass
        // constructor returns. The 25dp side margins on the pager are set once per holder, not on
        // each bind.
        ViewPager vp = carouselView.getViewPager();
        ViewGroup.MarginLayoutParams parm = (ViewGroup.MarginLayoutParams) vp.getLayoutParams();
        parm.setMargins(DisplayUtil.dp2px(mContext, 25), 0, DisplayUtil.dp2px(mContext, 25), 0);
        vp.setLayoutParams(parm);
        vp.setClipChildren(true);
    }

    @Override
    public void setData(NewsListEntity.BlockBean blockBean, int position) {
        super.setData(blockBean, position);
        // The block's own JSON takes priority. If the JSON is empty or fails to parse, the global
        // carousel style is used instead, and that style may itself be null.
        if (!TextUtils.isEmpty(blockBean.getTemplateStyleJson())) {
            try {
                carousel = new Gson().fromJson(blockBean.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.Carousel.class);
            } catch (Exception e) {
                carousel = ViewStyleUtil.getCarousel();
            }
        } else {
            carousel = ViewStyleUtil.getCarousel();
        }
        if (carousel != null) {
            ViewGroup.LayoutParams layoutParams = carouselView.getLayoutParams();
            // A height of 0 or less keeps the layout's existing height. A height of 180, for
            // example, is converted from 180dp to pixels.
            if (carousel.getHeight() > 0) {
                layoutParams.height = DisplayUtil.dp2px(carouselView.getContext(), carousel.getHeight());
                carouselView.setLayoutParams(layoutParams);
            }
        }


        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = blockBean.getItems();

        for (NewsListEntity.BlockBean.ItemsBean item : items) {
            item.setBlockId(blockBean.getId());
        }

        carouselView.setBannerPageClickListener((view, position1) -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, position1, blockBean));

        // With one item, looping is turned off and 16dp padding is added. With two items, the
        // padding is added but looping keeps its previous setting. With three or more items, the
        // banner loops and has no padding.
        if (items.size() < 3) {
            if (items.size() < 2) {
                carouselView.setCanLoop(false);
            }
            carouselView.setPadding(DisplayUtil.dp2px(mContext, 16), 0, DisplayUtil.dp2px(mContext, 16), 0);
        } else {
            carouselView.setCanLoop(true);
            carouselView.setPadding(0, 0, 0, 0);
        }


        carouselView.setIndicatorVisible(false);
        carouselView.setDelayedTime(4000);

        // Each page holder receives the carousel style resolved above.
        carouselView.setPages(items, () -> new CarouselViewHolder(carousel));


        // This sets the title again without checking the display flag, so the name is filled even
        // when the header row is hidden.
        name.setText(blockBean.getName());

    }






    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

}
