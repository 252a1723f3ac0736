/*
 * Binds one subscribable channel row: a round logo, a title and a subscribe toggle icon. setData
 * stores the item, loads its cover cropped to a circle, sets the title and then calls
 * updateSubscribe. updateSubscribe picks the toggle's background and writes the state back into
 * the stored item, so it needs setData to have run first.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.matrix;

import android.support.v7.widget.AppCompatImageView;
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

public class MatrixListTwoItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.logo)
    AppCompatImageView logo;
    @BindView(R2.id.name)
    AppCompatTextView name;
    @BindView(R2.id.addMatrix)
    public AppCompatImageView addMatrix;

    private NewsListEntity.BlockBean.ItemsBean data;

    public MatrixListTwoItemHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        this.data = data;
        // TextUtils.isEmpty is true for both null and "", and then only the local loading drawable
        // is shown. Otherwise the cover URL is loaded, with that same drawable as placeholder and
        // error image.
        if (TextUtils.isEmpty(data.getSingleCover())) {
            Glide.with(mContext)
                    .load(R.drawable.loading)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(logo);
        } else {
            Glide.with(mContext)
                    .load(data.getSingleCover())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.drawable.loading)
                    .placeholder(R.drawable.loading)
                    .into(logo);
        }
        name.setText(data.getTitle());

        updateSubscribe(data.getIsSub());
    }


    /**
     * Only 0 and 1 change the icon: 0 shows the subscribe icon and 1 the unsubscribe icon. Any
     * other value leaves the previous background in place but is still stored into data.
     */
    public void updateSubscribe(int isSub) {
        if (isSub == 0) {
            addMatrix.setBackgroundResource(R.drawable.public_ico_subscribe);
        } else if (isSub == 1) {
            addMatrix.setBackgroundResource(R.drawable.public_ico_unsubscribe);
        }
        data.setIssubscribe(isSub);

    }
}
