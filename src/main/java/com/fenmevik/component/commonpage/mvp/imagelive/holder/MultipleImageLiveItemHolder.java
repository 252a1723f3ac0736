package com.fenmevik.component.commonpage.mvp.imagelive.holder;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

/**
 * One picture of a live post's picture grid; the item's root is the ImageView.
 */
public class MultipleImageLiveItemHolder extends BaseViewHolder<String> {

    public MultipleImageLiveItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(String data, int position) {
        Glide.with(itemView.getContext()).load(data).into((ImageView) itemView);
    }
}
