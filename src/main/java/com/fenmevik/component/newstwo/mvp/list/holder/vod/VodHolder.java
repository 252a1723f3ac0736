/*
 * Fills one list row for an item: it loads the item's cover image with EasyGlide, shows the
 * creation date formatted by DateFormatUtils, sets the title, and colours the title to show
 * whether this item is the one playing. VodHolder_ViewBinding fills the four view fields that
 * setData writes to.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.vod;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;

import me.bzcoder.easyglide.EasyGlide;

public class VodHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.iv_cover)
    public ImageView cover;
    @BindView(R2.id.tv_date)
    public AppCompatTextView date;
    @BindView(R2.id.tv_title)
    public AppCompatTextView title;
    @BindView(R2.id.shareId)
    public ImageView share;

    public VodHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        EasyGlide.loadImage(cover.getContext(),data.getSingleCover(),cover);
        date.setText(DateFormatUtils.getNewsDateIndex20190610(data.getCreatedAt()));
        title.setText(data.getTitle());
        // The colour is set in both branches because row views are reused. Setting it only for the
        // playing item would leave the highlight on a recycled row that now shows a different
        // item.
        if (data.isPlaying()) {
            title.setTextColor(title.getContext().getResources().getColor(R.color.common_colorPrimary));
        } else {
            title.setTextColor(title.getContext().getResources().getColor(R.color.public_color_4A4A4A));
        }
    }
}
