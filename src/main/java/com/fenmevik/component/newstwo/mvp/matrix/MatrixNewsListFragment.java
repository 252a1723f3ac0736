/*
 * Shows the matrix daily news list for one id, which NewsListPresenter loads into an injected
 * NewsAdapter inside a pull-to-refresh layout with a loading, error and empty overlay. Dagger
 * fills the presenter, adapter and layout manager in setupFragmentComponent, and ARouter fills id
 * and name from the arguments in onViewCreated. The lazy load, pull to refresh, retry and both
 * town-subscribe events all call requestMatrixDailyList(id, 1), while load more uses a separate
 * presenter call. The fragment also releases an inline video whose row scrolls away, and it lets
 * the video player take the back key first.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonservice.newschanneldialog.TownSubscribeEvent;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.NewsListPresenter;
import com.fenmevik.component.newstwo.mvp.list.di.DaggerNewsListFragmentComponent;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.matrix.NewSubscribeMatrixHolder;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

@Route(path = "/news/matrix_news_list_fragment")
public class MatrixNewsListFragment extends BaseLazyLoadFragment<NewsListPresenter> implements NewsListContract.View,
        HeaderScrollHelper.ScrollableContainer, FragmentBackHandler {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Overlay that the view callbacks below switch between loading, content, error and empty
     * states.
     */
    @BindView(R2.id.base_loading_view)
    LoadingLayout LoadingView;

    @Inject
    NewsAdapter mAdapter;
    @Inject
    LinearLayoutManager linearLayoutManager;

    /**
     * Filled from the fragment arguments in onViewCreated and passed to every list request and to
     * the subscribe-matrix screens.
     */
    @Autowired(name = "id")
    protected String id;
    @Autowired(name = "name")
    protected String name;

    @Override
    protected int getLayoutId() {
        return R.layout.news_fragment_news;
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
        // id and name stay null until this injection call.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Fixed size means adapter changes do not re-measure the RecyclerView itself, and the
        // cache of 20 keeps recently scrolled rows, video rows included, without rebinding them.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        // Pull to refresh repeats the same request as the first load.
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            mPresenter.requestMatrixDailyList(id,1);
        });

        refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            // Load more calls a separate presenter method and does not pass id.
            mPresenter.requestMatrixDailyListLoadMore(1);
        });

        LoadingView.setLoadingImage(R.mipmap.loading_news_list);
        // Retry from the error overlay repeats the refresh request.
        LoadingView.setOnRetryClickListener(v -> mPresenter.requestMatrixDailyList(id,1));

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            // When a row leaves the window, all videos are released only if that row's player
            // holds the source now playing and the current player exists and is not full screen,
            // so a full-screen video keeps playing after its row scrolls off.
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Any exception thrown during this check is ignored, and the row simply detaches.
                try {
                    // Rows without a video_player view return null and are skipped.
                    JZVideoPlayer jzVideoPlayer = view.findViewById(R.id.video_player);//列表里的播放器控件id
                    if (jzVideoPlayer != null) {
                        if (JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                            JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                            // 全屏播放时不释放
                            if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                                JZVideoPlayer.releaseAllVideos();
                            }
                        }
                    }
                } catch (Exception e) {
                    // do nothing
                }

            }
        });

        // On each bind of a NewSubscribeMatrixHolder row, its three click targets open the
        // subscribe-matrix screen with id and the block's name: the empty layout and the add
        // button pass type ALL, and the more button passes MY. Rows of other holder types are left
        // alone.
        mAdapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
            @Override
            public void onBind(int position, Object data, Object inner) {
                if (inner instanceof NewSubscribeMatrixHolder) {
                    NewSubscribeMatrixHolder newSubscribeMatrixHolder = (NewSubscribeMatrixHolder) inner;
                    // The cast relies on a NewSubscribeMatrixHolder always being bound with a
                    // BlockBean.
                    NewsListEntity.BlockBean blockBean = (NewsListEntity.BlockBean) data;
                    newSubscribeMatrixHolder.emptyLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance()
                                    .build("/news/my_subscribe_matrix_activity")
                                    .withString("id", id)
                                    .withString("name", blockBean.getName())
                                    .withString("type", MySubscribeMatrixActivity.ALL).navigation();
                        }
                    });
                    newSubscribeMatrixHolder.more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance()
                                    .build("/news/my_subscribe_matrix_activity")
                                    .withString("id", id)
                                    .withString("name", blockBean.getName())
                                    .withString("type", MySubscribeMatrixActivity.MY).navigation();
                        }
                    });
                    newSubscribeMatrixHolder.addMatrix.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance()
                                    .build("/news/my_subscribe_matrix_activity")
                                    .withString("id", id)
                                    .withString("name", blockBean.getName())
                                    .withString("type", MySubscribeMatrixActivity.ALL).navigation();
                        }
                    });
                }
            }
        });
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setNavigationData(NewsListEntity.BlockBean leadsBean) {

    }

    @Override
    public void showLoading() {
        LoadingView.showLoading();
    }

    @Override
    public void hideLoading() {
        // Ends a completed request by showing content and stopping both the refresh and the
        // load-more indicators, whichever one was running.
        LoadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void finishLoading() {
        LoadingView.showContent();
        // SmartRefreshLayout marks the list as having no more data, so the footer stops offering
        // load more until that state is reset.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void showError() {
        LoadingView.showError();
    }

    @Override
    public void showEmpty() {
        LoadingView.showEmpty();
        // An empty result stops only the refresh indicator.
        refreshLayout.finishRefresh();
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
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing all videos here also stops a full-screen player that the detach listener kept
        // running.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onBackPressed() {
        // backPress returns true when the player used the key, for example to leave full screen;
        // the fragment then consumes back, and otherwise false lets the host handle it.
        if (JZVideoPlayer.backPress()) {
            return true;
        }
        return false;
    }

    @Override
    public void lazyLoadData() {
        System.out.println("id-----" + id);
        // The request is skipped when the presenter has not been supplied.
        if (mPresenter != null) {
            mPresenter.requestMatrixDailyList(id,1);
        }
    }



    /**
     * Simple EventBus subscribers for town-subscription changes and data refreshes reload the list
     * with the same request and do not read the event payload.
     */
    @Subscriber(tag = "commonpage/commonpage_town_subscribe_data_refresh")
    private void refreshTownsSub(Object data) {
        mPresenter.requestMatrixDailyList(id,1);
    }

    @Subscriber(tag = "commonpage/commonpage_town_subscribe")
    private void refreshTownsSub2(TownSubscribeEvent event) {
        mPresenter.requestMatrixDailyList(id,1);
    }
}
