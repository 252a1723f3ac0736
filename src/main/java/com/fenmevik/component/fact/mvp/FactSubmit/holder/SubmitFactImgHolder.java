/*
 * Fills one grid cell of the media picker from a MediaSelectorFile. An entry whose path is the
 * literal "default" shows the add icon, and any other entry loads its path through EasyGlide.
 * Video entries also get an overlay showing their formatted duration. Views are bound by
 * ButterKnife from the R2 ids, and delete is public so code outside the holder can reach it.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.holder;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateUtils;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;

import me.bzcoder.easyglide.EasyGlide;

public class SubmitFactImgHolder extends BaseViewHolder<MediaSelectorFile> {
    @BindView(R2.id.img)
    ImageView img;
    @BindView(R2.id.img_delete)
    public AppCompatImageButton delete;

    @BindView(R2.id.video_duration_textview)
    TextView duration;
    @BindView(R2.id.is_video_relativelayout)
    RelativeLayout isVideo;

    public SubmitFactImgHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(MediaSelectorFile localMedia, int position) {
        // path must be non-null, or equals throws NullPointerException.
        if(localMedia.path.equals("default")){
            img.setImageResource(R.drawable.ico_factimg_add);
            // INVISIBLE, not GONE, so the add cell keeps the button's space.
            delete.setVisibility(View.INVISIBLE);
        }else{
            EasyGlide.loadImage(img.getContext(),localMedia.path,img);
            delete.setVisibility(View.VISIBLE);
        }

        if(!localMedia.isVideo){
            isVideo.setVisibility(View.GONE);
        }else{
            isVideo.setVisibility(View.VISIBLE);
            duration.setText(DateUtils.videoDuration(localMedia.duration));
        }

    }

}
