/*
 * Binds one news block into a looping image carousel with a title and an "n/total" counter.
 * setData first resolves a CarouselBanner style from the block's template JSON, falling back to
 * ViewStyleUtil's default, and applies it to the height, title and counter. It then hands the
 * items to the MZBannerView with a page-holder factory. Page changes update the title, counter and
 * positionMzb, and page clicks dispatch using positionMzb.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.annotation.SuppressLint;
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
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.google.gson.Gson;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.LinkedList;

public class NewBannerHolder extends BaseHolderWithCommonHead {

  @BindView(R.id.carousel_view) MZBannerView carouselView;
  @BindView(R.id.rl_text) ConstraintLayout rl_text;
  @BindView(R.id.title) TextView title;
  @BindView(R.id.indicatorNum) TextView indicatorNum;
  @Autowired(name = "/common_page/service/dispatch_page")
  DispatchCommonPageService dispatchNewsDetailService;
  private LayoutConfigEntity2.NewsListBean.CarouselBanner carouselBanner;
  /**
   * Index of the page last reported by onPageSelected. It starts at 0 and is only changed by that
   * callback.
   */
  private int positionMzb = 0;

  public NewBannerHolder(View itemView) {
    super(itemView);
    // mContext comes from the base class and is used here for the 16dp side margins. The margins
    // are set on the inner ViewPager, not on the banner view.
    ViewPager viewPager = carouselView.getViewPager();
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
    layoutParams.setMargins(DisplayUtil.dp2px(mContext, 16f), 0, DisplayUtil.dp2px(mContext, 16f), 0);
    viewPager.setLayoutParams(layoutParams);
    viewPager.setClipChildren(true);
  }

  @Override
  public void setData(final NewsListEntity.BlockBean data, int position) {
    super.setData(data, position);

    // An empty JSON string or a parse exception both fall back to the shared default style.
    if (!TextUtils.isEmpty(data.getTemplateStyleJson())) {
      try {
        carouselBanner = new Gson().fromJson(data.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.CarouselBanner.class);
      } catch (Exception ex) {
        carouselBanner = ViewStyleUtil.getCarouselBanner();
      }
    } else {
      carouselBanner = ViewStyleUtil.getCarouselBanner();
    }

    // Gson returns null for the JSON text "null", so the style can still be null here. In that
    // case the layout keeps its own height and text styles.
    if (carouselBanner != null) {
      carouselBanner = carouselBanner;
      ViewGroup.LayoutParams layoutParams = carouselView.getLayoutParams();
      // A height of 0 or less keeps the layout's height. A height of 180 becomes 180dp converted
      // to pixels.
      if (carouselBanner.getHeight() > 0) {
        layoutParams.height = DisplayUtil.dp2px(carouselView.getContext(), carouselBanner.getHeight());
        carouselView.setLayoutParams(layoutParams);
      }
      ViewStyleUtil.setTextView(title, carouselBanner.getTitle());
      ViewStyleUtil.setTextView(indicatorNum, carouselBanner.getPageControl());
    }

    final LinkedList<NewsListEntity.BlockBean.ItemsBean> items = data.getItems();

    rl_text.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
      }
    });
    carouselView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
      @Override
      public void onPageClick(View view, int position) {
        // The page is taken from positionMzb, which onPageSelected keeps current, not from the
        // position passed to this callback.
        NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, positionMzb, data);
      }
    });
    carouselView.setIndicatorVisible(false);
    // Pages auto-advance every 4000 ms.
    carouselView.setDelayedTime(4*1000);
        // The factory reads the carouselBanner field when each page holder is created. Each page
        // therefore gets the style from the latest setData call.
        carouselView.setPages(items, () -> new NewBannerCarouselViewHolder(carouselBanner));
    // With no items, the title and counter keep whatever text they already had.
    if (items.size() > 0) {
      NewsListEntity.BlockBean.ItemsBean item = items.get(0);
      title.setText(item.getTitle());
      indicatorNum.setText("1/" + items.size());
    }
    // Looping is only on with two or more items. A single page does not cycle.
    if (items.size() <= 1) {
      carouselView.setCanLoop(false);
    } else {
      carouselView.setCanLoop(true);
    }
    carouselView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The title fades during a swipe. An offset of 0 gives alpha 1 and 0.4 gives 0.4. Just
        // below 0.5 the alpha reaches about 0.25, and from 0.5 up the alpha equals the offset, so
        // 0.8 gives 0.8.
        if(positionOffset < 0.5){
          title.setAlpha(1 - positionOffset * 1.5f);
        }else{
          title.setAlpha(positionOffset);
        }

      }

      @SuppressLint("SetTextI18n")
      @Override
      public void onPageSelected(int position) {
            // For five items, the third page has position 2 and shows "3/5".
            NewsListEntity.BlockBean.ItemsBean item = items.get(position);
            title.setText(item.getTitle());
            indicatorNum.setText((position+1) + "/" + items.size());
            NewBannerHolder.this.positionMzb = position;
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }


}
