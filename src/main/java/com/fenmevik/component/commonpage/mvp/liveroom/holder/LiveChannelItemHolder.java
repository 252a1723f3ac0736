/*
 * Binds one stream of a live room into a channel cell. setData fills only the image and the name.
 * setSelectedStatus sets both the colors and the status label, so "正在直播" (now live) appears only
 * on the selected cell and "直播" (live) on the others. No status code is kept here, so the label is
 * written only by setSelectedStatus and stays as the layout left it until that runs.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class LiveChannelItemHolder extends BaseViewHolder<LiveRoomDetailEntity.StreamsBean> {
    @BindView(R2.id.iv_blue_item_live_stream_image)
    ImageView ivBlueItemLiveStreamImage;
    @BindView(R2.id.pointId)
    View point;
    @BindView(R2.id.live_statusId)
    TextView status;
    @BindView(R2.id.titleId)
    TextView title;
    @BindView(R2.id.this_moment_rootId)
    public RelativeLayout container;
    @BindView(R2.id.kuangId)
    View kuangView;


    public LiveChannelItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(LiveRoomDetailEntity.StreamsBean data, int position) {
        // The image URL comes from getImage on this stream type, not from a cover field.
        EasyGlide.loadImage(mContext,data.getImage(),ivBlueItemLiveStreamImage);
        title.setText(data.getName());
    }

    /**
     * Each branch sets the dot, the status color, the title color, the frame and the label text.
     * Calling it on a recycled cell therefore fully switches the cell between the two looks.
     */
    public void setSelectedStatus(boolean isSelected) {
        if (isSelected) {
            point.setBackgroundColor(point.getContext().getResources().getColor(R.color.public_colorPrimary));
            status.setTextColor(status.getContext().getResources().getColor(R.color.public_colorPrimary));
            title.setTextColor(title.getContext().getResources().getColor(R.color.public_colorPrimary));
            kuangView.setBackgroundResource(R.drawable.selected_kuang);
            status.setText("正在直播");
        } else {
            point.setBackgroundColor(point.getContext().getResources().getColor(R.color.public_white));
            status.setTextColor(status.getContext().getResources().getColor(R.color.public_white));
            title.setTextColor(title.getContext().getResources().getColor(R.color.public_white));
            kuangView.setBackgroundColor(Color.parseColor("#60000000"));
            status.setText("直播");
        }
    }
}
