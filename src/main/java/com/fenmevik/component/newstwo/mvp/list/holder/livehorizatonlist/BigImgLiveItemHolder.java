/*
 * Binds one live item into a big-image row by loading the item's thumbnail into the image view
 * through EasyGlide and setting its title text. HorizatonLiveListHolder creates this holder only
 * when a row's view type is the kaihua layout id.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.livehorizatonlist;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;

import me.bzcoder.easyglide.EasyGlide;

public class BigImgLiveItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.item_list_pic_illustration)
    AppCompatImageView imageView;
    @BindView(R2.id.item_list_pic_content_tv)
    AppCompatTextView title;
    @BindView(R2.id.item_list_pic_krjp_label_tv)
    AppCompatTextView status;

    public BigImgLiveItemHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int positon) {
        EasyGlide.loadImage(mContext,data.getThumb(),imageView);
        title.setText(data.getTitle());

    }



}
