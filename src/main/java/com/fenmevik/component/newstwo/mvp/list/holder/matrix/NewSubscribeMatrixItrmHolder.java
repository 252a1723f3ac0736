/*
 * Draws one cell of the horizontal subscribed-matrix list: a circle-cropped cover and the entry
 * title. setData resets the border and picks the image source on every bind, so a reused cell
 * never keeps the previous entry's picture.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.lzy.widget.CircleImageView;

public class NewSubscribeMatrixItrmHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.logo)
    CircleImageView logo;
    @BindView(R2.id.name)
    AppCompatTextView name;

    public NewSubscribeMatrixItrmHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        logo.setBorderWidth(0);
        // An empty cover address loads the bundled loading drawable; otherwise that drawable
        // serves as both the placeholder and the error image for the remote cover.
        if (TextUtils.isEmpty(data.getSingleCover())) {
            Glide.with(mContext).load(R.drawable.loading).apply(RequestOptions.bitmapTransform(new CircleCrop
                    ())).into(logo);
        } else {
            Glide.with(mContext)
                    .load(data.getSingleCover())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.drawable.loading)
                    .placeholder(R.drawable.loading)
                    .into(logo);
        }
        name.setText(data.getTitle());
    }
}
