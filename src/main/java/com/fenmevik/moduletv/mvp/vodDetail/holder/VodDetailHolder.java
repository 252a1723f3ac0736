/*
 * Fills one detail list row from a `VodDetailBean`: cover image, formatted date and title. The
 * playing item's title gets the primary color and the others a grey.
 */
package com.fenmevik.moduletv.mvp.vodDetail.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;

import me.bzcoder.easyglide.EasyGlide;

public class VodDetailHolder extends BaseViewHolder<VodDetailBean> {
    @BindView(R2.id.share) public ImageView share;
    @BindView(R2.id.cover) public ImageView cover;
    @BindView(R2.id.date) public AppCompatTextView date;
    @BindView(R2.id.title) public AppCompatTextView title;

    public VodDetailHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(VodDetailBean data, int position) {

        EasyGlide.loadImage(cover.getContext(), data.getCover(), cover);
        // The date is stored as a numeric string; `Long.parseLong` throws `NumberFormatException`
        // when it is null or not a number.
        date.setText(DateFormatUtils.getNewsDateIndex20190610(Long.parseLong(data.getDate())));
        this.title.setText(data.getTitle());
        // Both branches set the color, so a recycled row never keeps the highlight from its
        // previous item.
        if (data.isPlaying()) {

            title.setTextColor(title.getContext().getResources().getColor(R.color.common_colorPrimary));
        } else {
            title.setTextColor(title.getContext().getResources().getColor(R.color.public_color_4A4A4A));

        }
    }
}
