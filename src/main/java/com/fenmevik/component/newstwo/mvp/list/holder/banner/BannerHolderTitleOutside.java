/*
 * Binds one news block to an MZBannerView carousel whose title and page counter sit outside the
 * pages, in a separate text strip. setData parses the block's style JSON into outSide, with the
 * ViewStyleUtil default as fallback, and applies height and text styles. It then sets up the
 * pages, looping and a 4000 autoplay delay. A page-change listener keeps the title, the "n/total"
 * counter and positionMzb in step with the current page. Page clicks read positionMzb to choose
 * which item to open.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.google.gson.Gson;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.LinkedList;

public class BannerHolderTitleOutside extends BaseViewHolder<NewsListEntity.BlockBean> {

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.carousel_view)
    MZBannerView carouselView;
    @BindView(R2.id.rl_text)
    ConstraintLayout rl_text;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.indicatorNum)
    TextView indicatorNum;

    /**
     * Index of the last selected page. The page click listener reads it instead of the click
     * callback's own position.
     */
    private int positionMzb = 0;

    private LayoutConfigEntity2.NewsListBean.BannerCommonTitleOutSide outSide;

    public BannerHolderTitleOutside(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {

        // Empty or unparsable style JSON falls back to the global default, which can itself be
        // null. In that case the height and text styling steps are skipped.
        if(!TextUtils.isEmpty(data.getTemplateStyleJson())){
            try {
                outSide = new Gson().fromJson(data.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.BannerCommonTitleOutSide.class);
            }catch (Exception e){
                outSide = ViewStyleUtil.getBannerCommonTitleOutSide();
            }
        }else {
            outSide = ViewStyleUtil.getBannerCommonTitleOutSide();
        }

        if(outSide != null){
            ViewGroup.LayoutParams params = carouselView.getLayoutParams();
            // Height is in dp and converted to px. A height of 0 or less leaves the layout height
            // alone.
            if (outSide.getHeight() > 0) {
                params.height = DisplayUtil.dp2px(carouselView.getContext(),outSide.getHeight());
                carouselView.setLayoutParams(params);
            }

            ViewStyleUtil.setTextView(title, outSide.getTitle());
            ViewStyleUtil.setTextView(indicatorNum, outSide.getPageControl());
        }

        final LinkedList<NewsListEntity.BlockBean.ItemsBean> items = data.getItems();
        // Reset on every bind because the holder is reused and the carousel starts again at page
        // 0.
        positionMzb = 0;

        // Registering a listener makes the text strip clickable, so taps on it are consumed and
        // trigger nothing.
        rl_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        carouselView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // Uses positionMzb, the index last reported by onPageSelected, to pick the item
                // within data.
                NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, positionMzb, data);
            }
        });
        carouselView.setIndicatorVisible(false);
        carouselView.setDelayedTime(4000);
        // The factory creates a fresh OutsideTitleBannerViewHolder for each page, all sharing the
        // same outSide style.
        carouselView.setPages(items, () -> new OutsideTitleBannerViewHolder(outSide));

        // Fills the title and counter for the first page up front, before any page-change event
        // arrives. For example, with 5 items the counter shows "1/5". With no items, both views
        // keep their old text.
        if(items.size() > 0){
            NewsListEntity.BlockBean.ItemsBean itemsBean = items.get(0);
            title.setText(itemsBean.getTitle());
            indicatorNum.setText("1/" + items.size());
        }

        // Looping is turned off for zero or one item and on otherwise.
        if(items.size() <= 1){
            carouselView.setCanLoop(false);
        }else {
            carouselView.setCanLoop(true);
        }

        //拖动文字淡入淡出切换效果
        //拖动渐变
        carouselView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Fades the title as the page is dragged. For example, an offset of 0.2 gives an
                // alpha of 1 - 0.3 = 0.7, while an offset of 0.8 takes the other branch and gives
                // 0.8.
                if(v < 0.5){
                    title.setAlpha(1 - v*1.5f);
                }else {
                    title.setAlpha(v);
                }
            }

            @Override
            public void onPageSelected(int i) {
                // The index i is used directly into items. For example, i = 2 of 5 items shows
                // item 2's title and the counter "3/5".
                NewsListEntity.BlockBean.ItemsBean itemsBean = items.get(i);
                title.setText(itemsBean.getTitle());
                indicatorNum.setText((i + 1) + "/" + items.size());
                positionMzb = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }
}
