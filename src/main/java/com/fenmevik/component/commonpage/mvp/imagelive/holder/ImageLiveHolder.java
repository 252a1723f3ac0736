/*
 * Fills one post row from a NewslistBean: the publish time as hours and minutes, the content text
 * and at most one picture. The picture is the first entry of the thumbs list when it has entries,
 * and otherwise the single thumb field. With neither, the image view is hidden. ImageLiveTopHolder
 * reuses the three views through the protected fields, and getImageLiveImage exposes the image
 * view to callers.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;

import java.util.List;

/**
 * A post of the older image-text live list: its time, text and picture.
 */
public class ImageLiveHolder extends BaseViewHolder<LiveRoomDetailEntity.NewslistBean> {
    protected final TextView timeView;
    protected final TextView infoView;
    protected final ImageView imageView;

    public ImageLiveHolder(View itemView) {
        super(itemView);
        timeView = itemView.findViewById(R.id.image_live_time);
        infoView = itemView.findViewById(R.id.image_live_info);
        imageView = itemView.findViewById(R.id.image_live_image);
    }

    @Override
    public void setData(LiveRoomDetailEntity.NewslistBean data, int position) {
        // 1000L makes the product a long, so a large value cannot overflow int arithmetic before
        // formatting.
        timeView.setText(DateFormatUtils.TimeFormat(data.getPublish_at() * 1000L, "HH:mm"));
        infoView.setText(data.getContent());
        List<String> thumbs = data.getThumbs();
        // For example, thumbs ["a","b"] give "a". Null or empty thumbs fall back to getThumb(),
        // which may itself be null or empty.
        String picture = thumbs != null && !thumbs.isEmpty() ? thumbs.get(0) : data.getThumb();
        // TextUtils.isEmpty is true for both null and "", so either case hides the image.
        if (TextUtils.isEmpty(picture)) {
            imageView.setVisibility(View.GONE);
        } else {
            // Visibility is set on every bind because holders are recycled; without this, a row
            // that once hid its image would keep it hidden.
            imageView.setVisibility(View.VISIBLE);
            Glide.with(imageView.getContext()).load(picture).into(imageView);
        }
    }

    public ImageView getImageLiveImage() {
        return imageView;
    }
}
