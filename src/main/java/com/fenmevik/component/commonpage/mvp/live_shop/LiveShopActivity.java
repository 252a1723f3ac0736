/*
 * Shows one live-commerce broadcast with a video player, a scrolling comment feed, like and share
 * buttons, and a slide-up web panel for shop, lottery and vote pages. initData wires the views,
 * then request() asks LiveRoomPresenter for room details. Those details come back through setView,
 * which picks live, replay or exit by liveStatus, starts playback and begins a 10-second comment
 * poll. commentEntityList is shared by the poll, pull-to-refresh, the post-comment reload and a
 * delayed auto-scroll runnable, and isDownComment gates all of them. Comment and red-packet taps
 * reach LoginAspect as closures before they run.
 */
package com.fenmevik.component.commonpage.mvp.live_shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectDataService;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.LikeAndFavEntity;
import com.fenmevik.component.commonpage.mvp.live_shop.view.ScrollLayout;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomContract;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomPresenter;
import com.fenmevik.component.commonpage.mvp.liveroom.di.DaggerLiveRoomComponent;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.redpacketwar.RedShowAnimView;
import com.fenmevik.component.commonpage.mvp.webview.JsInterface;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonpage.util.BlurTransformation;
import com.fenmevik.component.commonpage.util.UrlAuthUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.UrlUtil;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.CallBack;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;
import com.fenmevik.component.commonservice.commonpage.ServiceCallBack;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.jzvideoplayer.DouShortVideoLiveView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.simple.eventbus.Subscriber;

@Route(path = "/common_page/common_page_dou_short_video_live_streaming_detail_activity",name = "抖短视频详直播带货情页")
public class LiveShopActivity extends BaseDeepLinkActivity<LiveRoomPresenter> implements LiveRoomContract.View, CollectContract.View {
    /**
     * Static descriptors of the guarded call sites. onClick and the tv_comment listener pass them
     * to Factory.makeJP to build the join point that travels inside each closure to LoginAspect.
     */
    private static final JoinPoint.StaticPart showEditCommentDialogJoinPoint;
    private static final JoinPoint.StaticPart robRedWarJoinPoint;
    private static final JoinPoint.StaticPart commentDialogClickJoinPoint;

    // Join point descriptors for the calls guarded by LoginAspect
    static {
        // Each descriptor records a method-call signature: declaring type, parameter types and
        // names, and return type. The two showEditCommentDialog entries share one signature; one
        // serves the onClick path and the other the tv_comment listener.
        Factory factory = new Factory("LiveShopActivity.java", LiveShopActivity.class);
        showEditCommentDialogJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "showEditCommentDialog",
                        "com.fenmevik.component.commonres.dialog.EditCommentDialog",
                        "com.fenmevik.component.commonres.dialog.EditCommentDialog:android.content.Context",
                        "editCommentDialog:activity", "", "void"), 578);
        robRedWarJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "robRedWar",
                        "com.fenmevik.component.commonpage.mvp.live_shop.LiveShopRedWarPresenter", "", "", "", "void"), 654);
        commentDialogClickJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "showEditCommentDialog",
                        "com.fenmevik.component.commonres.dialog.EditCommentDialog",
                        "com.fenmevik.component.commonres.dialog.EditCommentDialog:android.content.Context",
                        "editCommentDialog:activity", "", "void"), 717);
    }

    @BindView(R2.id.backId)
    ImageView backId;
    @BindView(R2.id.iv_gif)
    ImageView iv_siv_gifhop;
    @BindView(R2.id.iv_share)
    ImageView iv_share;
    @BindView(R2.id.iv_like)
    ImageView iv_like;
    @BindView(R2.id.iv_shop_down)
    ImageView iv_shop_down;
    @BindView(R2.id.iv_shop)
    ImageView iv_shop;
    @BindView(R2.id.iv_vote)
    ImageView iv_vote;
    @BindView(R2.id.iv_close)
    ImageView iv_close;
    @BindView(R2.id.rv_comment)
    public RecyclerView rv_comment;
    /**
     * Slide-up panel that hosts webView. Shop, lottery and vote taps open it; root, close and
     * down-arrow taps close it.
     */
    @BindView(R2.id.scroll_layout)
    ScrollLayout mScrollLayout;
    @BindView(R2.id.tv_comment)

    TextView tv_comment;
    @BindView(R2.id.tv_num)

    TextView tv_num;
    @BindView(R2.id.tv_like_num)

    TextView tv_like_num;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.refreshLayout)

    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.web_view)
    MyX5WebView webView;
    /**
     * request() overwrites this with the deep link's id query parameter when the intent carries
     * data. It must hold a numeric string because the like, poll and refresh calls parse it with
     * Integer.parseInt.
     */
    @Autowired(name = "id")
    String liveId;
    //网关栏目名称
    @Autowired(name = "gs_channel_name")
    String gsChanelName;
    //网关栏目ID
    @Autowired(name = "gs_channel_id")
    String gsChannelId;
    /**
     * Comment service used to load, poll and post comments; ARouter resolves it from this service
     * path.
     */
    @Autowired(name = "/common_page/service/media_assets_like")
    NewsMediaService newsService;

    /**
     * Points tracker, checked for null before it is used after a comment reload.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;


    /**
     * Created in initComment over commentEntityList; it must exist before any comment callback or
     * the runnable calls notifyDataSetChanged.
     */
    BaseRecyclerAdapter mCommentAdapter;
    EditCommentDialog mEditCommentDialog;
    @BindView(R2.id.video_player)
    DouShortVideoLiveView videoView;

    @BindView(R2.id.fl_root)
    FrameLayout fl_root;

    @BindView(R2.id.red_war_tv)
    public TextView redWarTextView;

    @BindView(R2.id.red_show_anim_view)
    public RedShowAnimView redShowAnimView;

    /**
     * Comments in display order; the view auto-scrolls to the last element. Poll results append to
     * the end, pull-to-refresh inserts pages at the front, and a post-comment reload replaces the
     * whole list. The last element's id is the maxId for the next incremental poll.
     */
    List<CommentEntity.ListDTO> commentEntityList = new ArrayList<>();

    @BindView(R2.id.rl_bar)
    RelativeLayout rl_bar;
    @BindView(R2.id.ll_scrollLayout)
    RelativeLayout ll_scrollLayout;
    @BindView(R2.id.view_status)
    View view_status;

    @BindView(R2.id.blur_thumb_imgId)
    ImageView blurImageView;
    /**
     * Set from a stream entry in setView just before initLiveVideo reads it.
     */
    private String videoUrl;
    /**
     * Assigned only when the room's hasMarket is 1; otherwise it keeps its previous value.
     */
    private String shopUrl;

    private String voteUrl;
    private String lotteryUrl;
    private ShareUtils shareUtils;

    CommonPageService commonPageService;
    CollectDataService collectDataService;

    /**
     * Subscription of the interval comment poll; disposed in onDestroy.
     */
    private Disposable disposable;
    /**
     * Local like count. It is set from the server in requestLikeData and moved by one on each
     * successful toggle in upDataLike.
     */
    private int likeNum;
    private boolean isLike = false;
    FusionLiveRoomDetailEntity liveRoomDetailEntity;
    /**
     * True while the user touches the comment list or a pull-to-refresh is in flight. While it is
     * set, poll and reload results still change commentEntityList but skip the adapter refresh and
     * the scroll, leaving the catch-up to runnable.
     */
    boolean isDownComment = false;
    /**
     * Last comment page loaded by pull-to-refresh. It starts at 1 because the first fetch is page
     * 1, so a refresh asks for page + 1; a post-comment reload resets it to 1.
     */
    private int page = 1;

    /**
     * Main-thread handler for the delayed runnable; onDestroy clears all its callbacks and
     * messages.
     */
    public Handler handler = new Handler();
    /**
     * Catch-up refresh posted 1100 ms after a touch ends or 5000 ms after a pull-to-refresh ends.
     * It redraws the list and scrolls to the last comment, unless another touch or refresh has set
     * isDownComment again.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!isDownComment) {
                mCommentAdapter.notifyDataSetChanged();
                rv_comment.smoothScrollToPosition(commentEntityList.size() - 1);
            }
        }
    };
    /**
     * Created in initData before request(), which starts its red-packet check; released in
     * onDestroy.
     */
    private LiveShopRedWarPresenter liveShopRedWarPresenter;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // ARouter injection fills the @Autowired fields: room id, channel name and id, and the
        // comment and point services. The Retrofit services come from the app's repository
        // manager. The Dagger component then injects mPresenter with this activity as its view.
        ARouter.getInstance().inject(this);
        AppComponent searchAppComponent = ArmsUtils.obtainAppComponentFromContext(getBaseContext());
        commonPageService = searchAppComponent.repositoryManager().obtainRetrofitService(CommonPageService.class);
        collectDataService = searchAppComponent.repositoryManager().obtainRetrofitService(CollectDataService.class);
        DaggerLiveRoomComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void managerParams(Map params) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_live_shop;
    }

    /**
     * EventBus subscriber for login-status changes. It re-reads the like state so the heart icon
     * and count match the newly logged-in user.
     */
    @Subscriber(tag = "event_refresh_login_status")
    public void updateUserStatus(Object o) {
        requestLikeData();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters. initComment must create the adapter before any comment callback runs.
        // initCommentDialog needs the bound tv_comment. liveShopRedWarPresenter must exist before
        // request() starts its check task.
        super.initData(savedInstanceState);
        init();
        initScrollLayout();
        initWeb();
        initComment();
        initCommentDialog();
        shareUtils = new ShareUtils(this, getSupportFragmentManager());
        liveShopRedWarPresenter = new LiveShopRedWarPresenter(this);
        request();
    }

    private void request() {
        // getData() is null when the activity was opened without a URI. The exception that follows
        // is swallowed and the ARouter-injected id stays.
        try {
            liveId = getIntent().getData().getQueryParameter("id");
        } catch (Exception e) {
        }
        // The red-packet check starts here, alongside and independent of the detail request.
        liveShopRedWarPresenter.startRedCheckTask(0);
        // The response arrives in setView(FusionLiveRoomDetailEntity), which drives playback and
        // the comment poll.
        mPresenter.requestLiveDetailFusion(liveId, 1036);
        requestLikeData();
    }

    private void requestLikeData() {
        Map<String, Object> params = new HashMap<>();
        params.put("sourceId", 36);
        params.put("newsId", Integer.parseInt(liveId));
        // RetryWithDelay(3, 2) resubscribes on errors up to three times before onFail is reached.
        // Results are observed on the main thread because they update views.
        commonPageService.getLikeAndFavorites(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new BaseObserver<BaseEntity<LikeAndFavEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<LikeAndFavEntity> entityBaseEntity) {
                        // The server's flag sets both the icon and isLike, which upDataLike reads
                        // to choose between like and cancel.
                        if (entityBaseEntity.getData().isLikes()) {
                            isLike = true;
                            iv_like.setBackgroundResource(R.drawable.commonpage_ico_like_s);
                        } else {
                            isLike = false;
                            iv_like.setBackgroundResource(R.drawable.commonpage_ico_like_n);
                        }
                        likeNum = entityBaseEntity.getData().getLikesCount();
                        // Counts above 9999 are shown in units of ten thousand with one decimal.
                        // For example, 123456 / 10000 = 12.3456, which #.0 formats as 12.3 and
                        // shows as 12.3w+. A count of 9999 shows as 9999.
                        if (likeNum > 9999) {
                            Double likeNum2 = (Double.parseDouble(likeNum + "")) / 10000;
                            DecimalFormat format = new DecimalFormat("#.0");
                            String Num2String = format.format(likeNum2);
                            tv_like_num.setText(Num2String + "w+");
                        } else {
                            tv_like_num.setText(likeNum + "");
                        }
                    }

                    // A failure leaves the icon and count as they were.
                    @Override
                    public void onFail(Throwable t) {

                    }
                });
    }

    private void initScrollLayout() {
        // statusBarHeight stays 0 if the platform dimen is not found, because getIdentifier then
        // returns 0.
        int statusBarHeight = 0;
        int resourceId = getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        // These casts hold only while view_status sits in a RelativeLayout and ll_scrollLayout in
        // a LinearLayout; otherwise they throw ClassCastException.
        RelativeLayout.LayoutParams statusLP = (RelativeLayout.LayoutParams) view_status.getLayoutParams();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ll_scrollLayout.getLayoutParams();
        //设置height
        statusLP.height = statusBarHeight;
        // The panel's header area reserves the status-bar height plus 40 dp as converted by
        // ViewUtil.dip2px.
        lp.height = statusBarHeight + (int) ViewUtil.dip2px(this, 40);
        ll_scrollLayout.setLayoutParams(lp);
        view_status.setLayoutParams(statusLP);

        // Both backgrounds start at alpha 0, so nothing tints the screen until the panel moves;
        // onScrollProgress raises the alpha later.
        rl_bar.setBackgroundColor(Color.argb(0, 63, 81, 181));
        mScrollLayout.setBackgroundColor(Color.argb(0, 0, 0, 0));

        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {

            @Override
            public void onScrollChange(int status) {
                // Status 3 and STATUS_CLOSED hide the down arrow and STATUS_OPENED shows it; any
                // other status leaves it unchanged.
                if (status == 3 || status == ScrollLayout.STATUS_CLOSED) {
                    iv_shop_down.setVisibility(View.GONE);
                } else if (status == ScrollLayout.STATUS_OPENED) {
                    iv_shop_down.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrollProgress(int percent, int alpha) {
                // The top bar appears once any progress is reported. alpha drives the white bar
                // background, and percent is used directly as the alpha of the black backdrop.
                if (percent > 0) {
                    rl_bar.setVisibility(View.VISIBLE);
                } else {
                    rl_bar.setVisibility(View.INVISIBLE);
                }
                rl_bar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                mScrollLayout.setBackgroundColor(Color.argb(percent, 0, 0, 0));
            }
        });
    }


    private void init() {
        // The cast assumes the layout's refresh header is a ClassicsHeader.
        ClassicsHeader mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.REFRESH_HEADER_PULLING = "下拉可以加载更多";
        // A pull-down requests page + 1 and puts it at the front of the list. It is ignored until
        // details arrive, because the comment uuid comes from liveRoomDetailEntity. Auto-scroll is
        // paused while the request runs.
        refreshLayout.setOnRefreshListener((layout) -> {
            if(liveRoomDetailEntity==null)return;
            isDownComment = true;
            handler.removeCallbacks(runnable);
            newsService.getComment(Integer.parseInt(liveId), liveRoomDetailEntity.getCommentUuid(), page + 1, new ServiceCallBack<CommentEntity>() {
                @Override
                public void onSuccess(CommentEntity entity) {
                    // Success and failure both end the refresh, clear isDownComment and schedule
                    // the catch-up runnable in 5 s, so auto-scroll resumes.
                    refreshLayout.finishRefresh();
                    isDownComment = false;
                    handler.postDelayed(runnable, 5000);
                    // page advances only on a non-empty result. For example, with page 1 the pull
                    // asks for page 2; if items arrive, page becomes 2 and the next pull asks for
                    // page 3. An empty page 2 keeps page at 1.
                    if (entity == null || entity.getList().size() == 0) return;
                    page++;
                    // The page is reversed and inserted at index 0, ahead of the existing
                    // comments, with no scroll.
                    Collections.reverse(entity.getList());
                    commentEntityList.addAll(0, entity.getList());
                    mCommentAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFail() {
                    refreshLayout.finishRefresh();
                    isDownComment = false;
                    handler.postDelayed(runnable, 5000);
                }
            });
        });

        // Only pull-down is used; comments that come after the last one shown arrive through the
        // poll instead.
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Polls comments every 10 seconds, with the first tick at once, and handles results on the
     * main thread. setView calls it only for live rooms and allowed replays.
     */
    private void startLoop() {
        //当第一次页面加载完毕的时候使用网络请求方式获取评论列表
        disposable = Observable.interval(0, 10, TimeUnit.SECONDS).map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // Shifts the tick count to start at 1; accept does not read it.
                        return aLong + 1;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Nothing happens before details load. An empty list triggers a full
                        // page-1 load; otherwise only comments relative to the last element's id
                        // are requested.
                        if(liveRoomDetailEntity==null)return;
                        if (commentEntityList.size()== 0)  {
                            newsService.getComment(Integer.parseInt(liveId),liveRoomDetailEntity.getCommentUuid(),1, new ServiceCallBack<CommentEntity>() {
                                @Override
                                public void onSuccess(CommentEntity entity) {
                                    // A non-empty page-1 result replaces the list. An empty result
                                    // leaves the list empty, so the next tick tries page 1 again.
                                    if (entity == null || entity.getList().size() == 0) return;
                                    commentEntityList.clear();
                                    Collections.reverse(entity.getList());
                                    commentEntityList.addAll(entity.getList());
                                    if (!isDownComment) {
                                        mCommentAdapter.notifyDataSetChanged();
                                        if (commentEntityList.size() != 0) {
                                            rv_comment.smoothScrollToPosition(commentEntityList.size() - 1);
                                        }
                                    }
                                }

                                @Override
                                public void onFail() {

                                }
                            });
                        } else {
                            //使用时间轮询的方式去获取评论列表
                            int maxId = commentEntityList.get(commentEntityList.size() - 1).getId();
                            // maxId comes from the list's last element, so each poll asks relative
                            // to the last comment shown. Any results are reversed and appended to
                            // the end.
                            newsService.getCommentLoop(Integer.parseInt(liveId),liveRoomDetailEntity.getCommentUuid(),maxId,36, 10, new ServiceCallBack<List<CommentEntity.ListDTO>>() {
                                @Override
                                public void onSuccess(List<CommentEntity.ListDTO> entity) {
                                    if (entity == null || entity.size() == 0) return;
                                    Collections.reverse(entity);

                                    commentEntityList.addAll(entity);
                                    if (!isDownComment) {
                                        mCommentAdapter.notifyDataSetChanged();
                                        if (commentEntityList.size() != 0) {
                                            rv_comment.smoothScrollToPosition(commentEntityList.size() - 1);
                                        }
                                    }
                                }

                                @Override
                                public void onFail() {

                                }
                            });
                        }
                    }
                });

    }


    @SuppressLint("CheckResult")

    @Override
    protected void onDestroy() {
        // Stops the poll and the catch-up runnable so neither touches views after destruction. It
        // then releases the red-packet presenter and all JZVideoPlayer instances.
        super.onDestroy();
        if (disposable != null) disposable.dispose();
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(null);
        }
        liveShopRedWarPresenter.release();
        JZVideoPlayer.releaseAllVideos();
    }



    private void initWeb() {
        // Enables JavaScript and exposes JsInterface as AndroidJsInterface to pages loaded into
        // the panel, which are the shop, lottery and vote URLs from onClick.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsInterface(this, webView, ""), "AndroidJsInterface");
    }

    /**
     * Sends likes=2 to cancel when isLike is set and likes=1 otherwise. On success it flips
     * isLike, the icon and likeNum, refreshes the count text and reports the event. Example: with
     * likeNum 9999 and no like yet, success gives 10000, which 10000 / 10000 = 1.0 turns into
     * 1.0w+.
     */
    private void upDataLike(String id) {


        Map<String, Object> params = new HashMap<>();
        params.put("newsId", Integer.parseInt(id));
        if (isLike) {
            //取消
            params.put("likes", 2);
        } else {
            //点赞
            params.put("likes", 1);
        }
        params.put("sourceId", 36);
        collectDataService.updateNewsBottomStatus(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // A response can reach onSuccess with isSuccess false; its message is
                        // shown and nothing else changes.
                        if (baseEntity.isSuccess()) {
                            //点赞
                            if (!isLike) {
                                ToastUtils.showShort("点赞成功");
                                isLike = true;
                                iv_like.setBackgroundResource(R.drawable.commonpage_ico_like_s);
                                likeNum++;
                                sendLikeGS(true);
                            } else {
                                ToastUtils.showShort("取消点赞成功");
                                isLike = false;
                                iv_like.setBackgroundResource(R.drawable.commonpage_ico_like_n);
                                likeNum--;
                                sendLikeGS(false);
                            }
                            if (likeNum > 9999) {
                                Double likeNum2 = (Double.parseDouble(likeNum + "")) / 10000;
                                DecimalFormat format = new DecimalFormat("#.0");
                                String Num2String = format.format(likeNum2);
                                tv_like_num.setText(Num2String + "w+");
                            } else {
                                tv_like_num.setText(likeNum + "");
                            }

                        } else {
                            ToastUtils.showShort(baseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {
                        ToastUtils.showShort(t.getMessage());
                    }
                });
    }

    /**
     * Reports a like or unlike analytics event. The parameter shadows the field and carries the
     * new state passed by upDataLike. Title and share URL fall back to empty text before details
     * load, and onlyNewBlueEvent is set only for unlikes.
     */
    private void sendLikeGS(boolean isLike) {
        GsManagerReportUtil.onEvent(new GsReportData()
                .setEventCode("A0021")                     //埋点代码
                .setEventName(isLike ? "点击点赞" : "取消点赞")                      //点击事件名称
                .setPageType("新闻详情页")                     //页面类型
                .setEventChannelClassId(gsChannelId)              //当前点击的链接(或对象)当前的二级频道ID
                .setEventChannelClassName(gsChanelName)           //当前点击的链接(或对象)当前的二级频道名称
                .setSelfObjectId(liveId)
                .setEventObjectName(liveRoomDetailEntity != null ? liveRoomDetailEntity.getTitle() : "")                    //事件对象名称
                .setEventLinkUrl(liveRoomDetailEntity != null ? liveRoomDetailEntity.getShareUrl() : "")                       //事件对象链接
                .setOnlyNewBlueEvent(!isLike)                                                                                                              //是否仅进行新蓝拓事件入库
                .setEventObjectType("C01")
                .setAction_status(isLike ? "1" : "0")
                .setAction_type(NewBlueReportActionType.LIKE));
    }
    /**
     * Dispatches every bound view by id. The checks are independent ifs, and a return inside a
     * login check ends the whole method. The login-gated actions call LoginUtil.login() when no
     * session id is stored. Any Throwable, including checked ones from the aspect path, is
     * rethrown unchanged.
     */
    @SuppressLint("CheckResult")

    @OnClick({R2.id.tv_comment, R2.id.fl_root,R2.id.iv_shop_down, R2.id.iv_close, R2.id.iv_like, R2.id.iv_share, R2.id.iv_shop, R2.id.iv_gif, R2.id.iv_vote, R2.id.backId,R2.id.red_war_tv})
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.tv_comment) {
                // The dialog is not shown directly. The call is packed into a closure with state
                // {activity, dialog, context, join point} and handed to LoginAspect.beforePlay.
                // The dialog appears only when the closure's run is invoked.
                LoginAspect.aspectOf().beforePlay(new ShowEditCommentDialogClosure(new Object[]{this, mEditCommentDialog, this, Factory.makeJP(showEditCommentDialogJoinPoint, this, null, mEditCommentDialog, this)}).linkClosureAndJoinPoint(4096));
            }
            if (v.getId() == R.id.iv_like) {
                //点赞
                if (TextUtils.isEmpty(UserConfigUtil.getSessionId())) {
                    LoginUtil.login();
                    return;
                }

                upDataLike(liveId);

            }
            if (v.getId() == R.id.iv_share) {
                // Sharing needs loaded details; the intro text fills two of doShare's arguments.
                if (liveRoomDetailEntity == null) return;
                shareUtils.doShare(PointBehavior.Share,
                        liveId,
                        liveRoomDetailEntity.getShareUrl(),
                        liveRoomDetailEntity.getIntro(),
                        liveRoomDetailEntity.getIntro(),
                        liveRoomDetailEntity.getCover(),
                        liveRoomDetailEntity.getTitle(), gsChannelId, gsChanelName);
            }
            if (v.getId() == R.id.iv_shop) {
                //商品
                if (TextUtils.isEmpty(UserConfigUtil.getSessionId())) {
                    LoginUtil.login();
                    return;
                }
                if (TextUtils.isEmpty(shopUrl)) {
                    ToastUtils.showShort("暂无地址");
                    return;
                }
                // Shop and lottery URLs get the stemFrom, token, sessionid and liveroom query
                // parameters, with the session id sent both as token and as sessionid. The page
                // then loads into the panel, which is made visible and opened.
                String url = UrlUtil.setQueryParam(shopUrl, "stemFrom", "Android");
                url = UrlUtil.setQueryParam(url, "token", UserConfigUtil.getSessionId());
                url = UrlUtil.setQueryParam(url, "sessionid", UserConfigUtil.getSessionId());
                url = UrlUtil.setQueryParam(url, "liveroom", "true");
                webView.loadUrl(url);
                mScrollLayout.setVisibility(View.VISIBLE);
                mScrollLayout.toggle(ScrollLayout.STATUS_OPENED);
            }
            if (v.getId() == R.id.iv_gif) {
                //抽奖
                if (TextUtils.isEmpty(UserConfigUtil.getSessionId())) {
                    LoginUtil.login();
                    return;
                }
                if (TextUtils.isEmpty(lotteryUrl)) {
                    ToastUtils.showShort("暂无地址");
                    return;
                }
                String url = UrlUtil.setQueryParam(lotteryUrl, "stemFrom", "Android");
                url = UrlUtil.setQueryParam(url, "token", UserConfigUtil.getSessionId());
                url = UrlUtil.setQueryParam(url, "sessionid", UserConfigUtil.getSessionId());
                url = UrlUtil.setQueryParam(url, "liveroom", "true");
                webView.loadUrl(url);
                mScrollLayout.setVisibility(View.VISIBLE);
                mScrollLayout.toggle(ScrollLayout.STATUS_OPENED);
            }
            if (v.getId() == R.id.iv_vote) {
                //投票
                if (TextUtils.isEmpty(UserConfigUtil.getSessionId())) {
                    LoginUtil.login();
                    return;
                }
                if (TextUtils.isEmpty(voteUrl)) {
                    ToastUtils.showShort("暂无地址");
                    return;
                }
                // Vote URLs go through UrlAuthUtil.getAuthUrl instead, and liveroom=true is
                // appended with a literal '&' rather than through UrlUtil.setQueryParam.
                String url = UrlAuthUtil.getAuthUrl(voteUrl);
                url = url + "&liveroom=true";
                webView.loadUrl(url);
                mScrollLayout.setVisibility(View.VISIBLE);
                mScrollLayout.toggle(ScrollLayout.STATUS_OPENED);
            }
            if (v.getId() == R.id.backId) {
                finish();
            }
            // Tapping the root, the close icon or the down arrow closes the panel.
            if (v.getId() == R.id.fl_root) {
                mScrollLayout.toggle(ScrollLayout.STATUS_CLOSED);
            }
            if (v.getId() == R.id.iv_close) {
                mScrollLayout.toggle(ScrollLayout.STATUS_CLOSED);
            }
            if (v.getId() == R.id.iv_shop_down) {
                mScrollLayout.toggle(ScrollLayout.STATUS_CLOSED);
            }
            if (v.getId() == R.id.red_war_tv) {
                // Grabbing a red packet goes through LoginAspect like the comment dialog, with
                // closure state {activity, presenter, join point}.
                LoginAspect.aspectOf().beforePlay(new RobRedWarClosure(new Object[]{this, liveShopRedWarPresenter, Factory.makeJP(robRedWarJoinPoint, this, liveShopRedWarPresenter)}).linkClosureAndJoinPoint(4112));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body run by ShowEditCommentDialogClosure. activity and joinPoint are carried for the aspect
     * and not used here.
     */
    static void showEditCommentDialogBody(LiveShopActivity activity, EditCommentDialog dialog, Context context, JoinPoint joinPoint) {
        EditCommentDialog.showEditCommentDialog(dialog, context);
    }

    /**
     * Body run by RobRedWarClosure; only the presenter is used.
     */
    static void robRedWarBody(LiveShopActivity activity, LiveShopRedWarPresenter presenter, JoinPoint joinPoint) {
        presenter.robRedWar();
    }


    /**
     * Builds the comment dialog and its send action, and installs the tv_comment listener that
     * opens it.
     */
    private void initCommentDialog() {
        mEditCommentDialog = new EditCommentDialog(this, R.style.public_CustomDialogNew);
        mEditCommentDialog.setSendListener(new EditCommentDialog.PostComment() {
            @Override
            public void onPost() {
                // Posting reads liveRoomDetailEntity, which setView sets; the tv_comment listener
                // returns before opening the dialog until then. The callback closes and clears the
                // dialog, then reloads page 1.
                newsService.uploadComment(liveId, liveRoomDetailEntity.getCommentUuid(), liveRoomDetailEntity.getTitle(), "2", mEditCommentDialog.getContent(), new CallBack() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onSuccess(boolean isSuccess) {
                        mEditCommentDialog.dismiss();
                        mEditCommentDialog.clearContent();
                        newsService.getComment(Integer.parseInt(liveId),liveRoomDetailEntity.getCommentUuid(), 1, new ServiceCallBack<CommentEntity>() {
                            @Override
                            public void onSuccess(CommentEntity entity) {
                                if (entity == null || entity.getList().size() == 0) return;
                                // Points are tracked only when the reload returns comments.
                                if (pointService != null) {
                                    pointService.track(PointBehavior.CommentLive, liveId);
                                }
                                // The reload replaces the list with page 1 and resets page to 1,
                                // so the next pull-to-refresh asks for page 2 again.
                                Collections.reverse(entity.getList());
                                commentEntityList.clear();
                                page = 1;
                                commentEntityList.addAll(entity.getList());
                                if (!isDownComment) {
                                    mCommentAdapter.notifyDataSetChanged();
                                    if (commentEntityList.size() != 0) {
                                        rv_comment.smoothScrollToPosition(commentEntityList.size() - 1);
                                    }
                                }
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    }
                });


            }
        });
        // A view holds one click listener, so this replaces whatever tv_comment had before,
        // including an @OnClick binding if that ran first.
        tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if(liveRoomDetailEntity==null)return;
                    // Comments are refused when the room's noComment value or the global
                    // allow-comment setting is 2.
                    if (liveRoomDetailEntity.getNoComment() == 2|| UserConfigUtil.getGlobalAllowComment()==2) {
                        ToastUtils.showShort("暂不支持评论");
                        return;
                    }
                    // Same closure hand-off to LoginAspect as in onClick, but with
                    // commentDialogClickJoinPoint. Here this is the anonymous listener, so it
                    // becomes the join point's this object while the closure state still holds the
                    // activity.
                    LoginAspect.aspectOf().beforePlay(new ShowEditCommentDialogClosure(new Object[]{LiveShopActivity.this, mEditCommentDialog, LiveShopActivity.this, Factory.makeJP(commentDialogClickJoinPoint, this, null, mEditCommentDialog,  LiveShopActivity.this)}).linkClosureAndJoinPoint(4096));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }
        });
    }

    private void initComment() {
        // Touching the list pauses auto-scroll: DOWN and MOVE set isDownComment and cancel the
        // pending runnable, and UP clears the flag and reposts the runnable after 1100 ms.
        // Returning false keeps the RecyclerView's own scrolling.
        rv_comment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        isDownComment = true;
                        handler.removeCallbacks(runnable);
                        break;
                    case MotionEvent.ACTION_UP:
                        isDownComment = false;
                        handler.postDelayed(runnable, 1100);
                        break;
                }
                return false;
            }
        });
        // The adapter is built over commentEntityList; every change elsewhere mutates that list
        // and then calls notifyDataSetChanged. Each row uses a DoushorLiveItemHolder.
        mCommentAdapter = new BaseRecyclerAdapter<CommentEntity.ListDTO>(commentEntityList, R.layout.commonpage_item_live_barrage) {

            @Override
            public BaseViewHolder createHolder(View itemView, int itemType, int viewType) {
                return new DoushorLiveItemHolder(itemView);
            }

        };
        LinearLayoutManager layout = new LinearLayoutManager(this);
        rv_comment.setLayoutManager(layout);
        rv_comment.setAdapter(mCommentAdapter);
    }


    /**
     * Plays videoUrl, which the caller must set first. isLive is true for status-2 streams and
     * false for replays, and is passed to setLive. The cover goes into the player's thumbnail.
     */
    private void initLiveVideo(String coverUrl, boolean isLive) {
        videoView.setUp(videoUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
        videoView.startVideo();
        videoView.setLive(isLive);
        Glide.with(this).load(coverUrl).into(videoView.thumbImageView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and resumes the current JZVideoPlayer with the activity lifecycle.
        JZVideoPlayer.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JZVideoPlayer.goOnPlayOnResume();
    }

    @Override
    public FragmentManager getViewFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void setView(LiveRoomDetailEntity entity) {

    }

    /**
     * Stores the details for the comment, share and like code and fills the header. It then
     * branches on liveStatus. Status 1 shows a not-started toast and finishes after 2 s. Status 2
     * plays the first stream's live URL and starts polling. Status 3 plays the replay when
     * allowReplay is "1", otherwise shows an ended toast and finishes after 2 s. Any other value
     * finishes at once.
     */
    @Override
    public void setView(FusionLiveRoomDetailEntity liveRoomDetailEntity) {
        this.liveRoomDetailEntity = liveRoomDetailEntity;
        // Viewer counts above 9999 use integer division by 10000 with no decimal, so 25000 shows
        // as 2w+ and 9999 shows as is.
        if (liveRoomDetailEntity.getViewBaseNum() > 9999) {
            int count = liveRoomDetailEntity.getViewBaseNum() / 10000;
            tv_num.setText(count + "w+" + "观看");
        } else {
            tv_num.setText(liveRoomDetailEntity.getViewBaseNum() + "观看");
        }
        tv_title.setText(this.liveRoomDetailEntity.getTitle());
        // The shop icon shows only when hasMarket is 1, and only then is shopUrl assigned.
        if (liveRoomDetailEntity.getHasMarket() == 1) {
            iv_shop.setVisibility(View.VISIBLE);
            shopUrl = liveRoomDetailEntity.getMarketUrl();
        } else {
            iv_shop.setVisibility(View.GONE);
        }
        voteUrl = liveRoomDetailEntity.getVoteUrl();
        lotteryUrl = liveRoomDetailEntity.getLotteryUrl();
        // Any exception in the branches below, such as an empty streams list, shows the
        // configuration-error toast and leaves the activity open.
        try {
            // The cover is loaded blurred into the background image view.
            Glide.with(this).load(this.liveRoomDetailEntity.getCover()).apply(RequestOptions.bitmapTransform(new BlurTransformation(this, 20,
                    3))).into(blurImageView);
            if (this.liveRoomDetailEntity.getLiveStatus() == 1) {
                @SuppressLint("ResourceType")
                Toast toast = Toast.makeText(this, "直播未开始", Toast.LENGTH_SHORT);
                //显示的位置
                toast.setGravity(Gravity.CENTER, 0, 0);
                //显示
                toast.show();
                // finish() runs 2 s later through tv_num's message queue, after the toast is
                // cancelled.
                tv_num.postDelayed(new Runnable() {
                    public void run() {
                        toast.cancel();
                        finish();
                    }
                }, 2000);

            } else if (this.liveRoomDetailEntity.getLiveStatus() == 2) {
                videoUrl = liveRoomDetailEntity.getStreams().get(0).getLiveUrl();
                initLiveVideo(this.liveRoomDetailEntity.getCover(), true);
                startLoop();
            } else if (this.liveRoomDetailEntity.getLiveStatus() == 3) {
                FusionLiveRoomDetailEntity.StreamsDTO streamsDTO = liveRoomDetailEntity.getStreams().get(0);
                // Any playing video is released before the replay check.
                JZVideoPlayer.releaseAllVideos();
                if (TextUtils.equals(streamsDTO.getAllowReplay(), "1")) {
                    videoUrl = streamsDTO.getReplayStream();
                    initLiveVideo(this.liveRoomDetailEntity.getCover(), false);
                    startLoop();
                } else {
                    @SuppressLint("ResourceType")
                    Toast toast1 = Toast.makeText(this, "直播已结束", Toast.LENGTH_SHORT);
                    //显示的位置
                    toast1.setGravity(Gravity.CENTER, 0, 0);
                    //显示
                    toast1.show();
                    tv_num.postDelayed(new Runnable() {
                        public void run() {
                            toast1.cancel();
                            finish();
                        }
                    }, 2000);

                }
            } else {
                ToastUtils.showShort("数据配置有误");
                finish();
            }
        } catch (Exception e) {
            ToastUtils.showShort("数据配置有误");
        }
        // Vote and lottery icons are hidden when their URLs are empty, whichever branch ran,
        // including after an exception.
        if (TextUtils.isEmpty(voteUrl)) {
            iv_vote.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(lotteryUrl)) {
            iv_siv_gifhop.setVisibility(View.GONE);
        }

    }


    /**
     * The collection callbacks are required by CollectContract.View and do nothing here.
     */
    @Override
    public void isCollectSuccess() {

    }

    @Override
    public void isDeleteCollectSuccess() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void isLikesFavoritesSuccess(int likesCount, int favoritesCount) {

    }

    // Rethrows a checked throwable from the login aspect without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails and the original throwable
        // propagates as it is. Declaring a RuntimeException return lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }

    /**
     * Closure through which LoginAspect grabs a red packet. The state must be {activity,
     * presenter, join point} in that order to match the casts in run.
     */
    public static class RobRedWarClosure extends AroundClosure {
        public RobRedWarClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            LiveShopActivity.robRedWarBody((LiveShopActivity) state[0], (LiveShopRedWarPresenter) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Closure through which LoginAspect shows the comment dialog. The state must be {activity,
     * dialog, context, join point} in that order to match the casts in run.
     */
    public static class ShowEditCommentDialogClosure extends AroundClosure {
        public ShowEditCommentDialogClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            LiveShopActivity.showEditCommentDialogBody((LiveShopActivity) state[0], (EditCommentDialog) state[1], (Context) state[2], (JoinPoint) state[3]);
            return null;
        }
    }
}
