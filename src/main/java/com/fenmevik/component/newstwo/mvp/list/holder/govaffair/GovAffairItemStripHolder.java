/*
 * Binds one strip entry by loading the item's thumbnail into a rounded image view with Glide; no
 * text is shown and the position argument is not used.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.govaffair;

import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class GovAffairItemStripHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.item_government_affairs_strip_cover)
    QMUIRadiusImageView cover;

    public GovAffairItemStripHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean itemsBeanList, int position) {
        // Glide takes the cover view's own context, so the holder needs no separate context to
        // load the image.
        Glide.with(cover.getContext()).load(itemsBeanList.getThumb()).into(cover);
    }
}
