/*
 * Adds a header line to the post row that joins the live's start time, formatted as year-month-day
 * hours:minutes, with the view count and a fixed suffix. Both values are fixed when the holder is
 * created, so later adapter setters don't change an existing holder.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder;

import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;

/**
 * The first post of the older image-text live list, with the live's start time and view count above it.
 */
public class ImageLiveTopHolder extends ImageLiveHolder {
    private final TextView headView;
    private final long createAt;
    private final String viewCount;

    public ImageLiveTopHolder(View itemView, long createAt, String viewCount) {
        super(itemView);
        headView = itemView.findViewById(R.id.image_live_head);
        this.createAt = createAt;
        this.viewCount = viewCount;
    }

    @Override
    public void setData(LiveRoomDetailEntity.NewslistBean data, int position) {
        // The base post fields are bound first; the header is then rewritten on every bind from
        // the captured values.
        super.setData(data, position);
        // A null viewCount shows as the text "null" through string concatenation.
        headView.setText(DateFormatUtils.TimeFormat(createAt * 1000L, "yyyy-MM-dd HH:mm") + "  " + viewCount + "人参与");
    }
}
