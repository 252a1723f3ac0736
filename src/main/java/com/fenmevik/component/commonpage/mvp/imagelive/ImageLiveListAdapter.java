/*
 * Binds the image-text live posts to list rows and picks each row's holder from the layout chosen
 * for it. The two top layouts get a holder fed with the start time and view count held here, and
 * any other layout gets the plain post holder. The setters only reach holders created after they
 * are called, because each top holder copies both values when it is built.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.view.View;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.imagelive.holder.ImageLiveHolder;
import com.fenmevik.component.commonpage.mvp.imagelive.holder.ImageLiveTopHolder;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;

import java.util.ArrayList;

/**
 * The older image-text live list: the first post (top layouts) carries the live's start time and
 * view count, the others show a post each.
 */
public class ImageLiveListAdapter extends BaseRecyclerAdapter<LiveRoomDetailEntity.NewslistBean> {
    /**
     * The top holder multiplies this by 1000 before formatting it as a date and time.
     */
    private long createAt;
    private String viewCount;

    public ImageLiveListAdapter(ArrayList<LiveRoomDetailEntity.NewslistBean> data,
                                MultiTypeSupport<LiveRoomDetailEntity.NewslistBean> multiTypeSupport) {
        super(data, multiTypeSupport);
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    @Override
    public BaseViewHolder createHolder(View view, int layoutId, int viewType) {
        if (layoutId == R.layout.commonpage_item_image_live_top
                || layoutId == R.layout.commonpage_item_multiple_image_live_top) {
            // Both values are read now, once, so they must be set before the top row's holder is
            // created.
            return new ImageLiveTopHolder(view, createAt, viewCount);
        }
        return new ImageLiveHolder(view);
    }
}
