/*
 * Creates and binds the pages of an MZBannerView carousel. createView inflates a page and keeps
 * its image and status views in fields. onBind first sets the live-status badge, then applies the
 * optional CarouselBanner style and loads the rounded cover image.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.LayoutConfigEntity2;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.utils.LiveLayoutStatusUtil;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class NewBannerCarouselViewHolder implements MZViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    private ImageView mImageView;
    private TextView status;

    private LayoutConfigEntity2.NewsListBean.CarouselBanner carouselBanner;

    public NewBannerCarouselViewHolder() {
    }

    /**
     * The no-arg constructor leaves carouselBanner null, so onBind uses the unstyled path with a
     * corner radius of 8.
     */
    public NewBannerCarouselViewHolder(LayoutConfigEntity2.NewsListBean.CarouselBanner carouselBanner) {
        this.carouselBanner = carouselBanner;
    }

    @Override
    public View createView(Context context) {
        // Inflated with a null parent, so the page view is attached later by the carousel.
        View view = LayoutInflater.from(context).inflate(R.layout.newstwo_new_version_holder_carousel_banner_item, null);
        mImageView = (ImageView) view.findViewById(R.id.iv_carouse);
        status = view.findViewById(R.id.status);
        return view;
    }

    @Override
    public void onBind(Context context, int position, NewsListEntity.BlockBean.ItemsBean data) {

        LiveLayoutStatusUtil.setLayout(status, data, true);

        if(carouselBanner != null){
            ViewStyleUtil.setImageView(mImageView, carouselBanner.getImg());
            // Runs after LiveLayoutStatusUtil.setLayout, so the configured status style is applied
            // last.
            ViewStyleUtil.setTextView(status, carouselBanner.getStatus());
            // The corner radius comes from the style's image child, converted from dp to px. If
            // the image or its child is missing, it falls back to 8.
            EasyGlide.loadRoundCornerImage(context, data.getSingleCover(), carouselBanner.getImg() != null && carouselBanner.getImg().getChild() != null ? DisplayUtil.dp2px(context, carouselBanner.getImg().getChild().getRadius()) : 8, 0, mImageView);
        }else {
            EasyGlide.loadRoundCornerImage(context, data.getSingleCover(), 8, 0, mImageView);
        }
    }
}
