/*
 * Image cell of a multi-image subject item: each bind loads one image URL string into the
 * thumbnail via EasyGlide.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;

import me.bzcoder.easyglide.EasyGlide;

public class NewSubjectMultipleImageLiveItemHolder extends BaseViewHolder<String> {

    @BindView(R2.id.thumbnail)
    AppCompatImageView thumbnail;

    public NewSubjectMultipleImageLiveItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(String data, int position) {
        // The view's own context is used for loading, and the position is ignored.
        EasyGlide.loadImage(thumbnail.getContext(), data, thumbnail);
    }
}
