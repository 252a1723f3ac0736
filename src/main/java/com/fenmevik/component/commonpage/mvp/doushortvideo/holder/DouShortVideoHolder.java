/*
 * View holder for one short-video page. The constructor gets the Retrofit CommonPageService and a
 * ShareUtils tied to the host activity's support fragment manager. setData sets up the player from
 * the item's first video path and may start playback. It then loads a blurred cover as the
 * background, attaches the share, comment and detail click handlers, and finally asks the server
 * for the like state. boundItem records which item is shown now, so a like response that arrives
 * after the holder is reused for another item updates only the data and not the views.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.holder;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chinablue.report.ReportActionType;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.LikeAndFavEntity;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouCommentDialogFragment;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.LikesUtil;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.jzvideoplayer.DouShortVideoView;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.blurry.Blurry;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class DouShortVideoHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R.id.commonpage_video_view)
    public DouShortVideoView videoView;
    /**
     * ARouter fills this by route name, and the detail click does nothing while it is still null.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @BindView(R.id.blur_thumb_imgId)
    ImageView blurImageView;

    CommonPageService commonPageService;
    ShareUtils shareUtils;
    /**
     * Holds the pending cover-blur request so it can be cancelled when the holder is bound again.
     */
    SimpleTarget<Bitmap> blurTarget;
    /**
     * The item most recently passed to setData, which async callbacks compare against their own
     * item.
     */
    NewsListEntity.BlockBean.ItemsBean boundItem;

    public DouShortVideoHolder(View itemView) {
        super(itemView);
        this.commonPageService = ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).repositoryManager().obtainRetrofitService(CommonPageService.class);
        // The host activity must expose a support fragment manager, because both sharing and the
        // comment dialog use it.
        shareUtils = new ShareUtils(mContext, Utils.getActivity(itemView).getSupportFragmentManager(),R.drawable.app_ic_launcher);

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        // Stays empty if there is no usable video, and then player setup and the thumbnail load
        // are skipped.
        String videoUrl = "";
        boundItem = data;

        NewsListEntity.BlockBean.ItemsBean.VideoExtraBean videoExtra = data.getVideoExtra();
        // Only the first entry of the video list and the first path inside it are used.
        if (videoExtra != null && videoExtra.getVideoList() != null && videoExtra.getVideoList().size() > 0) {
            NewsListEntity.BlockBean.ItemsBean.VideoExtraBean.VideoListBean videoListBean = videoExtra.getVideoList().get(0);
            if (videoListBean != null && videoListBean.getItemList().size() > 0) {
                videoUrl = videoListBean.getItemList().get(0).getPath();
                videoView.setUp(videoUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL, data.getTitle());

                // Auto-plays only the start item, and only if this player is not already playing,
                // so rebinding does not restart playback. An id that is not numeric throws
                // NumberFormatException here.
                if(data.isStartPosition() && !videoView.isCurrentPlay()){
                    NewsBlueReportUtil.pushAction(Integer.parseInt(data.getId()), ReportActionType.VIEW.getValue(), "");
                    videoView.setPlayId(Integer.parseInt(data.getId()));
                    videoView.startVideo();
                    videoView.nextTitleTextView.setText(data.getNextTitle());
                }

                // Loads the video URL itself into the player's thumbnail view.
                Glide.with(mContext).load(videoUrl).into(videoView.thumbImageView);
            }
        }

        // Cancels the earlier request so a previous item's bitmap cannot be blurred into this
        // reused row.
        if (blurTarget != null) {
            Glide.with(mContext).clear(blurTarget);
        }
        blurTarget = Glide.with(mContext)
            .asBitmap()
            .load(data.getThumb())
            .into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    // Blurs the bitmap with radius 80 off the main thread and then puts it into
                    // the background image view.
                    Blurry.with(mContext).radius(80).async().from(bitmap).into(blurImageView);
                }
            });

        videoView.titleTextView.setText(data.getTitle());

        videoView.shareTextView.setOnClickListener(v -> {
            // The last flags passed are whether the type equals "multilive" and the channel id and
            // name. A null type throws here.
            shareUtils.doShare(PointBehavior.Share, data.getId(), data.getShareUrl(), data.getIntro(), null, data.getSingleCover(), data.getTitle(), "", "", data.getType().equals("multilive"), data.getGsChannelId(), data.getGsChannelName());
        });

        videoView.commentTextView.setOnClickListener(v -> {
            try {
                // Builds the comment dialog through an ARouter route, passing the item's fields as
                // arguments.
                DouCommentDialogFragment douCommentDialogFragment = (DouCommentDialogFragment) ARouter.getInstance().build("/common_page/common_page_dou_comment_dialog_fragment")
                    .withInt("id", Integer.valueOf(data.getId()))
                    .withString("url", data.getShareUrl())
                    .withString("title", data.getTitle())
                    .withString("gs_channel_id", data.getGsChannelId())
                    .withString("gs_channel_name", data.getGsChannelName())
                    .withString("key_str1", data.getCommentUuid())
                    .withString("type", data.getType())
                    .navigation();
                // Any exception, such as a non-numeric id, a failed cast or a null navigation
                // result, is swallowed, and then no dialog appears.
                douCommentDialogFragment.show(Utils.getActivity(itemView).getSupportFragmentManager(), "DOU_COMMENT");
            }   catch (Exception ex){

            }
        });


        videoView.lookDetailTextView.setOnClickListener(v -> {
            if(dispatchNewsDetailService != null){
                NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data);
            }
        });

        // Runs on every bind, so the like state is fetched again each time a row is reused.
        requestLikeData(data);
    }

    private void requestLikeData(NewsListEntity.BlockBean.ItemsBean data) {
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", 36);
        map.put("newsId", Integer.parseInt(data.getId()));
        // The request runs on the io scheduler, failures are retried through RetryWithDelay, and
        // results are delivered on the main thread.
        commonPageService.getLikeAndFavorites(map)
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<BaseEntity<LikeAndFavEntity>>() {
                @Override
                public void onSuccess(BaseEntity<LikeAndFavEntity> entity) {
                    // A response that reports failure leaves both the item and the views
                    // unchanged.
                    if (!entity.isSuccess())
                        return;
                    // The item model is updated before the bound check, so it stays correct when
                    // it is shown again later.
                    data.setIs_like(entity.getData().isLikes() ? 1 : 0);
                    data.setLikes(entity.getData().getLikesCount());
                    // Stops here if the holder has since been bound to a different item, which
                    // keeps stale likes off the screen.
                    if (boundItem != data)
                        return;
                    Drawable unselectedDrawable = itemView.getContext().getResources().getDrawable(R.drawable.commonpage_like_u);
                    Drawable selectedDrawable = itemView.getContext().getResources().getDrawable(R.drawable.commonpage_like_su);

                    // Liked and not-liked states use different count formatters and different top
                    // drawables.
                    if (entity.getData().isLikes()) {
                        videoView.likeTextView.setSelected(true);
                        videoView.likeTextView.setText(LikesUtil.getLikesStr(entity.getData().getLikesCount()));
                        videoView.likeTextView.setCompoundDrawablesWithIntrinsicBounds(null, selectedDrawable, null, null);
                    } else {
                        videoView.likeTextView.setSelected(false);
                        videoView.likeTextView.setText(LikesUtil.getNotLoginedLikesStr(entity.getData().getLikesCount()));
                        videoView.likeTextView.setCompoundDrawablesWithIntrinsicBounds(null, unselectedDrawable, null, null);
                    }
                }

                @Override
                public void onFail(Throwable e) {

                }
            });
    }

    /**
     * Plays the like animation on the player's likeEffect view.
     */
    public void playLike(){
        LikesUtil.playLikeEffect(videoView.likeEffect, 6, 1.0F);
    }
}
