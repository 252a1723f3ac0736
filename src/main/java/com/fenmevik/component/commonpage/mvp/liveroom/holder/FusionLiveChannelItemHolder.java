/*
 * Binds one stream entry of a fusion live room into a channel list cell. setData loads the cover
 * and the name, and picks the status label from the status code that was fixed when the holder was
 * built. setSelectedStatus separately recolors the cell for the highlighted channel. setData never
 * touches colors or the frame, so a recycled cell keeps its last selection styling until
 * setSelectedStatus runs again.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class FusionLiveChannelItemHolder extends BaseViewHolder<FusionLiveRoomDetailEntity.StreamsDTO> {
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


    /**
     * Status code given at construction. It decides the label in setData: 1 gives "预告" (upcoming),
     * 2 gives "直播" (live), and 3 gives replay or ended. Any other value leaves the label text as
     * the layout or an earlier bind left it.
     */
    private int mStatus;

    public FusionLiveChannelItemHolder(View itemView, int status) {
        super(itemView);
        this.mStatus = status;
    }

    @Override
    public void setData(FusionLiveRoomDetailEntity.StreamsDTO data, int position) {
        EasyGlide.loadImage(mContext,data.getCover(),ivBlueItemLiveStreamImage);
        title.setText(data.getName());

        // The branch depends only on the holder-wide code, so every row built with the same code
        // gets the same kind of label; only code 3 looks at the stream itself.
        if (mStatus == 1) {
            status.setText("预告");
        } else if (mStatus == 2) {
            status.setText("直播");
        } else if (mStatus == 3) {
            // Only an allowReplay value exactly equal to "1" shows "回放" (replay). Null, "0" or any
            // other string shows "结束" (ended), since TextUtils.equals compares null without
            // throwing.
            if(TextUtils.equals(data.getAllowReplay(),"1")){
                status.setText("回放");
            }else{
                status.setText("结束");
            }
        }
    }

    /**
     * Selected cells get the primary color on the dot, status and title, and the selected_kuang
     * drawable as the frame. Otherwise all three turn white and the frame becomes a translucent
     * black fill. The label text is left alone here.
     */
    public void setSelectedStatus(boolean isSelected) {
        if (isSelected) {
            point.setBackgroundColor(point.getContext().getResources().getColor(R.color.public_colorPrimary));
            status.setTextColor(status.getContext().getResources().getColor(R.color.public_colorPrimary));
            title.setTextColor(title.getContext().getResources().getColor(R.color.public_colorPrimary));
            kuangView.setBackgroundResource(R.drawable.selected_kuang);
        } else {
            point.setBackgroundColor(point.getContext().getResources().getColor(R.color.public_white));
            status.setTextColor(status.getContext().getResources().getColor(R.color.public_white));
            title.setTextColor(title.getContext().getResources().getColor(R.color.public_white));
            kuangView.setBackgroundColor(Color.parseColor("#60000000"));
        }
    }
}
