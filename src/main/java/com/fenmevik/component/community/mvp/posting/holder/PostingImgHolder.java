/*
 * Fills one media slot of a post from a MediaSelectorFile. An entry whose path is "default" shows
 * the add icon with the delete button hidden. Any other path loads that file into the image and
 * shows the delete button. Independently, isVideo toggles an overlay that holds the formatted
 * duration.
 */
package com.fenmevik.component.community.mvp.posting.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateUtils;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;

import me.bzcoder.easyglide.EasyGlide;

public class PostingImgHolder extends BaseViewHolder<MediaSelectorFile> {
    @BindView(R2.id.ib_posting_img_delete)
    public ImageView delete;
    @BindView(R2.id.iv_posting_img)
    ImageView img;
    @BindView(R2.id.tv_duration)
    TextView duration;
    @BindView(R2.id.rl_video)
    RelativeLayout isVideo;

    public PostingImgHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(MediaSelectorFile data, int position) {
        // path must be non-null, because equals is called on it directly.
        if(data.path.equals("default")){
            img.setImageResource(R.drawable.ico_posting_img_add);
            delete.setVisibility(View.INVISIBLE);

        }else{
            EasyGlide.loadImage(img.getContext(), data.path, img);
            delete.setVisibility(View.VISIBLE);
        }

        // Both branches set the overlay visibility, so a reused holder never keeps an earlier
        // item's video state. The duration text is only refreshed when the overlay is shown.
        if(!data.isVideo){
            isVideo.setVisibility(View.GONE);
        }else{
            isVideo.setVisibility(View.VISIBLE);
            duration.setText(DateUtils.videoDuration(data.duration));

        }


    }
}
