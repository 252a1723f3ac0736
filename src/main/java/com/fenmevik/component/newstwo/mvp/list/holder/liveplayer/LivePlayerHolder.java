/*
 * Renders a live-broadcast block in a news list. The first stream of the block's first item is
 * prepared in an embedded video player. When that broadcast has two or more streams, a horizontal
 * strip lets the user switch between them. A footer shows view count, likes, source and time for
 * that first item, with share and like actions. setData resets its per-bind state each call, and
 * mSelected is shared between the strip's click listener and its payload refresh. The routing and
 * media services come from path injection, not from this class.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.liveplayer;

import android.graphics.drawable.Drawable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.LikeDataCallBack;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;
import com.fenmevik.component.commonservice.commonpage.OnNewsServiceCallBack;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

public class LivePlayerHolder extends BaseHolderWithCommonHead {
    public static final String TAG = "LivePlayerHolder";
    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;
    @BindView(R2.id.item_live_list)
    RecyclerView itemLiveList;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;//新闻路由服务

    ImageView coverImage;

    /**
     * Index of the stream now playing in the strip. The payload refresh reads it to hide the
     * overlay only on that row. The click listener rewrites it after notifying both the old and
     * the new row.
     */
    int mSelected = 0;
    /**
     * Passed as the payload of notifyItemChanged. refreshHolderPartByPayload below ignores its
     * value and decides by position against mSelected.
     */
    String SELECT_REFRESH_PAYLOAD = "SELECT_REFRESH_PAYLOAD";

    @BindView(R2.id.share)
    AppCompatImageView share;

    @BindView(R2.id.like_fake)
    AppCompatTextView likeFake;
    @BindView(R2.id.viewsFake)
    AppCompatTextView viewsFake;
    @BindView(R2.id.source)
    protected TextView source;//信源
    @BindView(R2.id.time)
    protected TextView time;
    @Autowired(name = "/common_page/service/media_assets_like")
    NewsMediaService newsService;
    /**
     * The block's first item, or null when the block has no items. The share action, the like
     * action and startVideo's report all read it, so setData clears it before deciding again.
     */
    NewsListEntity.BlockBean.ItemsBean itemsBean = null;

    /**
     * Decoration and layout manager are set once here. addItemDecoration adds to a list, so
     * calling it on every bind would stack spacing.
     */
    public LivePlayerHolder(View itemView) {
        super(itemView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        itemLiveList.setLayoutManager(layoutManager);

        itemLiveList.addItemDecoration(new SpaceItemDecoration(10));
        videoPlayer.setLive(true);
    }

    public LivePlayerHolder(View itemView, BaseRecyclerAdapter baseRecyclerAdapter) {
        this(itemView);
        setRecyclerBaseAdapter(baseRecyclerAdapter);

    }


    @Override
    public void setData(NewsListEntity.BlockBean data, int positon) {
        super.setData(data, positon);

        icon.setVisibility(View.GONE);
        more.setText("互动 >");
        coverImage = new ImageView(itemView.getContext());
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        EasyGlide.loadImage(itemView.getContext(), data.getCover(), coverImage);

        // Opens the live room by the block's id, not by an item's id.
        more.setOnClickListener(v -> {
            dispatchNewsDetailService.startLiveRoomActivity(data.getId());
        });

        //直播切换

        NewsListEntity.BlockBean.ItemsBean.Broadcast broadcast = null;
        // Cleared so a recycled holder bound to an empty block does not keep the previous block's
        // item.
        itemsBean = null;
        // Only the first item is used. With no items, broadcast and itemsBean both stay null, no
        // video is set up, and the footer is blanked at the bottom.
        if (data.getItems().size() > 0) {
            broadcast = data.getItems().get(0).getBroadcast();
            itemsBean = data.getItems().get(0);
        }
        //默认加载首个直播
        if (broadcast != null && broadcast.getStreams().size() > 0) {

            NewsListEntity.BlockBean.ItemsBean.Broadcast.Streams streams = broadcast.getStreams().get(0);
            // Any URL containing "mp4" anywhere is played as non-live. For example, a URL ending
            // in ".mp4" gives setLive(false), and one ending in ".m3u8" gives setLive(true).
            videoPlayer.setLive(!streams.getLiveUrl().contains("mp4"));
            // Only prepares the player with the URL and thumbnail. Playback starts on its own only
            // after a tap in the strip calls startVideo.
            setVideo(streams.getLiveUrl(), streams.getCover(), streams.getName());
        }
        // The strip is built only for two or more streams. With exactly one, that stream is loaded
        // above and the strip is hidden below.
        if (broadcast != null && broadcast.getStreams().size() > 1) {
            List<NewsListEntity.BlockBean.ItemsBean.Broadcast.Streams> streams = broadcast.getStreams();
            // Reset to 0 to match the stream prepared above, because the holder may still hold a
            // selection from an earlier block.
            mSelected = 0;


        // A new adapter over this broadcast's stream list is built each bind, so click positions
        // index that same list.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean.Broadcast.Streams> baseRecyclerAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean.Broadcast.Streams>(streams, R.layout.newstwo_holder_live_channel_sub_holder) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int dataItem) {
                return new LiveChannelItemHolder(itemView);
            }

            @Override
            public void refreshHolderPartByPayload(BaseViewHolder holder, int position, List<Object> payloads) {
                RelativeLayout rlUnselectLay = ((LiveChannelItemHolder) holder).getRlUnselectLay();
                // Row at mSelected loses the unselected overlay; every other row shows it.
                if (position == mSelected) {
                    rlUnselectLay.setVisibility(View.GONE);

                } else {
                    rlUnselectLay.setVisibility(View.VISIBLE);
                }
            }
        };
        // Both rows are notified before mSelected changes. RecyclerView rebinds them on a later
        // layout pass, by which time mSelected holds the new index. Example: selected 0, tap 2, so
        // row 0 gains the overlay and row 2 loses it. Tapping the selected row again keeps it
        // selected and restarts its stream.
        baseRecyclerAdapter.setOnItemClickListener(position -> {
            int old = mSelected;
            baseRecyclerAdapter.notifyItemChanged(old, SELECT_REFRESH_PAYLOAD);
            baseRecyclerAdapter.notifyItemChanged(position, SELECT_REFRESH_PAYLOAD);
            mSelected = position;

            //切换直播
            NewsListEntity.BlockBean.ItemsBean.Broadcast.Streams streams1 = streams.get(position);
            // Same rule as the first stream: a URL containing "mp4" plays as non-live.
            if (streams1.getLiveUrl().contains("mp4")){
                videoPlayer.setLive(false);
            }else {
                videoPlayer.setLive(true);
            }
            // Starts playback at once and reports a view event. The report uses the first item's
            // id and title, not the chosen stream's.
            startVideo(streams1.getLiveUrl(), streams1.getCover(), streams1.getName());
        });
            baseRecyclerAdapter.notifyItemChanged(0, SELECT_REFRESH_PAYLOAD);
        itemLiveList.setAdapter(baseRecyclerAdapter);
        // Shown only in this branch; the else hides the strip for no broadcast or fewer than two
        // streams.
        itemLiveList.setVisibility(View.VISIBLE);
        }else {
            itemLiveList.setVisibility(View.GONE);
        }

        // Footer data and actions exist only when there is a first item. Otherwise everything is
        // blanked and the listeners are removed so old handlers do not act on a stale item.
        if (itemsBean != null) {

            // Runs asynchronously. Its callback overwrites is_like, likes, the icon and the text
            // below with the service's answer.
            requestLikeData(itemsBean);
            viewsFake.setText(itemsBean.getHits_fake()+"阅读");

            // A null or empty source shows as an empty string.
            source.setText(TextUtils.isEmpty(itemsBean.getSource()) ? "" : itemsBean.getSource());
            time.setText(DateFormatUtils.getNewsDateIndex20190610(itemsBean.getCreatedAt()));

            // Shows likes_fake at first. Once requestLikeData answers, the text is replaced with
            // the likes count, which the like click also uses.
            likeFake.setText(itemsBean.getLikes_fake()+"");
            //分享
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Casts the holder's context to AppCompatActivity for its fragment manager, so
                    // the list must be hosted by one. The block's intro is sent as the description
                    // alongside the item's own id, URL, cover and title.
                    newsService.share(((AppCompatActivity) mContext).getSupportFragmentManager(),
                            itemsBean.getId(),
                            itemsBean.getShareUrl(),
                            data.getIntro(),
                            null,
                            itemsBean.getSingleCover(),
                            itemsBean.getTitle());
                }
            });
            //点赞
            likeFake.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Does nothing when the media service was never injected.
                    if (newsService != null) {
                        // Shows "请先登录" (please log in first) and stops before any request when no
                        // user is logged in.
                        if (!UserInfoContainer.isIsLogin()) {
                            ToastUtils.showShort("请先登录");
                            return;
                        }
                        // Sends action 2 when the item is currently liked (is_like 1) and 1
                        // otherwise.
                        newsService.likeMediaAssets(itemsBean.getId(), itemsBean.getIs_like() == 1 ? 2 : 1, new OnNewsServiceCallBack() {
                            @Override
                            public void likeMediaAssets(boolean success) {
                                // On success the item becomes liked and its count goes up by one,
                                // e.g. 5 to 6, with the liked icon and highlight colour. On
                                // failure it becomes not liked, the count goes down by one and the
                                // grey unliked style is applied.
                                if (success) {
                                    Drawable drawable1 = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_like);
                                    itemsBean.setIs_like(1);
                                    itemsBean.setLikes(itemsBean.getLikes() + 1);
                                    likeFake.setText(itemsBean.getLikes() + "");
                                    likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                                    likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_global_color));
                                    // The report is sent after the UI is updated on success. On
                                    // failure it is sent first, with isLike false.
                                    sendLikeGS(true, itemsBean);

                                } else {
                                    sendLikeGS(false, itemsBean);
                                    itemsBean.setIs_like(0);
                                    itemsBean.setLikes(itemsBean.getLikes() - 1);
                                    likeFake.setText(itemsBean.getLikes() + "");
                                    Drawable drawable1 = likeFake.getContext().getResources().getDrawable(R.drawable.newstwo_video_unlike);
                                    likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                                    likeFake.setTextColor(likeFake.getContext().getResources().getColor(R.color.public_txt_gray));

                                }
                            }
                        });
                    }
                }
            });
        } else {
            viewsFake.setText("");
            source.setText("");
            time.setText("");
            likeFake.setText("");
            share.setOnClickListener(null);
            likeFake.setOnClickListener(null);
        }
    }

    /**
     * Asks the media service for this item's like state. The callback stores isLiked as 1 or 0 and
     * the count on the item, then picks icon and colour from is_like. The text ends up as the
     * stored likes value whether or not it came from cache.
     */
    private void requestLikeData(NewsListEntity.BlockBean.ItemsBean data) {
        newsService.requestLikeData(data.getId(), new LikeDataCallBack() {
            @Override
            public void likeData(boolean isLiked, boolean isFromCache, int likes) {
                data.setIs_like(isLiked ? 1 : 0);
                data.setLikes(likes);
                if (data.getIs_like() == 0) {
                    Drawable drawable1 = likeFake.getContext().getResources().getDrawable(com.fenmevik.component.commonpage.R.drawable.newstwo_video_unlike);
                    likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                    likeFake.setTextColor(likeFake.getContext().getResources().getColor(com.fenmevik.component.commonpage.R.color.public_txt_gray));
                } else {
                    Drawable drawable1 = likeFake.getContext().getResources().getDrawable(com.fenmevik.component.commonpage.R.drawable.newstwo_video_like);
                    likeFake.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                    likeFake.setTextColor(likeFake.getContext().getResources().getColor(com.fenmevik.component.commonpage.R.color.public_global_color));
                }
                likeFake.setText(data.getLikes()+"");
            }
        });
    }

    /**
     * A null bean sends nothing. Like and unlike differ in event name, action_status "1" or "0",
     * and setOnlyNewBlueEvent, which is true only for unlike.
     */
    private void sendLikeGS(boolean isLike, NewsListEntity.BlockBean.ItemsBean bean) {
        if (bean == null) return;

        GsManagerReportUtil.onEvent(
                new GsReportData()
                        .setEventCode("A0021")
                        .setEventName(isLike ? "点击点赞" : "取消点赞")
                        .setPageType("新闻详情页")
                        .setEventChannelClassId(bean.getGsChannelId())
                        .setEventChannelClassName(bean.getGsChannelName())
                        .setSelfObjectId(bean.getId())
                        .setEventObjectName(bean.getTitle())
                        .setEventLinkUrl(bean.getShareUrl())
                        .setOnlyNewBlueEvent(!isLike)
                        .setEventObjectType("C01")
                        .setAction_status(isLike ? "1" : "0")
                        .setAction_type(NewBlueReportActionType.LIKE)

        );
    }

    /**
     * Loads the URL into the player and the cover into its thumbnail without starting playback;
     * the title argument is not used.
     */
    private void setVideo(String liveUrl, String cover, String title) {

        videoPlayer.setUp(liveUrl, 0);
        EasyGlide.loadImage(videoPlayer.getContext(), cover, videoPlayer.thumbImageView);
    }

    /**
     * Reads itemsBean without a null check. It is reached only from the strip click, which exists
     * only when a broadcast was found, and that requires a first item.
     */
    private void startVideo(String liveUrl, String cover, String title) {
        setVideo(liveUrl, cover, title);
        videoPlayer.startVideo();
        // 埋点
        GsManagerReportUtil.onEvent(
                new GsReportData()
                        .setEventCode("20002")
                        .setEventName("新闻列表点击")
                        .setPageType("首页")
                        .setOnlyNewBlueEvent(true)
                        .setSelfObjectId(itemsBean.getId())
                        .setEventObjectName(itemsBean.getTitle())
                        .setEventObjectType("C01")
                        .setEventChannelClassId(
                                itemsBean.getGsChannelId()
                        )
                        .setAction_type(NewBlueReportActionType.VIEW)
                        .setExtraInfo(itemsBean.getGsChannelName())
        );
    }

}
