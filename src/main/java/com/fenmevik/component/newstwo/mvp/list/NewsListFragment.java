/*
 * Shows a paged news list with pull-to-refresh, load-more and a loading, error or empty overlay.
 * Dagger injects the presenter, adapter and layout manager, and ARouter fills the routing fields
 * in onViewCreated. initData then sets the report fields, the listeners and the channel id and
 * name given to the presenter. getListData picks one presenter request from categoryTownId and
 * type. The fragment releases inline videos when their row leaves the window or the fragment is
 * destroyed. It posts EventBus events when scrolling starts and stops and when its visibility
 * changes.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.event.FragmentVisibleEvent;
import com.fenmevik.component.newstwo.mvp.list.di.DaggerNewsListFragmentComponent;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Reached by this route path; NewsListActivity builds it with ARouter's navigation.
 */
@Route(path = "/news_two/news_list_fragment")
public class NewsListFragment extends ReportFragment<NewsListPresenter> implements NewsListContract.View, HeaderScrollHelper.ScrollableContainer, FragmentBackHandler {

    //列表适配器
    @Inject
    NewsAdapter mAdapter;

    /**
     * Injected by Dagger together with mAdapter and the presenter in setupFragmentComponent.
     */
    @Inject
    LinearLayoutManager linearLayoutManager;

    @BindView(R2.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recyclerView) RecyclerView recyclerView;
    /**
     * Switches between the loading, error, empty and content states; its retry button reloads page
     * 1.
     */
    @BindView(R2.id.base_loading_view) LoadingLayout LoadingView;

    /**
     * A numeric column or channel id read with getInt; it is 0 when the argument is missing.
     */
    @Autowired(name = "id")
    protected int id;
    @Autowired(name = "type")
    public String type;
    @Autowired(name = "name")
    protected String name;
    @Autowired(name = "category_town_id")
    protected String categoryTownId;
    @Autowired(name = "only_newblue_report_state")
    protected boolean only_newblue_report_state;

    /**
     * A 1-based page index. Refresh and retry set it to 1 and load-more adds one before
     * requesting. The presenter receives page == 1 as its "first page" flag.
     */
    int page = 1;
    /**
     * True from the first drag until the next idle, so each "suspend_anim_start" event is followed
     * by exactly one "suspend_anim_end".
     */
    boolean isScrolling = false;
    /**
     * Time in milliseconds of the last idle that was handled; it is used to skip idles that come
     * within 300 ms.
     */
    long lastIdleTime = 0L;

    @Override
    public void lazyLoadData() {
        getListData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the MVP view, then injects the
        // presenter, adapter and layout manager.
        DaggerNewsListFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private void initGsDataByPageType(String gsPageType) {
        // Only the exact text "服务" selects the service-page event fields. Any other value,
        // including null, selects the channel fields, where origin_item_id is id as text, so 12
        // becomes "12".
        if (TextUtils.equals(gsPageType, "服务")) {
            eventCode = "APS0007";
            eventName = "服务页停留时长";
            pageType = "服务";
        } else {
            eventCode = "APS0021";
            eventName = "频道停留时长";
            eventAction = name;
            pageType = "首页";
            eventObjectType = "C90";
            origin_item_id = id + "";
        }
        // Copies the routed report flags into the fields that ReportFragment reads.
        reportFragmentSkipState = gsSkipState;
        onlyNewBlueReport = only_newblue_report_state;
    }

    /**
     * Also filled by ARouter's injection, even though these fields are declared below the method
     * that uses them.
     */
    @Autowired(name = "gs_report_state")
    boolean gsSkipState;
    @Autowired(name = "gs_channel_id")
    String gsChannelId;
    @Autowired(name = "gs_channel_name")
    String gsChannelName;
    @Autowired(name = "gs_page_type")
    String gsPageType;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ARouter fills the @Autowired fields from the arguments here. A subclass that copies
        // values between fields must do it after calling this super method.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Search lists do not set a channel name or id on the presenter. Otherwise empty values
        // fall back: gsChannelName falls back to name, and gsChannelId falls back to id as text,
        // so 7 becomes "7".
        if (!TextUtils.equals(type, "search")) {
            mPresenter.setGsChannelName(TextUtils.isEmpty(gsChannelName) ? name : gsChannelName);
            mPresenter.setGsChannelId(TextUtils.isEmpty(gsChannelId) ? id + "" : gsChannelId);
        }

        initGsDataByPageType(gsPageType);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The list's own size does not depend on its items. Up to 20 off-screen rows are kept so
        // scrolling back to them does not rebind them.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getListData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number goes up before the request, so getListData asks for the next page.
            page++;
            getListData();
        });
        LoadingView.setLoadingImage(R.drawable.loading_news_list);
        //重试时重新加载第一页数据
        LoadingView.setOnRetryClickListener(v -> {
            page = 1;
            getListData();
        });

        //列表项移出窗口时，若其中的视频正在播放且不是全屏，则释放视频
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Rows without a video player return null here and are skipped.
                JZVideoPlayer jzVideoPlayer = view.findViewById(R.id.video_player);
                // Playback is released only when this row's player holds the source that the media
                // manager is playing now. A full-screen player is left running, so it is not
                // stopped when its row scrolls away.
                if (jzVideoPlayer != null && jzVideoPlayer.dataSourceObjects != null && jzVideoPlayer.dataSourceObjects.length > 0 &&
                        JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                    JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                    if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Dragging again during the same scroll does not post a second start
                        // event.
                        if (!isScrolling) {
                            EventBus.getDefault().post(new Object(), "suspend_anim_start");
                            isScrolling = true;
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //防抖：距上次空闲超过 300ms 或正在滚动时才处理
                        long newIdleTime = System.currentTimeMillis();
                        // An idle that ends a scroll is always handled. Otherwise, with idles at
                        // 1000, 1200 and 1400 ms, the one at 1200 is ignored and lastIdleTime
                        // stays 1000, and the idle at 1400 is handled.
                        if (newIdleTime - lastIdleTime > 300 || isScrolling) {
                            // The end event is posted only when an idle closes a scroll that had
                            // posted a start.
                            if (isScrolling) {
                                EventBus.getDefault().post(new Object(), "suspend_anim_end");
                                isScrolling = false;
                            }
                            lastIdleTime = newIdleTime;
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void getListData() {

        // A non-empty categoryTownId takes priority over type and does not use page, so every
        // refresh or load-more sends the same request.
        if (!TextUtils.isEmpty(categoryTownId)) {
            mPresenter.requestDailyListWithCategoryTownId(id, categoryTownId);
            return;
        }
        // The type values "subscription", "search" and "ping_hu_hao_list" choose their own
        // requests; null or any other type loads the plain news list.
        if (TextUtils.equals(type, "subscription")) {
            mPresenter.getMatrixList(id, page, page == 1);
        } else if (TextUtils.equals(type, "search")) {
            mPresenter.getSearchList(name, page, page == 1);
        } else if (TextUtils.equals(type, "ping_hu_hao_list")) {
            mPresenter.getPingHuHao(id, page, page == 1);
        } else {
            mPresenter.getNewsList(id, page, page == 1);
        }
    }

    /**
     * Reloads page 1 when this event arrives, but only for subscription lists; other types ignore
     * it.
     */
    @Subscriber(tag = "event_matrix_subscribe_update")
    public void updateUserStatus(Object o) {
        if (TextUtils.equals(type, "subscription")) {
            page = 1;
            mPresenter.getMatrixList(id, page, true);
        }
    }


    @Override
    public void showError() {
        LoadingView.showError();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        LoadingView.showLoading();
    }


    @Override
    public void hideLoading() {
        // Stops both the refresh and the load-more animations, whichever one started the request.
        LoadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading(boolean mIsMore) {
        if (mIsMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View getScrollableView() {
        // Gives HeaderScrollHelper the RecyclerView, which it uses to coordinate header scrolling
        // with the list.
        return recyclerView;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The fragment's hashCode identifies this instance in the event, so listeners can tell
        // list fragments apart. The event is posted before the base class handles the hint.
        if (isVisibleToUser) {
            EventBus.getDefault().post(new FragmentVisibleEvent(this.hashCode(), true), "fragment_visible_status");
        } else {
            EventBus.getDefault().post(new FragmentVisibleEvent(this.hashCode(), false), "fragment_visible_status");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any video still playing once the fragment is destroyed.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when the video player handled the back press itself, so the host should not
        // handle it again.
        if (JZVideoPlayer.backPress()) {
            return true;
        }
        return false;
    }

    @Override
    public void showEmpty() {
        // Marks the list as having no more data before showing the empty overlay, so load-more
        // cannot start on an empty list.
        hideLoading(false);
        LoadingView.showEmpty();
    }

    @Override
    public void setNavigationData(NewsListEntity.BlockBean leadsBean) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
