/*
 * Binds one live item into the default row of the horizontal live strip by loading its thumbnail
 * through EasyGlide and setting its title. It is the fallback holder HorizatonLiveListHolder uses
 * for any view type other than the kaihua layout.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.livehorizatonlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;

import me.bzcoder.easyglide.EasyGlide;

public class HorizatonLiveListItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.item_horizonta_liv_imageView)
    ImageView imageView;
    @BindView(R2.id.item_horizonta_liv_title)
    TextView title;
    @BindView(R2.id.item_horizonta_liv_status)
    TextView status;

    public HorizatonLiveListItemHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int positon) {
        EasyGlide.loadImage(mContext,data.getThumb(),imageView);
        title.setText(data.getTitle());

    }



}
