/*
 * Builds and binds one banner page. createView inflates the page and keeps its image, title and
 * status views, then onBind fills those views for an item. An optional carousel style, passed in
 * through the constructor, controls the text styling, the corner radius and a gradient on the
 * title. Without a style, the page uses a fixed radius.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.carousel;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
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

public class CarouselViewHolder implements MZViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    private TextView title;
    private ImageView mImageView;
    AppCompatTextView status;
    private LayoutConfigEntity2.NewsListBean.Carousel carousel;

    /**
     * The style may be null. The no-argument constructor also leaves it null.
     */
    public CarouselViewHolder(LayoutConfigEntity2.NewsListBean.Carousel carousel) {
        this.carousel = carousel;
    }

    public CarouselViewHolder() {

    }

    @Override
    public View createView(Context context) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.newstwo_holder_carousel_item, null);
        mImageView = view.findViewById(R.id.iv_carouse);
        title = view.findViewById(R.id.tv_carouse_title);
        status = view.findViewById(R.id.status);
        return view;
    }


    @Override
    public void onBind(Context context, int position, NewsListEntity.BlockBean.ItemsBean data) {
        // With a style, status and title are styled and the cover radius comes from config in dp when configured.
        if (carousel != null) {
            ViewStyleUtil.setTextView(status,carousel.getStatus());
            ViewStyleUtil.setTextView(title, carousel.getTitle());
            if (carousel.getImg() != null && carousel.getImg().getChild() != null) {
                EasyGlide.loadRoundCornerImage(context, data.getSingleCover(), DisplayUtil.dp2px(context, carousel.getImg().getChild().getRadius()), 0, mImageView);
            } else {
                // The fallback radius of 12 does not go through the dp conversion that is applied
                // to a configured radius.
                EasyGlide.loadRoundCornerImage(context, data.getSingleCover(), 12, 0, mImageView);
            }
            if (carousel.getView() != null) {
                ViewStyleUtil.setViewGradient(title, carousel.getView());
            }
        } else {
            EasyGlide.loadRoundCornerImage(context, data.getSingleCover(), 12, 0, mImageView);
        }
        // 数据绑定
        title.setText(data.getTitle());
        // Status is set last, after the styling above, by LiveLayoutStatusUtil for this item.
        LiveLayoutStatusUtil.setLayout(status,data,true);
    }
}
