/*
 * Binds one row of the recommended news list: the channel's logo and name, a status label, a
 * left-side image and a duration badge. It also exposes an add button, which the enclosing list
 * wires up. Its setData calls BaseRecommendHolder's setData first, then hides the source and tag
 * views that the base holder provides.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.utils.LiveLayoutStatusUtil;

import me.bzcoder.easyglide.EasyGlide;

public class MatrixRecommendNewsItemHolder extends BaseRecommendHolder {

    @BindView(R2.id.logo)
    AppCompatImageView logo;
    @BindView(R2.id.name)
    AppCompatTextView name;
    @BindView(R2.id.addMatrix)
    public AppCompatImageView addMatrix;
    @BindView(R2.id.iv_left_image)
    ImageView ivLeftImage;
    @BindView(R2.id.status)
    AppCompatTextView status;
    @BindView(R2.id.video_time)
    TextView duration;

    public MatrixRecommendNewsItemHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        // The base setData runs first, so everything below, including hiding source and tag,
        // overrides what it set.
        super.setData(data, position);
        EasyGlide.loadImage(mContext, data.getChannelLogo(), logo, R.drawable.loading);
        name.setText(data.getChannelName());

        LiveLayoutStatusUtil.setLayout(status, data, false);
        EasyGlide.loadImage(mContext, data.getImageURL(), ivLeftImage, R.drawable.loading);

        // The text always gets a trailing space, so the badge's visibility is decided separately:
        // it is GONE when getDurationString is null or empty.
        duration.setText(data.getDurationString() + " ");
        duration.setVisibility(TextUtils.isEmpty(data.getDurationString()) ? View.GONE : View.VISIBLE);

        source.setVisibility(View.GONE);
        tag.setVisibility(View.GONE);
    }
}
