/*
 * Binds a news item to a simpler short-video card. It sets the title, a tag-and-time line and the
 * hit count, then points the player at the item's CDN prefix joined to the first video's path,
 * with the item thumbnail as cover. Unlike the KaiHua variant, this holder does no ARouter
 * injection, style lookup or click handling.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R2;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendShortVideoHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {


    public static final String TAG = "RecommendShortVideoHolder";
    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;
    ImageView coverImage;
    @BindView(R2.id.tv_item_title)
    TextView tvItemTitle;
    @BindView(R2.id.tv_item_tag)
    TextView tvItemTag;
    @BindView(R2.id.tv_item_clicked)
    TextView tvItemClicked;

    public RecommendShortVideoHolder(View itemView) {
        super(itemView);
    }

    public RecommendShortVideoHolder(View itemView, BaseRecyclerAdapter adapter) {
        super(itemView);
        setRecyclerBaseAdapter(adapter);
    }


    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean bean, int position) {
        tvItemTitle.setText(bean.getTitle());
        tvItemTag.setText(bean.getTagAndPublishTime(50));
        tvItemClicked.setText(bean.getHits_fake());

        // When the video list is null the player is not set up again and keeps its earlier state.
        if (bean.getVideos() != null) {
            // The path is plain concatenation with no separator added. A prefix "A/" and a path
            // "b.mp4" give "A/b.mp4".
            setVideo(bean.getVideo_cdn() + bean.getVideos().get(0).getPath(), bean.getThumb(), "");
        }
    }


    /**
     * Sets up the player with the path and loads the cover into its thumbnail view; the title
     * argument is not read.
     */
    private void setVideo(String path, String cover, String title) {
        videoPlayer.setUp(path, 0);
        EasyGlide.loadImage(videoPlayer.getContext(), cover, videoPlayer.thumbImageView);
    }
}
