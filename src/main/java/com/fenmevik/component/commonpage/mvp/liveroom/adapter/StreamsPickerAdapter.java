/*
 * Binds a list of StreamsBean items to rows built from the stream-picker layout, and every row
 * gets a LiveChannelItemHolder.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.adapter;

import android.view.View;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.liveroom.holder.LiveChannelItemHolder;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import java.util.List;

/**
 * The stream list of the older live-room detail (LiveRoomDetailEntity).
 */
public class StreamsPickerAdapter extends BaseRecyclerAdapter<LiveRoomDetailEntity.StreamsBean> {

    public StreamsPickerAdapter(List<LiveRoomDetailEntity.StreamsBean> data) {
        super(data, R.layout.commonpage_layout_holder_live_room_steams_picker);
    }

    @Override
    public BaseViewHolder createHolder(View view, int viewType, int position) {
        // viewType and position are ignored, so each row uses the same holder; a second row style
        // would need a branch here.
        return new LiveChannelItemHolder(view);
    }
}
