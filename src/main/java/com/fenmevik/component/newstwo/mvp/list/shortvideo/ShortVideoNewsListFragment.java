/*
 * Shows one channel's short-video news as a paged two-column staggered grid with pull-to-refresh
 * and load-more. Fetching is delegated to TwoColNewsListPresenter, which reports back through the
 * NewsListContract.View methods. The page field is shared state: refresh resets it to 1, load-more
 * increments it, and a click passes it to the detail screen. Dagger supplies the presenter,
 * adapter and layout manager, ButterKnife binds the views, and ARouter fills the routed fields.
 * Video playback is released when the playing card scrolls off, when the fragment is destroyed,
 * and through the back key. Visibility changes are broadcast on EventBus.
 */
package com.fenmevik.component.newstwo.mvp.list.shortvideo;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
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
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.doushortvideo.DouShortVideoBean;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.event.FragmentVisibleEvent;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.di.DaggerNewsListFragmentComponent;
import com.fenmevik.component.newstwo.mvp.list.twocol.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.twocol.TwoColGridItemDecoration;
import com.fenmevik.component.newstwo.mvp.list.twocol.TwoColNewsListPresenter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/news_two/short_video_news_list_fragment")
public class ShortVideoNewsListFragment extends ReportFragment<TwoColNewsListPresenter>
        implements NewsListContract.View, HeaderScrollHelper.ScrollableContainer, FragmentBackHandler {

    /**
     * Resolved by the route path, and null when no service is registered. handerdataIntent checks
     * for that before starting the detail screen.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    @BindView(R2.id.base_loading_view)
    LoadingLayout LoadingView;


    @Inject
    StaggeredGridLayoutManager gridLayoutManager;
    @Inject
    SpecialNewsAdapter mAdapter;

    @Autowired(name = "id")
    protected int id;
    @Autowired(name = "name")
    protected String name;
    @Autowired(name = "type")
    public String type;

    @Autowired(name = "source")
    public String source;

    /**
     * A one-based page index that stays in step with the last request: it is 1 after a refresh and
     * N+1 after N load-mores.
     */
    int page = 1;

    @Override
    public void lazyLoadData() {
        showLoading();
        // The first load passes true so that any earlier no-more-data state is cleared.
        mPresenter.getNewsList(id, page, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news;
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewsListFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // These fields are inherited from ReportFragment. eventAction takes the channel name, so
        // it is null until the routed fields are filled.
        eventCode = "APS0021";
        eventName = "频道停留时长";
        eventAction = name;
        pageType = "首页";
        eventObjectType = "C90";

        // The channel id is sent as text; for example, id 12 becomes "12".
        mPresenter.setGsChannelId("" + id);
        mPresenter.setGsChannelName(name);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);

        // Adds 6dp of padding on the left, top and right, and none at the bottom.
        recyclerView.setPadding(DisplayUtil.dp2px(getContext(), 6), DisplayUtil.dp2px(getContext(), 6), DisplayUtil.dp2px(getContext(), 6), 0);
        recyclerView.addItemDecoration(new TwoColGridItemDecoration(getContext(), 12, Color.parseColor("#ffffff")) {
            @Override
            public boolean[] getItemSidesIsHaveOffsets(int position) {
                // A fresh array for each position. Only entries 0 and 2 are set; entries 1 and 3
                // keep the default false.
                boolean[] needSetOffsets = new boolean[4];
                needSetOffsets[0] = true;
                needSetOffsets[2] = true;
                return needSetOffsets;
            }
        });
        // Pull-to-refresh goes back to page 1, and load-more asks for the next page.
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshList());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> getMoreList());
        LoadingView.setLoadingImage(R.drawable.loading_news_list);

        LoadingView.setOnRetryClickListener(view -> refreshList());


        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Cards without a video player return null, so they are skipped.
                JZVideoPlayer jzVideoPlayer = view.findViewById(R.id.video_player);
                // Release happens only for the card whose data sources contain the media manager's
                // current source. Detaching any other card leaves playback running.
                if (jzVideoPlayer != null && jzVideoPlayer.dataSourceObjects != null
                        && jzVideoPlayer.dataSourceObjects.length > 0
                        && JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                    if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                        // Playback is not released while the current player is fullscreen.
                        if (JZVideoPlayerManager.getCurrentJzvd().currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                handerdataIntent(i);
            }
        });
    }



    private void refreshList() {
        showLoading();
        // Reset before the request so that the presenter fetches the first page. Passing true
        // clears the no-more-data footer.
        page = 1;
        getList(true);
    }

    private void getMoreList() {
        // Incremented before the request; for example, page 2 asks for page 3.
        page++;
        getList(false);
    }

    private void getList(boolean resetNoMore) {
        mPresenter.getNewsList(id, page, resetNoMore);
    }

    @Override
    public void showEmpty() {
        hideLoading(false); // 空页面设置没有更多数据 ，加载中禁止继续下拉
        LoadingView.showEmpty();
    }

    @Override
    public void showError() {
        LoadingView.showError();
    }

    @Override
    public void showLoading() {
        LoadingView.showLoading();
    }

    @Override
    public void hideLoading() {
        LoadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading(boolean hasMore) {
        if (hasMore)
            refreshLayout.resetNoMoreData();
        else
            refreshLayout.finishLoadMoreWithNoMoreData();

    }


    ArrayList<DouShortVideoBean> backBeans;

    /**
     * Receives the list posted under this tag and keeps it in backBeans. The loading view is shown
     * and then replaced by content at once, and both refresh indicators are finished.
     */
    @Subscriber(tag = "event_refresh_like_status")
    public void refreshLikes(ArrayList<DouShortVideoBean> backBeans) {
        showLoading();
        this.backBeans = backBeans;
        doRrefreshLikes();
        LoadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    void doRrefreshLikes() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Marks the clicked item as the start position and gives it the next item's title when one
     * exists. With 3 items, a click on index 1 takes its title from index 2, while a click on
     * index 2 sets none. The whole list goes to the detail screen as JSON, along with the current
     * page, the index, the channel id as text, and the type.
     */
    private void handerdataIntent(int i) {
        List<NewsListEntity.BlockBean.ItemsBean> data = mAdapter.getData();
        if (data != null && data.size()>i) {
            data.get(i).setStartPosition(true);
            if (data.size()>(i+1)) {
                data.get(i).setNextTitle(data.get(i+1).getTitle());
            }
        }


        if (dispatchNewsDetailService != null)
            dispatchNewsDetailService.startShortVideoDetailActivity(new Gson().toJson(data), page,i,id+"",type);

    }

    @Override
    public void setNavigationData(NewsListEntity.BlockBean blockBean) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public View getScrollableView() {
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

        // The hashCode identifies this fragment instance in the posted event, and the event is
        // posted before the base class updates its own state.
        if (isVisibleToUser) {
            //设置对当前的fragment是否可见的标志为true
            EventBus.getDefault().post(new FragmentVisibleEvent(hashCode(), true), "fragment_visible_status");
        } else {
            //设置对当前的fragment是否可见的标志为false
            EventBus.getDefault().post(new FragmentVisibleEvent(hashCode(), false), "fragment_visible_status");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any playing video when the fragment goes away, including fullscreen playback.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when the player consumed the back press. false lets the host handle it.
        if (JZVideoPlayer.backPress()) {
            return true;
        }
        return false;
    }
}
