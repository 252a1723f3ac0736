/*
 * One stream tile in the channel strip of LivePlayerHolder; setData only loads the stream's cover
 * image. Selection is not tracked here: the owning adapter shows or hides the overlay from
 * getRlUnselectLay by comparing the row position with its selected index.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.liveplayer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;

import me.bzcoder.easyglide.EasyGlide;

public class LiveChannelItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean.Broadcast.Streams> {
    @BindView(R2.id.iv_blue_item_live_streamImage)
    ImageView ivBlueItemLiveStreamImage;
    @BindView(R2.id.rl_unselect_lay)
    RelativeLayout rlUnselectLay;

    public LiveChannelItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean.Broadcast.Streams data, int positon) {
        EasyGlide.loadImage(mContext, data.getCover(), ivBlueItemLiveStreamImage);
    }


    /**
     * Exposed so the adapter's payload refresh can toggle the overlay. It is hidden for the
     * selected stream and visible for all others.
     */
    public RelativeLayout getRlUnselectLay() {
        return rlUnselectLay;
    }

}
