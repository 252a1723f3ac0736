/*
 * Fills one card of the horizontal strip built by NewMicromatrixListHolder: setData loads the
 * item's thumbnail with EasyGlide and sets its title, a read count and a tag-and-time line.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;

import me.bzcoder.easyglide.EasyGlide;

/**
 * @描述 微矩阵
 */
public class NewMicromatrixListItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.coverImageView)
    ImageView coverImageView;
    @BindView(R2.id.titleTextView)
    TextView titleTextView;
    @BindView(R2.id.showNumTextView)
    TextView showNumTextView;
    @BindView(R2.id.timeTextView)
    TextView timeTextView;

    public NewMicromatrixListItemHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean item, int position) {
        EasyGlide.loadImage(coverImageView.getContext(),item.getThumb(),coverImageView);
        titleTextView.setText(item.getTitle());
        // The count gets the suffix "阅" joined on directly; for example, a value of 120 shows as
        // "120阅".
        showNumTextView.setText(item.getHits_fake()+"阅");
        timeTextView.setText(item.getTagAndPublishTimeWithLine());
    }
}
