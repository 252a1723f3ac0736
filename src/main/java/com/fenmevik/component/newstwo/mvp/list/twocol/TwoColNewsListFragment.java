/*
 * Shows a channel's news as a two-column grid with pull-to-refresh, paging and inline video.
 * Dagger supplies the presenter, adapter and grid manager in setupFragmentComponent, ARouter fills
 * the launch arguments in onViewCreated, and initData then uses them to wire the list, the refresh
 * callbacks and the report fields. Refresh, retry and load-more all pass the shared page counter
 * to mPresenter.getNewsList. The presenter answers through the View methods, which switch the
 * loading layout and the refresh footer. Video players are released when their row scrolls away or
 * the fragment is destroyed, and back presses go to the player first.
 */
package com.fenmevik.component.newstwo.mvp.list.twocol;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.event.FragmentVisibleEvent;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.di.DaggerNewsListFragmentComponent;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

@Route(path = "/news_two/two_col_news_list_fragment")
public class TwoColNewsListFragment extends ReportFragment<TwoColNewsListPresenter>
        implements NewsListContract.View, HeaderScrollHelper.ScrollableContainer, FragmentBackHandler {

    @Inject SpecialNewsAdapter mAdapter;
    @Inject GridLayoutManager gridLayoutManager;
    @BindView(R2.id.recyclerView) RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R2.id.base_loading_view) LoadingLayout LoadingView;

    /**
     * Page number for the next request. Refresh and retry reset it to 1 and each load-more raises
     * it by one, so after two load-mores it is 3.
     */
    int page = 1;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Autowired(name = "id") protected int id;
    @Autowired(name = "name") protected String name;
    @Autowired(name = "type") public String type;
    @Autowired(name = "source") public String source;
    @Autowired(name = "gs_channel_id") String gsChannelId;
    @Autowired(name = "gs_channel_name") String gsChannelName;
    /**
     * Filled from the "gs_report_state" argument and copied into reportFragmentSkipState in
     * initData.
     */
    @Autowired(name = "gs_report_state") boolean gsSkipState;

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news;
    }

    @Override public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects mPresenter,
        // mAdapter and gridLayoutManager, all of which initData uses.
        DaggerNewsListFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills id, name, the gs fields and dispatchNewsDetailService from the arguments. initData
        // reads them, so this injection must have run before it.
        ARouter.getInstance().inject(this);
    }

    @Override public void initData(@Nullable Bundle savedInstanceState) {

        eventCode = "APS0021";
        eventName = "频道停留时长";
        eventAction = name;
        pageType = "首页";
        eventObjectType= "C90";
        // id is turned into text, so 42 becomes "42".
        origin_item_id = id+"";
        // A null or empty gsChannelName falls back to name, and a null or empty gsChannelId falls
        // back to id as text.
        mPresenter.setGsChannelName(TextUtils.isEmpty(gsChannelName)?name:gsChannelName);
        mPresenter.setGsChannelId(TextUtils.isEmpty(gsChannelId)?id+"":gsChannelId);
        reportFragmentSkipState = gsSkipState;

        // <editor-fold defaultstate="collapsed" desc="revyclview item 操作">
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views with their bound data before they go to the
        // recycled pool, so scrolling back to them needs no rebind.
        recyclerView.setItemViewCacheSize(20);
        // Pads the left, top and right edges by 6dp and leaves the bottom edge unpadded.
        recyclerView.setPadding(DisplayUtil.dp2px(getContext(), 6.0F), DisplayUtil.dp2px(getContext(), 6.0F),DisplayUtil.dp2px(getContext(), 6.0F),0);

        recyclerView.addItemDecoration(new TwoColGridItemDecoration(getContext(), 12, Color.parseColor("#ffffff")){
            @Override
            public boolean[] getItemSidesIsHaveOffsets(int position) {
                return new boolean[]{true, false, true, false};
            }
        });
        // </editor-fold>

        //刷新相关
        // <editor-fold defaultstate="collapsed" desc="刷新相关">
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Refresh restarts at page 1 and passes true; load-more below passes false.
            page = 1;
            mPresenter.getNewsList(id, page,true);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // The counter is raised before the request, so the request asks for the page after the
            // last one loaded.
            page += 1;
            mPresenter.getNewsList(id, page, false);
        });
        // </editor-fold>

        LoadingView.setLoadingImage(R.drawable.loading_news_list);//设置加载动画
        LoadingView.setOnRetryClickListener(v -> {//设置重试
            // Retry from the error view acts like a pull-to-refresh: page 1 with true.
            page = 1;
            mPresenter.getNewsList(id, page, true);
        });

        //小视频播放相关
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Rows without a video_player view give null here and are skipped.
                JZVideoPlayer jzvd = (JZVideoPlayer) view.findViewById(R.id.video_player);
                if(jzvd!=null){
                    // Playback is stopped only when the detached row's player holds the source the
                    // media manager is currently playing. Even then it stops only if the current
                    // player is not full screen, so a full-screen video keeps playing while its
                    // list row is detached.
                    if (jzvd.dataSourceObjects != null && jzvd.dataSourceObjects.length > 0 && JZUtils.dataSourceObjectsContainsUri(jzvd.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                        if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(int position) {
                // The item is looked up by adapter position. Only ItemsBean entries are dispatched
                // through the routed service; clicks on other kinds do nothing.
                Object item = mAdapter.getData().get(position);
                if(item instanceof NewsListEntity.BlockBean.ItemsBean){
                    NewsListEntity.BlockBean.ItemsBean data = (NewsListEntity.BlockBean.ItemsBean) item;
                    NewsUtil.newDispatchUtil(dispatchNewsDetailService,data);
                }
            }
        });

    }

    //region 加载状态的变化
    @Override public void showError() {
        LoadingView.showError();
    }

    @Override public void showLoading() {
        LoadingView.showLoading();
    }

    @Override public void hideLoading() {//成功加载的时候调用这个回调
        // Called after a successful load. Ending both indicators covers whichever of refresh or
        // load-more started the request.
        LoadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
    @Override public void hideLoading(boolean hasMore) {
        // When more pages exist, the no-more state is cleared so load-more works again after a
        // refresh. Otherwise the footer shows that no more data remains and load-more stops.
        if(hasMore){
            refreshLayout.resetNoMoreData();
        }else {
            refreshLayout.finishLoadMoreWithNoMoreData();//没有更多了
        }
    }

    @Override public void showEmpty() {
        // Marks the list as having no more data before showing the empty view, so load-more cannot
        // fire on an empty list.
        hideLoading(false);
        LoadingView.showEmpty();
    }

    @Override public void showMessage(@NonNull String message) {
    }
    //endregion

    //region 用不到的接收
    @Override public void setData(@Nullable Object data) {

    }
    @Override public void setNavigationData(NewsListEntity.BlockBean blockBean) {
    }
    //endregion

    //region Fragment本身的生命周期
    @Override public void onDestroyView() {
        super.onDestroyView();
    }


    @Override public View getScrollableView() {
        return recyclerView;
    }

    @Override public void onPause() {
        super.onPause();
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        if(isVisibleToUser){
            // Posts the visibility under the "fragment_visible_status" tag with this fragment's
            // hashCode, so listeners can tell which page changed. This happens before the
            // superclass handles the hint.
            EventBus.getDefault().post(new FragmentVisibleEvent(hashCode(),true),"fragment_visible_status");
        }else {
            EventBus.getDefault().post(new FragmentVisibleEvent(hashCode(),false),"fragment_visible_status");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Releases any video still playing once the fragment is destroyed.
        JZVideoPlayer.releaseAllVideos();
    }
    //endregion

    @Override public void lazyLoadData() {
        // Uses the current page, which is 1 unless a refresh or load-more has changed it, and
        // passes true as a refresh does.
        mPresenter.getNewsList(id, page, true);

    }


    @Override
    public boolean onBackPressed() {
        // Returns true only when JZVideoPlayer.backPress() reports that the player handled the
        // press itself; otherwise it returns false.
        if (JZVideoPlayer.backPress()) {
            return true;
        }
        return false;
    }
}
