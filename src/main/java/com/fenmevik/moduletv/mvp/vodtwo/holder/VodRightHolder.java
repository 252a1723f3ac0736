/*
 * Fills one row of a video-on-demand list from a VodDetailBean with its cover image, date and
 * title, and marks the entry that is playing by giving its title the primary colour.
 */
package com.fenmevik.moduletv.mvp.vodtwo.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;

import me.bzcoder.easyglide.EasyGlide;

public class VodRightHolder extends BaseViewHolder<VodDetailBean> {

    @BindView(R2.id.iv_cover)
    public ImageView cover;
    @BindView(R2.id.tv_date)
    public AppCompatTextView date;
    @BindView(R2.id.tv_title)
    public AppCompatTextView title;


    public VodRightHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(VodDetailBean data, int position) {
        EasyGlide.loadRoundCornerImage(cover.getContext(), data.getCover(), 4, 0, cover);
        date.setText(data.getDate());
        title.setText(data.getTitle());
        // Both branches set the title colour, so a recycled row that last showed the playing entry
        // gets the normal colour back when it shows another entry.
        if (data.isPlaying()) {
            title.setTextColor(title.getContext().getResources().getColor(R.color.public_colorPrimary));
        } else {
            title.setTextColor(title.getContext().getResources().getColor(R.color.public_color_4A4A4A));
        }
    }
}
