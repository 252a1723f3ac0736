/*
 * Page holder for the video banner. createView inflates a layout that contains a CommonVideoView.
 * setVideo sets a video URL on the player and loads a thumbnail image into its thumbImageView.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class VideoBannerItemHolder implements MZViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R.id.video_player)
    CommonVideoView videoPlayer;


    private void setVideo(String url, String thumbUrl, String title) {
        videoPlayer.setUp(url, 0);
        // The thumbnail loads into the player's own thumbImageView.
        EasyGlide.loadImage(videoPlayer.getContext(),thumbUrl,videoPlayer.thumbImageView);
    }

    @Override
    public void onBind(Context context, int position, NewsListEntity.BlockBean.ItemsBean data) {

    }


    @Override
    public View createView(Context context) {
        // Inflated without a parent. The banner attaches the returned view.
        View view = LayoutInflater.from(context).inflate(R.layout.newstwo_video_rollpagerview, null);
        return view;
    }
}
