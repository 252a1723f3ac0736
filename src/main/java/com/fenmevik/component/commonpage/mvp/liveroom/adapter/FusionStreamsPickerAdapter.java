/*
 * Shows StreamsDTO items in a RecyclerView with one row marked selected. Holders receive the
 * status value when they are created. Selection changes arrive as PAYLOAD_TAG partial updates that
 * only set each holder's selected state.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.adapter;

import android.view.View;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.liveroom.holder.FusionLiveChannelItemHolder;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import java.util.List;

public class FusionStreamsPickerAdapter extends BaseRecyclerAdapter<FusionLiveRoomDetailEntity.StreamsDTO> {
    public final static String PAYLOAD_TAG = "PAYLOAD_TAG";

    /**
     * Index of the selected row; it starts at 0, so the first item shows as selected.
     */
    int mSelected = 0;
    private int status = 0;

    public FusionStreamsPickerAdapter(List<FusionLiveRoomDetailEntity.StreamsDTO> data) {
        super(data, R.layout.commonpage_layout_holder_live_room_steams_picker);
    }

    @Override
    public BaseViewHolder createHolder(View view, int viewType, int position) {
        // status is read only here, so setStatus affects holders created afterwards, not existing
        // ones.
        return new FusionLiveChannelItemHolder(view, status);
    }

    @Override
    public void refreshHolderPartByPayload(BaseViewHolder holder, int position, List<Object> payloads) {
        FusionLiveChannelItemHolder liveChannelItemHolder = (FusionLiveChannelItemHolder) holder;
        if (position == mSelected) {
            liveChannelItemHolder.setSelectedStatus(true);
        } else {
            liveChannelItemHolder.setSelectedStatus(false);
        }
    }

    public void setmSelected(int mSelected) {
        // Notifies the new and old indices before updating the field; going from 0 to 2 notifies 2
        // and 0, whose later rebinds show 2 selected and 0 cleared.
        notifyItemChanged(mSelected, PAYLOAD_TAG);
        notifyItemChanged(this.mSelected, PAYLOAD_TAG);
        this.mSelected = mSelected;
    }
    public void setStatus(int status) {
        this.status = status;
    }
}
