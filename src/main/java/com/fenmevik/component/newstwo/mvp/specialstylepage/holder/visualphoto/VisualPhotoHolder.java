package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.visualphoto;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;

import me.bzcoder.easyglide.EasyGlide;

/**
 * One photo row of the visual photo pages. Shows the item's cover and title; taps are
 * handled by the adapter's item click listener.
 */
public class VisualPhotoHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    ImageView cover;
    TextView title;

    public VisualPhotoHolder(View itemView) {
        super(itemView);
        cover = itemView.findViewById(R.id.cover);
        title = itemView.findViewById(R.id.title);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean item, int position) {
        EasyGlide.loadImage(mContext, item.getSingleCover(), cover);
        title.setText(item.getTitle());
    }
}
