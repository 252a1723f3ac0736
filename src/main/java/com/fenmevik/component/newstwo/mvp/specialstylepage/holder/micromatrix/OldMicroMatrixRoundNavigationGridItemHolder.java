/*
 * Fills one cell of the grid built by OldMicroMatrixRoundNavigationGridHolder: setData loads the
 * item's thumbnail into the logo image with EasyGlide and puts the item's title in the text view.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;

import me.bzcoder.easyglide.EasyGlide;

/**
 * @描述 图标tab布局item
 */
public class OldMicroMatrixRoundNavigationGridItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.logo)
    public ImageView logo;
    @BindView(2131427901)
    public AppCompatTextView title;


    public OldMicroMatrixRoundNavigationGridItemHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean item, int position) {
        // The image is loaded with the holder's mContext rather than the logo view's own context.
        EasyGlide.loadImage(mContext, item.getThumb(), logo);
        title.setText(item.getTitle());
    }
}
