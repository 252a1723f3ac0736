/*
 * Shows short videos full screen, one per page, in a RecyclerView with a snap helper. Items come
 * either from a JSON list passed in router extras or from a single detail that the presenter
 * fetches by primary id. When a scroll comes to rest, the scroll handler stops the previous video,
 * starts the one now shown, asks for the next page near the end of the list, and closes one
 * dwell-time report and opens the next. Like taps call CollectDataService directly, update the
 * shared mData list, and broadcast the new state on the event bus. currentPosition and time are
 * shared by the scroll handler, the lifecycle callbacks and the reports.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerStandard;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chinablue.report.ReportActionType;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.mvp.collection.CollectDataService;
import com.fenmevik.component.commonpage.mvp.collection.entity.MediaAssetsLikeBean;
import com.fenmevik.component.commonpage.mvp.doushortvideo.di.DaggerDouShortVideoComponent;
import com.fenmevik.component.commonpage.mvp.doushortvideo.holder.DouShortVideoHolder;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsDetail;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/common_page/common_page_dou_short_video_detail_activity", name = "抖短视频详情页")
public class DouShortVideoDeatilActivity extends BaseDeepLinkActivity<DouShortVideoPresenter> implements DouShortVideoContract.View {

    @BindView(R2.id.commonpage_dou_shortvideo_recycleviewId)
    RecyclerView recyclerView;

    @Inject
    BaseRecyclerAdapter adapter;

    @Inject
    ArrayList<NewsListEntity.BlockBean.ItemsBean> mData;

    @Inject
    LinearLayoutManager linearLayoutManager;

    @Inject
    PagerSnapHelper snapHelper;

    /**
     * Index in mData of the item treated as playing; it stays -1 until initData copies
     * startPlayPosition into it, and reports, like syncing and next-video scrolling all read it.
     */
    int currentPosition = -1;

    /**
     * When positive and no JSON list was passed, only this one item is loaded, and refresh and
     * load-more are switched off.
     */
    @Autowired(name = "primary_id")
    int PRIMARY_ID;

    /**
     * A JSON array of items that getData parses into mData; when it is empty, the primary-id path
     * is used instead.
     */
    @Autowired(name = "data")
    String jsonList;

    /**
     * Page number for getChannelsInfo; refresh resets it to 1 and getMoreList increments it before
     * requesting.
     */
    @Autowired(name = "page")
    int page;

    @Autowired(name = "position")
    int startPlayPosition;

    /**
     * Channel id as text; getList sends it as an int when AppUtil.isInteger accepts it and sends 0
     * otherwise, so "12" becomes 12 and "abc" becomes 0.
     */
    @Autowired(name = "id")
    String id;

    @Autowired(name = "type")
    String type;

    CollectDataService collectDataService ;

    @BindView(R2.id.commonpage_dou_shortvideo_smartRefreshLayoutId)
    SmartRefreshLayout refreshLayout;

    /**
     * Set when the scroll handler asks for more, and cleared only by loadSuccess; while it is set,
     * further near-end settles send no request.
     */
    boolean isLoading;

    /**
     * Start in milliseconds of the current dwell span; durations are whole seconds, so 12,500 ms
     * is reported as 12.
     */
    long time;

    List<NewsListEntity.BlockBean.ItemsBean> list;

    /**
     * Router-provided service that is told the id of each item the pager settles on.
     */
    @Autowired(name = "/common_page/service/news_views")
    LinkNewsViews linkNewsViews;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Router injection must run here so the @Autowired extras are filled before initData reads
        // them.
        ARouter.getInstance().inject(this);
        DaggerDouShortVideoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

        // This service is used only by the like click handler.
        this.collectDataService = appComponent.repositoryManager().obtainRetrofitService(CollectDataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_doushortvideo;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Loads data before positioning, so mData already holds the passed list when
        // scrollToPosition runs.
        getData();
        // Starting at the opening position means the first settle there is not counted as a page
        // change.
        currentPosition = startPlayPosition;
        // Replaces the injected helper with a new one; the scroll listener asks this same instance
        // for the snapped view, so both must stay the same object.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(startPlayPosition);
        addListener();

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshList();
        });
    }

    private void getData() {
        // When there is neither a JSON list nor a positive PRIMARY_ID, nothing is loaded here and
        // the list stays as injected until a refresh.
        if(!TextUtils.isEmpty(jsonList)){
            list = new Gson().fromJson(jsonList, new TypeToken<List<NewsListEntity.BlockBean.ItemsBean>>() {
            }.getType());
            if(null != list && list.size() > 0){
                mData.addAll(list);
            }
        }else{
            if(PRIMARY_ID > 0){
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
                mPresenter.requestShortVideoDetail(PRIMARY_ID);
            }
        }
    }

    private void refreshList() {
        this.page = 1;
        getList(true);
    }

    final void getMoreList() {
        page++;
        getList(false);
    }

    private void getList(boolean refresh){
        mPresenter.getChannelsInfo(AppUtil.isInteger(id) ? Integer.parseInt(id) : 0, page, refresh);
    }

    @Override
    protected void managerParams(Map<String, String> map) {
        // A deep link's "id" value replaces the router-injected id used by getList.
        this.id = map.get("id");
    }

    private void addListener() {
        // Runs on every bind and sets the like click again, capturing the adapter position at bind
        // time.
        adapter.setOnBindListener((position, data, holder) -> {
            DouShortVideoHolder videoHolder = (DouShortVideoHolder) holder;
            videoHolder.videoView.likeTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!UserInfoContainer.isIsLogin()){
                        LoginUtil.login();
                        return;
                    }
                    Map<String, Object> likeRequestData = new HashMap<>();
                    // The item id is parsed as an int, so a non-numeric id throws here.
                    likeRequestData.put("newsId", Integer.parseInt(mData.get(position).getId()));
                    // The state is captured before the request, so the success branch flips from
                    // the state at tap time: 1 asks for a like and 2 for an unlike.
                    boolean isLike = mData.get(position).getIs_like() == 1;
                    if (isLike) {
                        likeRequestData.put("likes", 2);
                    } else {
                        likeRequestData.put("likes", 1);
                    }
                    likeRequestData.put("sourceId", 36);
                    collectDataService.updateNewsBottomStatus(likeRequestData)
                            .subscribeOn(Schedulers.io())
                            .retryWhen(new RetryWithDelay(3, 2))//重试
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<BaseEntity>() {
                                @Override
                                public void onSuccess(BaseEntity baseResponse) {
                                    // On success the flag flips and the count moves by one; the
                                    // like animation plays only for a new like.
                                    if (baseResponse.isSuccess()) {
                                        if(isLike){
                                            mData.get(position).setIs_like(0);
                                            mData.get(position).setLikes(mData.get(position).getLikes() - 1);

                                        }else{
                                            mData.get(position).setIs_like(1);
                                            mData.get(position).setLikes(mData.get(position).getLikes() + 1);
                                            videoHolder.playLike();
                                        }
                                        adapter.notifyDataSetChanged();

                                        //点赞成功，通知刷新列表点赞状态
                                        MediaAssetsLikeBean newsLikeBean = new MediaAssetsLikeBean();
                                        // The bean carries the new is_like value; syncLikes in
                                        // this activity also receives it under the same tag.
                                        newsLikeBean.setType(mData.get(position).getIs_like());
                                        EventBus.getDefault().post(newsLikeBean, "event_sync_like_status");

                                    } else {
                                        ToastUtils.showShort(baseResponse.getMsg());
                                    }
                                }
                                @Override
                                public void onFail(Throwable t) {
                                    ToastUtils.showShort(t.getMessage());
                                }
                            });
                }
            });
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE://停止滑动
                        View view = snapHelper.findSnapView(linearLayoutManager);
                        int position = recyclerView.getChildAdapterPosition(view);
                        // Returning here when there is no valid position also skips load-more and
                        // reporting.
                        if (position < 0) {
                            return;
                        }
                        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                        // Releases every player, sends a STOP action for the previous item, then
                        // starts the snapped item with its id.
                        if (currentPosition != position) {//position随着滑动的变化而变化

                            JZVideoPlayerStandard.releaseAllVideos();
                            if(null != holder && holder instanceof DouShortVideoHolder){
                                NewsBlueReportUtil.pushAction(Integer.parseInt(mData.get(currentPosition).getId()), ReportActionType.STOP.getValue(), "");
                                DouShortVideoHolder videoHolder = (DouShortVideoHolder)holder;
                                videoHolder.videoView.setPlayId(Integer.parseInt(mData.get(position).getId()));
                                videoHolder.videoView.startVideo();
                                videoHolder.videoView.setOnNextTitleVisileListenner(() -> {
                                    DouShortVideoHolder insideHolder = (DouShortVideoHolder)holder;
                                    // Shows the next item's title, or an empty one on the last
                                    // item; with 5 items at position 4 it is "".
                                    insideHolder.videoView.nextTitleTextView.setText(mData.size() > (position + 1) ? mData.get(position + 1).getTitle() : "");
                                });
                            }
                        }
                        // Asks for more when three or fewer items remain: with 10 items at
                        // position 7, 10 - 7 = 3, so it requests.
                        if((mData.size() - position) <= 3 && !isLoading){
                            isLoading = true;
                            getMoreList();
                        }
                        // Closes the previous item's dwell event with its duration and status "1",
                        // restarts the timer, and opens one for the new item with status "0".
                        if(currentPosition != position){
                            GsManagerReportUtil.onEndEvent(new GsReportData().setEventCode("APS0010").setEventName("页面停留时长")
                                    .setPageType("新闻详情页")
                                    .setEventChannelClassId(mData.get(currentPosition).getGsChannelId())
                                    .setEventChannelClassName(mData.get(currentPosition).getGsChannelName())
                                    .setSelfObjectId(mData.get(currentPosition).getId())
                                    .setEventObjectName(mData.get(currentPosition).getTitle())
                                    .setEventObjectType("C01")
                                    .setEventLinkUrl(mData.get(currentPosition).getWap_url())
                                    .setAction_type(NewBlueReportActionType.VIEW)
                                    .setExtraInfo(mData.get(currentPosition).getGsChannelName())
                                    .setAction_status("1")
                                    .setDuration((int) ((System.currentTimeMillis() - time) / 1000)));
                            time = System.currentTimeMillis();
                            GsManagerReportUtil.onBeginEvent(new GsReportData().setEventCode("APS0010").setEventName("页面停留时长")
                                    .setPageType("新闻详情页")
                                    .setEventChannelClassId(mData.get(position).getGsChannelId())
                                    .setEventChannelClassName(mData.get(position).getGsChannelName())
                                    .setSelfObjectId(mData.get(position).getId())
                                    .setEventObjectName(mData.get(position).getTitle())
                                    .setEventObjectType("C01")
                                    .setEventLinkUrl(mData.get(position).getWap_url())
                                    .setAction_type(NewBlueReportActionType.VIEW)
                                    .setExtraInfo(mData.get(position).getGsChannelName())
                                    .setAction_status("0"));
                        }
                        // Updated only after the reports above, because they read the previous
                        // item through currentPosition.
                        currentPosition = position;
                        if(mData != null && mData.size() > 0) {
                            // Called on every idle settle, including settles on the same item.
                            linkNewsViews.linkViews(mData.get(currentPosition).getId() + "");
                        }
                        break;
                }
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) { }
        });
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void loadSuccessDetail(NewsDetail detail) {
        // Builds a list item from the detail and marks it with setStartPosition(true).
        NewsListEntity.BlockBean.ItemsBean bean = new NewsListEntity.BlockBean.ItemsBean();
        bean.setId(detail.getId() + "");
        bean.setTitle(detail.getTitle());
        bean.setType(detail.getType());
        bean.setStartPosition(true);
        bean.setVideoExtra(detail.getVideoExtra());
        bean.setShareUrl(detail.getShareUrl());
        bean.setCommentUuid(detail.getCommentUuid());
        // In single-item mode the list is cleared so the detail is the only page; with a passed
        // list it is appended instead.
        if(TextUtils.isEmpty(jsonList)){
            mData.clear();
        }
        mData.add(bean);
        adapter.notifyDataSetChanged();
    }

    @Subscriber(tag = "event_refresh_login_status")
    void refreshLogin(Object event){
        // After a login change, reloads the single detail, or reloads page 1 in list mode.
        if(PRIMARY_ID > 0){
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            mPresenter.requestShortVideoDetail(PRIMARY_ID);
        }else{
            refreshList();
        }
    }

    @Subscriber(tag = "event_sync_like_status")
    void syncLikes(MediaAssetsLikeBean event) {

        // Applies the event to the current item, not to the item that was tapped.
        if(null != mData && mData.size() > 0 && currentPosition >= 0){
            NewsListEntity.BlockBean.ItemsBean bean = mData.get(currentPosition);
            // type 1 = liked; the count moves by one when the state changes, the item's own
            // event finds it already changed.
            boolean liked = event.getType() == 1;
            if (liked != (bean.getIs_like() == 1)) {
                bean.setLikes(bean.getLikes() + (liked ? 1 : -1));
                bean.setIs_like(liked ? 1 : 0);
            }
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void loadSuccess() {
        // Allows the next near-end settle to request another page.
        isLoading = false;
    }

    @Override
    public void showEmpty() {

    }

    @Subscriber(tag = "commonpagedou_short_video_next_play")
    private void startNextVideo(Object object) {
        // Scrolls one page on only when a next item exists; the idle handler then starts its
        // video.
        if(mData.size() > (currentPosition + 1)){
            recyclerView.smoothScrollToPosition(currentPosition + 1);
        }
    }

    @OnClick(R2.id.backId)
    public void onClick(View view){
        int id = view.getId();
        if(id == R.id.backId){
            finish();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void hideLoading() {
        // Ends both the refresh and load-more indicators.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading(boolean haveMore) {
        refreshLayout.finishRefresh();
        if(haveMore){
            refreshLayout.finishLoadMore();
        }else{
            // Marks the list as finished, so the footer stops offering load-more.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player, then closes the dwell event; when currentPosition is out of range,
        // such as -1 or an empty list, the event is sent without item fields.
        JZVideoPlayerStandard.goOnPlayOnPause();
        if(currentPosition >= 0 && mData.size() > currentPosition) {
            GsManagerReportUtil.onEndEvent(new GsReportData().setEventCode("APS0010").setEventName("页面停留时长")
                    .setPageType("新闻详情页")
                    .setEventChannelClassId(mData.get(currentPosition).getGsChannelId())
                    .setEventChannelClassName(mData.get(currentPosition).getGsChannelName())
                    .setSelfObjectId(mData.get(currentPosition).getId())
                    .setEventObjectName(mData.get(currentPosition).getTitle())
                    .setEventObjectType("C01")
                    .setEventLinkUrl(mData.get(currentPosition).getWap_url())
                    .setAction_type(NewBlueReportActionType.VIEW)
                    .setExtraInfo(mData.get(currentPosition).getGsChannelName())
                    .setAction_status("1")
                    .setDuration((int) ((System.currentTimeMillis() - time) / 1000)));
        } else {
            GsManagerReportUtil.onEndEvent(new GsReportData().setEventCode("APS0010").setEventName("页面停留时长")
                    .setPageType("新闻详情页")
                    .setEventObjectType("C01")
                    .setAction_type(NewBlueReportActionType.VIEW)
                    .setAction_status("1")
                    .setDuration((int) ((System.currentTimeMillis() - time) / 1000)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        JZVideoPlayerStandard.goOnPlayOnResume();
        // Restarts the timer and opens an event without item fields, which onPause later closes.
        time = System.currentTimeMillis();
        GsManagerReportUtil.onBeginEvent(new GsReportData().setEventCode("APS0010").setEventName("页面停留时长")
                .setPageType("新闻详情页")
                .setEventObjectType("C01")
                .setAction_type(NewBlueReportActionType.VIEW)
                .setAction_status("0"));
    }

    @Override
    protected void onDestroy() {
        // Sends a STOP action for the current item only when its index is below the list size.
        if(currentPosition < mData.size()) {
            NewsBlueReportUtil.pushAction(Integer.parseInt(mData.get(currentPosition).getId()), ReportActionType.STOP.getValue(), "");
        }
        JZVideoPlayerStandard.releaseAllVideos();
        // Posts the whole list with its like states so subscribers to this tag can update their
        // own items.
        EventBus.getDefault().post(mData, "event_refresh_like_status");
        super.onDestroy();
    }
}
