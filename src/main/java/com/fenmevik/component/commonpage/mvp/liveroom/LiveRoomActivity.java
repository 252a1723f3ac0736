/*
 * Shows a live-room detail page with a video or cover header, a tabbed pager of intro, image-live,
 * comment and optional mall fragments, a bottom comment bar, and a slide-up web panel for vote,
 * lottery and shop pages. Router injection in setupActivityComponent fills id, type and the
 * channel fields. initData then sizes the layout, attaches the comment bar fragment and asks the
 * presenter for the detail. setView, called with that detail, builds the tabs, the player and the
 * stream picker. mLiveRoomDetailEntity, the three URL fields and commitCommentFragment are shared
 * between setView, the like/favourite request and the click handler, while onResume and onPause
 * bracket a dwell-time report timed by the time field.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chinablue.report.ReportActionType;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.base.entity.BottomData;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.LikeAndFavEntity;
import com.fenmevik.component.commonpage.mvp.imagelive.FusionImageLiveFragment;
import com.fenmevik.component.commonpage.mvp.live_shop.view.ScrollLayout;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.FusionStreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.LiveRoomAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.di.DaggerLiveRoomComponent;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.shopping.StepLinkWebFragment;
import com.fenmevik.component.commonpage.mvp.webview.AskPolityFragment;
import com.fenmevik.component.commonpage.mvp.webview.JsInterface;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonpage.util.UrlAuthUtil;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.UrlUtil;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lzy.widget.HeaderScrollHelper;
import com.lzy.widget.HeaderViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.bzcoder.easyglide.EasyGlide;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

/**
 * Route path under which other modules open this screen; the id, type and channel extras are read
 * from the launching intent.
 */
@Route(path = "/common_page/common_page_live_room_detail_activity")
public class LiveRoomActivity extends BaseDeepLinkActivity<LiveRoomPresenter> implements LiveRoomContract.View {

    @BindView(R2.id.ll_live_room)
    FrameLayout ll_live_room;
    @BindView(R2.id.rl_bar)
    RelativeLayout rl_bar;
    @BindView(R2.id.view_status)
    View view_status;
    @BindView(R2.id.ll_scrollLayout)
    RelativeLayout ll_scrollLayout;
    @BindView(R2.id.iv_shop_down)
    ImageView iv_shop_down;
    @BindView(R2.id.shop_float_imgId)
    ImageView floatImageView;
    @BindView(R2.id.iv_vote)
    ImageView iv_vote;
    @BindView(R2.id.iv_lotteryt)
    ImageView iv_lotteryt;
    @BindView(R2.id.iv_close)
    ImageView iv_close;
    /**
     * Web view inside the slide-up panel; it shows the vote, lottery and shop pages opened by
     * onClick.
     */
    @BindView(R2.id.web_view)
    MyX5WebView webView;
    /**
     * Slide-up panel holding webView; onClick opens it, and the down arrow and close buttons
     * collapse it.
     */
    @BindView(R2.id.scroll_layout)
    ScrollLayout mScrollLayout;

    /**
     * Wrapper around the inflated view stub; stays null unless the detail has more than one
     * stream.
     */
    SteamsPickerView streamsPickerView;

    /**
     * Pages of the view pager, filled in tab order by setView; the list instance comes from the
     * Dagger component.
     */
    @Inject
    List<Fragment> fragments;
    /**
     * Streams of the loaded detail in the order received; picker positions index into this list.
     */
    @Inject
    List<FusionLiveRoomDetailEntity.StreamsDTO> streamsList;
    /**
     * Adapter of the stream picker; setView gives it the live status and routes its item clicks to
     * startVideo.
     */
    @Inject
    FusionStreamsPickerAdapter streamsPickerAdapter;

    /**
     * Tab titles, created in initData and appended in step with fragments so that title i names
     * page i.
     */
    List<String> mTitles;
    LiveRoomAdapter liveRoomAdapter;

    LiveRoomIntroFragment introFragment;
    FusionImageLiveFragment imageLiveFragment;
    CommentFragment commentListFragment;
    CommitCommentFragment commitCommentFragment;
    /**
     * Stub for the stream picker, inflated only when the detail has two or more streams.
     */
    @BindView(R2.id.view_stub)
    ViewStub viewStub;
    @BindView(R2.id.activity_detail_player)
    RelativeLayout activityDetailPlayer;
    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;
    @BindView(R2.id.iv_cover)
    ImageView videoCover;
    /**
     * Vote, lottery and mall page URLs copied from the detail in setView and opened by onClick;
     * each stays null when the detail has none, which onClick reports with a toast.
     */
    private String voteUrl;
    private String lotteryUrl;
    private String shopUrl;

    /**
     * Filled by router injection and may be null, so its use in setView is guarded.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    /**
     * Holder for the horizontal stream picker; ButterKnife binds rvSteamsSelect from the view
     * inflated out of viewStub.
     */
    public class SteamsPickerView {
        public SteamsPickerView(View inflate) {
            ButterKnife.bind(this, inflate);
        }

        @BindView(R2.id.rv_steams_select)
        RecyclerView rvSteamsSelect;
    }

    /**
     * Content id. The image-live, comment, like request, player and stop report code all pass it
     * to Integer.parseInt, so it must be a decimal integer or those calls throw
     * NumberFormatException.
     */
    @Autowired(name = "id")
    String id;
    /**
     * Content type; the value "3" switches the header to a short cover-only strip with no
     * playback.
     */
    @Autowired(name = "type")
    String type;

    /**
     * Channel id and name, passed on to the comment bar fragment and to both dwell-time reports.
     */
    @Autowired(name = "gs_channel_id")
    String gsChannelId;
    @Autowired(name = "gs_channel_name")
    String gsChannelName;

    @BindView(R2.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R2.id.titleId)
    TextView titleTextView;

    @BindView(R2.id.scrollableLayout)
    HeaderViewPager scrollableLayout;

    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;

    @BindView(R2.id.vp_content)
    ViewPager vpContent;

    /**
     * Wall-clock millis of the last onResume; onPause measures the dwell duration from it.
     */
    private long time;

    /**
     * Gets the Retrofit service for the like request and injects the Dagger dependencies. It then
     * runs router injection, which fills id, type, the channel fields and pointService from the
     * intent; initData relies on those fields already being set.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        commonPageService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(CommonPageService.class);
        DaggerLiveRoomComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_live_room;
    }

    /**
     * Re-queries like and favourite state whenever the login-status event is posted.
     */
    @Subscriber(tag = "event_refresh_login_status")
    public void updateUserStatus(Object obj) {
        requestLikeData();
    }

    @Override
    public FragmentManager getViewFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * Detail from the last setView; null until it arrives, which the like callback and onPause
     * check for.
     */
    FusionLiveRoomDetailEntity mLiveRoomDetailEntity;

    /**
     * Left empty; the page is built by the FusionLiveRoomDetailEntity overload below.
     */
    @Override
    public void setView(LiveRoomDetailEntity data) {

    }

    /**
     * Builds the whole page from the detail. Each call appends to fragments and mTitles and
     * inflates the stub, so it is meant to run once per load. It needs mTitles and
     * commitCommentFragment, which initData creates.
     */
    @Override
    public void setView(FusionLiveRoomDetailEntity data) {
        mLiveRoomDetailEntity = data;
        titleTextView.setText(data.getTitle());
        // The intro tab exists only when the detail has intro text, so tab 0 may be the image-live
        // page instead.
        if (!TextUtils.isEmpty(data.getIntro())) {
            Postcard postcard = ARouter.getInstance().build("/common_page/live_room_intro_fragment")
                    .withString("title", data.getTitle())
                    .withString("author", data.getAuthorName())
                    .withString("intro", data.getIntro());
            // A time range is added only for a real start time. For example, a start time with an
            // empty end gives "<start> - ", while a start of "0" leaves StartTime out altogether.
            if (!TextUtils.isEmpty(data.getStartTime()) && !TextUtils.equals("0", data.getStartTime())) {
                postcard.withString("StartTime", String.format("%s - %s", TextUtils.isEmpty(data.getStartTime()) ? "" : DateFormatUtils.formatDateyyyyMMddHHmm(data.getStartTime()),
                        TextUtils.isEmpty(data.getEndTime()) ? "" : DateFormatUtils.formatDateyyyyMMddHHmm(data.getEndTime())));
            }
            introFragment = (LiveRoomIntroFragment) postcard
                    .navigation();
            fragments.add(introFragment);
            mTitles.add("简介");
        }
        // The image-live tab is always added; it receives the broadcast id, the parsed content id
        // and the base view count.
        imageLiveFragment = (FusionImageLiveFragment) ARouter.getInstance().build("/common_page/common_page_image_live_fragment")
                .withInt("id", data.getBroadcastId())
                .withInt("key_str1", Integer.parseInt(id))
                .withInt("content", data.getViewBaseNum())
                .navigation();
        imageLiveFragment.setPraiseBaseNum(data.getPraiseBaseNum());
        fragments.add(imageLiveFragment);
        mTitles.add("直播间");
        commentListFragment = (CommentFragment) ARouter.getInstance().build("/common_page/common_page_comment_fragment")
                .withInt("id", Integer.parseInt(id)).withString("key_str1", data.getCommentUuid()).navigation();
        fragments.add(commentListFragment);
        mTitles.add("评论");
        // Any exception while reading the vote or lottery URLs hides both buttons, even one made
        // visible just before.
        try {
            if (!TextUtils.isEmpty(data.getVoteUrl())) {
                voteUrl = data.getVoteUrl();
                iv_vote.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(data.getLotteryUrl())) {
                lotteryUrl = data.getLotteryUrl();
                iv_lotteryt.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            iv_vote.setVisibility(View.GONE);
            iv_lotteryt.setVisibility(View.GONE);
        }

        // shopUrl is kept whenever a market URL exists, separately from the tab check below, so
        // the floating shop button can still open it.
        if (!TextUtils.isEmpty(data.getMarketUrl())) {
            shopUrl = data.getMarketUrl();
        }
        // A mall tab is added only when hasMarket is 1 and hasFloat is 0. isYuntingUrl 1 picks the
        // step-link web page, and any other value picks the ask-policy web page. Example:
        // hasMarket 1 with hasFloat 1 adds no tab but still sets shopUrl.
        if (data.getHasMarket() == 1 && data.getHasFloat() == 0) {
            if (data.getIsYuntingUrl() == 1) {
                StepLinkWebFragment stepLinkWebFragment = (StepLinkWebFragment) ARouter.getInstance()
                        .build("/common_page/common_page_step_link_web_fragment").withString("url", data.getMarketUrl()).navigation();
                fragments.add(stepLinkWebFragment);
            } else {
                AskPolityFragment askPolityFragment = (AskPolityFragment) ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment").
                        withString("url", data.getMarketUrl()).navigation();
                fragments.add(askPolityFragment);
            }
            mTitles.add("商城");
        }
        liveRoomAdapter = new LiveRoomAdapter(getSupportFragmentManager(), fragments, mTitles);
        vpContent.setAdapter(liveRoomAdapter);
        // The limit equals the page count, so every page stays alive while the user swipes; with
        // four tabs the limit is 4.
        vpContent.setOffscreenPageLimit(fragments.size());
        liveRoomAdapter.notifyDataSetChanged();
        tabLayout.setViewPager(vpContent);
        // Header scrolling follows the first page's scrollable view. Every page fragment must
        // implement ScrollableContainer, or this cast and the one in the page listener throw
        // ClassCastException.
        scrollableLayout.setCurrentScrollableContainer((HeaderScrollHelper.ScrollableContainer) liveRoomAdapter.getItem(0));
        // Initial bottom-bar data without like or favourite flags; requestLikeData later sends a
        // fuller copy. A noComment value of 2 turns commenting off.
        BottomData bottomData = new BottomData();
        bottomData.setId(id)
                .setCommentUuid(data.getCommentUuid())
                .setTitle(data.getTitle())
                .setCanComment(data.getNoComment() != 2)
                .setCommentCounts(0)
                .setDate(data.getStartTime() + "")
                .setDataType(type)
                .setShareUrl(data.getShareUrl())
                .setShareTitle(data.getTitle())
                .setShareContent(data.getIntro())
                .setImgUrl(data.getCover())
                .setSource(data.getSource())
                .setShowLive(true)
                .setCommentUrl("");
        commitCommentFragment.setData(bottomData);
        commitCommentFragment.setVisibilityComment(true);
        commitCommentFragment.setIcoBackVisible(View.VISIBLE);
        // After a comment is posted, the comment list refreshes itself; failures are ignored.
        commitCommentFragment.setOnCommitComment(new CommitCommentFragment.CommitCommentCallBack() {
            @Override
            public void onSuccess() {
                commentListFragment.autoRefresh();
            }

            @Override
            public void onFailed() {

            }
        });

        // For type "3", startVideo only loads the cover and returns before it reads the stream, so
        // passing null is allowed.
        if (TextUtils.equals(type, "3")) {
            startVideo(data, null);
        }

        // With no streams, the detail cover is shown instead of the player.
        if (data.getStreams() == null || data.getStreams().isEmpty()) {
            videoPlayer.setVisibility(View.GONE);
            videoCover.setVisibility(View.VISIBLE);
            EasyGlide.loadImage(LiveRoomActivity.this, mLiveRoomDetailEntity.getCover(), videoCover);
        } else {
            // A read is tracked only for details with at least one stream.
            if (pointService != null) {
                pointService.track(PointBehavior.ReadNews, data.getNewsId() + "");
            }

            // The first stream plays by default; for type "3" this call again only shows the
            // cover.
            startVideo(data, data.getStreams().get(0));
            streamsList.addAll(data.getStreams());

            List<FusionLiveRoomDetailEntity.StreamsDTO> stream = data.getStreams();
            streamsPickerAdapter.setStatus(data.getLiveStatus());
            // The picker appears only with two or more streams. ViewStub.inflate can succeed only
            // once, which holds as long as setView runs once.
            if (stream.size() > 1) {
                View inflate = viewStub.inflate();
                streamsPickerView = new SteamsPickerView(inflate);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                streamsPickerView.rvSteamsSelect.addItemDecoration(new SpaceItemDecoration(10));
                streamsPickerView.rvSteamsSelect.setAdapter(streamsPickerAdapter);
                // Tapping a stream marks it selected and restarts the player with the stream at
                // the same position in streamsList.
                streamsPickerAdapter.setOnItemClickListener((position) -> {
                    streamsPickerAdapter.setmSelected(position);
                    startVideo(data, streamsList.get(position));
                });
                streamsPickerView.rvSteamsSelect.setLayoutManager(linearLayoutManager);
            }
        }
        // Fetches like and favourite state now that mLiveRoomDetailEntity is set, so the callback
        // does not return early.
        requestLikeData();
    }

    /**
     * Sizes the status spacer and the panel header, then wires the slide-up panel's scroll
     * feedback to the bar and backdrop colours.
     */
    private void initScrollLayout() {
        // Looks up the platform's status bar height resource by name and uses 0 when it is
        // missing. The header is that height plus 40dp through dip2px; for example, 72px plus a
        // 120px result gives a 192px header.
        int uiResId = getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = uiResId > 0 ? getApplicationContext().getResources().getDimensionPixelSize(uiResId) : 0;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_status.getLayoutParams();
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) ll_scrollLayout.getLayoutParams();
        layoutParams.height = statusBarHeight;
        layoutParams2.height = statusBarHeight + (int) ViewUtil.dip2px(this, 40);
        ll_scrollLayout.setLayoutParams(layoutParams2);
        view_status.setLayoutParams(layoutParams);
        // The bar and the panel both start fully transparent (alpha 0) and gain alpha as the panel
        // scrolls.
        rl_bar.setBackgroundColor(Color.argb(0, 63, 81, 181));

        mScrollLayout.setBackgroundColor(Color.argb(0, 00, 00, 00));
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            // The bar is visible only while percent is above 0. alpha sets the bar's white
            // background, and percent is used as the alpha of the panel's black backdrop.
            @Override
            public void onScrollProgress(int percent, int alpha) {
                if (percent > 0) {
                    rl_bar.setVisibility(View.VISIBLE);
                } else {
                    rl_bar.setVisibility(View.INVISIBLE);
                }
                rl_bar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                mScrollLayout.setBackgroundColor(Color.argb(percent, 0, 0, 0));
            }

            // The down arrow hides when the panel is closed or the status equals 3, and shows when
            // the panel is fully open; other statuses leave it unchanged.
            @Override
            public void onScrollChange(int status) {
                if (status == 3 || status == ScrollLayout.STATUS_CLOSED) {
                    iv_shop_down.setVisibility(View.GONE);
                } else if (status == ScrollLayout.STATUS_OPENED) {
                    iv_shop_down.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Prepares the layout, starts the detail request and attaches the comment bar. mTitles must be
     * created here, before setView appends to it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Type "3" gets a 60dp header showing the loading image with no player. Its placeholder
        // container returns a new, detached RecyclerView each time it is asked.
        if (TextUtils.equals(type, "3")) {
            scrollableLayout.setCurrentScrollableContainer(new HeaderScrollHelper.ScrollableContainer() {
                @Override
                public View getScrollableView() {
                    return new RecyclerView(LiveRoomActivity.this);
                }
            });
            ViewGroup.LayoutParams layoutParams = ll_live_room.getLayoutParams();
            layoutParams.height = (int) ViewUtil.dip2px(this, 60);
            videoCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ll_live_room.setLayoutParams(layoutParams);
            videoPlayer.setVisibility(View.GONE);
            videoCover.setVisibility(View.VISIBLE);
            EasyGlide.loadImage(LiveRoomActivity.this, R.drawable.loading, videoCover);
        }
        mTitles = new LinkedList<>();
        initScrollLayout();
        initWeb();

        loadingLayout.showLoading();
        // Shows the loading state and asks the presenter for the detail of this id.
        mPresenter.requestLiveDetailFusion(id, 1036);
        // Moves header scroll tracking to the page now shown. liveRoomAdapter is set only in
        // setView, and until then the pager has no pages to select.
        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                scrollableLayout.setCurrentScrollableContainer((HeaderScrollHelper.ScrollableContainer) liveRoomAdapter.getItem(position));
            }
        });
        // The comment bar fragment is created and committed here with the channel fields, so
        // setView and the like callback can later hand it data.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        commitCommentFragment = (CommitCommentFragment) ARouter.getInstance().build("/common_page/common_page_commit_comment_fragment")
                .withString("gs_channel_id", gsChannelId)
                .withString("gs_channel_name", gsChannelName).navigation();

        fragmentTransaction.replace(R.id.commit_comment_fragment_lay, commitCommentFragment);
        fragmentTransaction.commit();

    }

    /**
     * Retrofit service for the like and favourite query, set in setupActivityComponent.
     */
    CommonPageService commonPageService;

    /**
     * Asks whether the user liked and favourited this content. The request runs on the io
     * scheduler and delivers on the main thread, retrying up to 3 times with a 2-second delay. An
     * unsuccessful response, a detail not yet loaded or a failure leaves the bar unchanged.
     */
    private void requestLikeData() {
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", 36);
        map.put("newsId", Integer.parseInt(id));
        commonPageService.getLikeAndFavorites(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new BaseObserver<BaseEntity<LikeAndFavEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<LikeAndFavEntity> data) {
                        if (!data.isSuccess()) {
                            return;
                        }
                        if (mLiveRoomDetailEntity == null) {
                            return;
                        }
                        // Holds the same bottom data as setView plus the collect and like flags,
                        // and replaces what the comment bar holds.
                        BottomData bottomData = new BottomData();
                        bottomData.setId(id)
                                .setCollect(data.getData().isFavorites())
                                .setLike(data.getData().isLikes())
                                .setCommentUuid(mLiveRoomDetailEntity.getCommentUuid())
                                .setTitle(mLiveRoomDetailEntity.getTitle())
                                .setCanComment(mLiveRoomDetailEntity.getNoComment() != 2)
                                .setCommentCounts(0)
                                .setDate(mLiveRoomDetailEntity.getStartTime() + "")
                                .setDataType(type)
                                .setShareUrl(mLiveRoomDetailEntity.getShareUrl())
                                .setShareTitle(mLiveRoomDetailEntity.getTitle())
                                .setShareContent(mLiveRoomDetailEntity.getIntro())
                                .setImgUrl(mLiveRoomDetailEntity.getCover())
                                .setSource(mLiveRoomDetailEntity.getSource())
                                .setShowLive(true)
                                .setCommentUrl("");
                        commitCommentFragment.setData(bottomData);
                    }

                    @Override
                    public void onFail(Throwable t) {
                    }
                });
    }

    /**
     * Enables JavaScript and exposes JsInterface as AndroidJsInterface to every page the panel
     * loads, including the vote, lottery and shop pages.
     */
    private void initWeb() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsInterface(this, webView, ""), "AndroidJsInterface");
    }

    /**
     * Handles the floating shop, vote, lottery, down-arrow and close buttons. The checks are
     * separate ifs, but a view matches at most one id. Vote, lottery and shop need a session;
     * without one, the login flow starts instead and nothing opens.
     */
    @OnClick({R2.id.shop_float_imgId, R2.id.iv_vote, R2.id.iv_lotteryt, R2.id.iv_shop_down, R2.id.iv_close})
    public void onClick(View view) {
        // The down arrow and the close button both collapse the panel.
        if (view.getId() == R.id.iv_shop_down) {
            this.mScrollLayout.toggle(ScrollLayout.STATUS_CLOSED);
        }
        if (view.getId() == R.id.iv_close) {
            this.mScrollLayout.toggle(ScrollLayout.STATUS_CLOSED);
        }

        if (view.getId() == R.id.iv_lotteryt) {
            String url = "";
            if (TextUtils.isEmpty(UserConfigUtil.getSessionId())) {
                LoginUtil.login();
            } else {
                if (TextUtils.isEmpty(lotteryUrl)) {
                    ToastUtils.showShort("暂无地址");
                } else {
                    // Adds the source, token, session id and liveroom query parameters in turn,
                    // then loads the result in the panel and opens it.
                    url = UrlUtil.setQueryParam(lotteryUrl, "stemFrom", "Android");
                    url = UrlUtil.setQueryParam(url, "token", UserConfigUtil.getSessionId());
                    url = UrlUtil.setQueryParam(url, "sessionid", UserConfigUtil.getSessionId());
                    url = UrlUtil.setQueryParam(url, "liveroom", "true");
                    webView.loadUrl(url);
                    this.mScrollLayout.setVisibility(View.VISIBLE);
                    this.mScrollLayout.toggle(ScrollLayout.STATUS_OPENED);
                }
            }
        }
        if (view.getId() == R.id.iv_vote) {
            if (TextUtils.isEmpty(UserConfigUtil.getSessionId())) {
                LoginUtil.login();
            } else {
                if (TextUtils.isEmpty(voteUrl)) {
                    ToastUtils.showShort("暂无地址");
                } else {
                    // The vote URL goes through UrlAuthUtil, and "&liveroom=true" is appended as
                    // raw text rather than through setQueryParam.
                    webView.loadUrl(UrlAuthUtil.getAuthUrl(voteUrl) + "&liveroom=true");
                    this.mScrollLayout.setVisibility(View.VISIBLE);
                    this.mScrollLayout.toggle(ScrollLayout.STATUS_OPENED);
                }
            }
        }
        if (view.getId() == R.id.shop_float_imgId) {
            String url = "";
            if (TextUtils.isEmpty(UserConfigUtil.getSessionId())) {
                LoginUtil.login();
            } else {
                if (TextUtils.isEmpty(shopUrl)) {
                    ToastUtils.showShort("暂无地址");
                } else {
                    // Builds the same four query parameters as the lottery button, starting from
                    // the market URL.
                    url = UrlUtil.setQueryParam(shopUrl, "stemFrom", "Android");
                    url = UrlUtil.setQueryParam(url, "token", UserConfigUtil.getSessionId());
                    url = UrlUtil.setQueryParam(url, "sessionid", UserConfigUtil.getSessionId());
                    url = UrlUtil.setQueryParam(url, "liveroom", "true");
                    webView.loadUrl(url);
                    this.mScrollLayout.setVisibility(View.VISIBLE);
                    this.mScrollLayout.toggle(ScrollLayout.STATUS_OPENED);
                }
            }
        }
    }

    /**
     * Deep-link parameters overwrite id and type; a key missing from the map sets its field to
     * null.
     */
    @Override
    protected void managerParams(Map<String, String> params) {
        id = params.get("id");
        type = params.get("type");
        Log.v("---wd", "---deepLink---" + params);
    }

    @Override
    public void showLoading() {
        loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        loadingLayout.showContent();
    }

    @Override
    public void showError() {
        loadingLayout.showError();
    }

    /**
     * Both this method and launchActivity throw through Preconditions.checkNotNull when given
     * null.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * If the video player consumes the back press, the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (CommonVideoView.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Releases all players and closes the dwell-time event. Title, link and live state fall back
     * to empty strings and "1" when no detail has loaded. Example: a resume 95,400 ms earlier
     * gives a duration of 95, because integer division drops the remainder.
     */
    @Override
    protected void onPause() {
        super.onPause();
        CommonVideoView.releaseAllVideos();

        String title = "";
        String linkUrl = "";
        if (mLiveRoomDetailEntity != null) {
            title = mLiveRoomDetailEntity.getTitle();
            linkUrl = mLiveRoomDetailEntity.getShareUrl();
        }

        GsManagerReportUtil.onEndEvent(new GsReportData()
                .setEventCode("APS0010")
                .setEventName("页面停留时长")
                .setPageType("新闻详情页")
                .setEventChannelClassId(gsChannelId)
                .setEventChannelClassName(gsChannelName)
                .setSelfObjectId(id)
                .setEventObjectName(title)
                .setEventLinkUrl(linkUrl)
                .setEventObjectType("C01")
                .setAction_type(NewBlueReportActionType.LIVE)
                .setAction_status("1")
                .setNewsType("multilive")
                .setExtraInfo(gsChannelName)
                .setLive_state(mLiveRoomDetailEntity!=null?""+mLiveRoomDetailEntity.getLiveStatus():"1")
                .setDuration((int) ((System.currentTimeMillis() - time) / 1000)));

    }

    /**
     * Sets up the player in normal window mode with the given URL, tags it with the parsed content
     * id and loads the cover into its thumbnail.
     */
    private void setVideo(String url, String cover, String name) {
        videoPlayer.setPlayId(Integer.parseInt(id));
        videoPlayer.setUp(url, JZVideoPlayer.SCREEN_WINDOW_NORMAL);
        EasyGlide.loadImage(videoPlayer.getContext(), cover, videoPlayer.thumbImageView);
    }

    /**
     * Chooses between cover and playback by liveStatus. 1 shows the stream cover, 2 plays the live
     * URL, and 3 plays the replay when allowReplay is "1" and otherwise shows the stream cover.
     * Any other value shows the detail cover. streamData must be non-null except for type "3".
     */
    private void startVideo(FusionLiveRoomDetailEntity data, FusionLiveRoomDetailEntity.StreamsDTO streamData) {
        if (TextUtils.equals(type, "3")) {
            videoPlayer.setVisibility(View.GONE);
            videoCover.setVisibility(View.VISIBLE);
            EasyGlide.loadImage(LiveRoomActivity.this, data.getCover(), videoCover);
            return;
        }
        if (data.getLiveStatus() == 1) {
            EasyGlide.loadImage(LiveRoomActivity.this, streamData.getCover(), videoCover);
            videoPlayer.setVisibility(View.GONE);
            videoCover.setVisibility(View.VISIBLE);
        } else if (data.getLiveStatus() == 2) {
            videoPlayer.setVisibility(View.VISIBLE);
            videoCover.setVisibility(View.GONE);
            setVideo(streamData.getLiveUrl(), streamData.getCover(), streamData.getName());
            videoPlayer.setLive(true);
            videoPlayer.startVideo();
        } else if (data.getLiveStatus() == 3) {
            // Stops any running playback before the replay or the cover is shown.
            JZVideoPlayer.releaseAllVideos();
            if (TextUtils.equals(streamData.getAllowReplay(), "1")) {
                videoPlayer.setVisibility(View.VISIBLE);
                videoCover.setVisibility(View.GONE);
                setVideo(streamData.getReplayStream(), streamData.getCover(), streamData.getName());
                videoPlayer.setLive(false);
                videoPlayer.startVideo();
            } else {
                EasyGlide.loadImage(LiveRoomActivity.this, streamData.getCover(), videoCover);
                videoPlayer.setVisibility(View.GONE);
                videoCover.setVisibility(View.VISIBLE);
            }
        } else {
            EasyGlide.loadImage(LiveRoomActivity.this, data.getCover(), videoCover);
            videoPlayer.setVisibility(View.GONE);
            videoCover.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reports a stop action for the parsed content id, then releases all players.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        NewsBlueReportUtil.pushAction(Integer.parseInt(id), ReportActionType.STOP.getValue(), "");
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * Records the start time and opens the dwell-time event that onPause closes, with action
     * status "0" here and "1" there.
     */
    @Override
    protected void onResume() {
        super.onResume();
        time = System.currentTimeMillis();
        GsManagerReportUtil.onBeginEvent(
                new GsReportData()
                        .setEventCode("APS0010")
                        .setEventName("页面停留时长")
                        .setPageType("新闻详情页")
                        .setEventChannelClassId(gsChannelId)
                        .setEventChannelClassName(gsChannelName)
                        .setSelfObjectId(id)
                        .setEventObjectType("C01")
                        .setAction_type(NewBlueReportActionType.LIVE)
                        .setExtraInfo(gsChannelName)
                        .setNewsType("multilive")
                        .setAction_status("0")
        );
    }
}
