/*
 * Binds one list item to a row that shows a cover image loaded through EasyGlide and, when the
 * item has a duration, a length label.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class BlueMediaItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.iv_four_video)
    ImageView cover;

    @BindView(R2.id.tv_four_video_length)
    TextView tvFourVideoLength;

    public BlueMediaItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean bean, int position) {
        EasyGlide.loadImage(mContext, bean.getThumb(), cover);

        // Both branches set visibility because holders are reused across items; a label hidden for
        // an item with no duration would otherwise stay hidden for the next item.
        if (!bean.hasDuration()) {
            tvFourVideoLength.setVisibility(View.GONE);
        } else {
            tvFourVideoLength.setVisibility(View.VISIBLE);
            tvFourVideoLength.setText(bean.getDurationString());
        }
    }
}
