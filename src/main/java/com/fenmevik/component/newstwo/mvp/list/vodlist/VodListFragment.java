/*
 * Shows a paged list of video news items for a category id and plays one video at a time in the
 * fragment's player. Refresh, load-more and retry all go through getList, which asks the presenter
 * for the current page. The presenter reports back through hideLoading, hideLoading(boolean),
 * showEmpty and showError. After a first-page load the first item starts playing, and tapping an
 * item moves the playing flag and plays that item's video. Playback is released when the playing
 * row scrolls away outside fullscreen and when the fragment is destroyed.
 */
package com.fenmevik.component.newstwo.mvp.list.vodlist;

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
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.di.DaggerNewsListFragmentComponent;
import com.fenmevik.component.newstwo.mvp.list.holder.vod.VodHolder;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/news_two/vod_list_fragment")
public class VodListFragment extends BaseLazyLoadFragment<VodListPresenter> implements NewsListContract.View, HeaderScrollHelper.ScrollableContainer, FragmentBackHandler {

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.base_loading_view)
    LoadingLayout LoadingView;
    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;

    @Autowired(name = "id")
    protected int id;
    @Autowired(name = "name")
    protected String name;
    @Autowired(name = "type")
    public String type;
    @Autowired(name = "source")
    public String source;

    @Inject
    NewsAdapter mAdapter;
    @Inject
    LinearLayoutManager manager;

    ShareUtils mShareUtils;

    /**
     * Current page number. A value of 1 means the next result is a fresh first page, and
     * hideLoading uses that to decide whether to autoplay.
     */
    int page = 1;

    @SuppressWarnings("unchecked")
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // ARouter fills the argument fields and the dispatch service, and Dagger then supplies
        // mPresenter, mAdapter and manager, which initData and getList use.
        ARouter.getInstance().inject(this);
        DaggerNewsListFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void lazyLoadData() {
        refreshList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_vod_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mShareUtils = new ShareUtils(getContext(), getFragmentManager());
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setPadding(DisplayUtil.dp2px(getContext(), 6), DisplayUtil.dp2px(getContext(), 6), DisplayUtil.dp2px(getContext(), 6), 0);


        // Pull-to-refresh restarts at page 1, pull-up asks for the next page, and the loading
        // layout's retry behaves like a refresh.
        refreshLayout.setOnRefreshListener(l -> refreshList());
        refreshLayout.setOnLoadMoreListener(l -> getMoreList());

        LoadingView.setLoadingImage(R.drawable.loading_news_list);
        LoadingView.setOnRetryClickListener(v -> refreshList());

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                JZVideoPlayer videoPlayer = view.findViewById(R.id.video_player);
                if (null != videoPlayer && null != videoPlayer.dataSourceObjects && videoPlayer.dataSourceObjects.length > 0) {
                    // Acts only when the detached row's sources include the URI the media manager
                    // is playing right now.
                    if (JZUtils.dataSourceObjectsContainsUri(videoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        if (null != JZVideoPlayerManager.getCurrentJzvd()) {
                            JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                            // Release is skipped in fullscreen, so a fullscreen video keeps
                            // playing while its row leaves the list.
                            if (currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                                JZVideoPlayer.releaseAllVideos();

                            }
                        }

                    }
                }

            }
        });

        mAdapter.setOnItemClickListener(position -> {
            // Walks every item, clearing the playing flag and setting it only on the tapped
            // position. If the tapped item is already playing, the loop returns early and nothing
            // restarts, but items before it have already been cleared. Example: item 1 is playing
            // and item 3 is tapped, so items 0 to 2 become false, 3 becomes true, the rest become
            // false, and then item 3's video starts.
            int i = 0;
            List<NewsListEntity.BlockBean.ItemsBean> mData = mAdapter.getData();
            while (i < mData.size()) {
                if (mData.get(i).isPlaying()) {
                    if (i == position) {
                        return;
                    }
                }

                if (i == position) {
                    mData.get(i).setPlaying(true);
                } else {
                    mData.get(i).setPlaying(false);
                }
                i++;
            }
            startVideo(position);
            mAdapter.notifyDataSetChanged();
        }).setOnBindListener((position, item, viewHolder) -> {
            if (viewHolder instanceof VodHolder) {
                ((VodHolder) viewHolder).share.setOnClickListener(view -> {
                    NewsListEntity.BlockBean.ItemsBean itemsBean = (NewsListEntity.BlockBean.ItemsBean) item;
                    mShareUtils.doShare(
                            PointBehavior.VodShare,
                            itemsBean.getId() + "",
                            itemsBean.getShareUrl(),
                            itemsBean.getIntro(),
                            itemsBean.getIntro(),
                            itemsBean.getSingleCover(),
                            itemsBean.getTitle(),
                            "",
                            ""
                    );
                });

            }

        });


    }

    /**
     * 刷新列表
     */
    private void refreshList() {
        showLoading();
        // Resetting page before the fetch also makes the next hideLoading autoplay the first item.
        page = 1;
        getList(true);

    }

    private void getMoreList() {
        // The page is advanced before the request, so the presenter receives the page to load; a
        // refresh sets it back to 1.
        page++;
        getList(false);
    }

    private void getList(boolean b) {
        // The flag is true for a refresh and false for load-more, and it is passed unchanged to
        // the presenter.
        mPresenter.getNewsList(id, page, b);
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
        // Autoplay happens only on page 1 with at least one item. After a load-more the page is 2
        // or higher and the current video keeps its state. Only item 0's flag is set here, and the
        // other flags are left as they were.
        if (null != mAdapter.getData() && mAdapter.getData().size() > 0 && page == 1) {
            startVideo(0);
            ((NewsListEntity.BlockBean.ItemsBean) mAdapter.getData().get(0)).setPlaying(true);
        }
        mAdapter.notifyDataSetChanged();

        // Both finish calls run after any load, so whichever of refresh or load-more is pending
        // stops its indicator.
        LoadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    private void startVideo(int i) {

        // Follows videoExtra, its first video list entry and that entry's first item to reach the
        // path, and any null or empty link along the way leaves the player untouched. i must be a
        // valid index into the adapter data.
        NewsListEntity.BlockBean.ItemsBean itemsBean = (NewsListEntity.BlockBean.ItemsBean) mAdapter.getData().get(i);
        if (null != itemsBean.getVideoExtra()) {
            if (null != itemsBean.getVideoExtra().getVideoList()) {
                if (itemsBean.getVideoExtra().getVideoList().size() > 0) {
                    if (null != itemsBean.getVideoExtra().getVideoList().get(0)) {
                        if (null != itemsBean.getVideoExtra().getVideoList().get(0).getItemList() && itemsBean.getVideoExtra().getVideoList().get(0).getItemList().size() > 0) {
                            String videoUrl = itemsBean.getVideoExtra().getVideoList().get(0).getItemList().get(0).getPath();
                            videoPlayer.setUp(videoUrl, 0);
                            videoPlayer.startVideo();
                        }
                    }
                }
            }
        }

    }

    @Override
    public void hideLoading(boolean hasMore) {
        // true re-enables load-more after an earlier no-more state; false marks the list as having
        // no more data, so load-more stops.
        if (hasMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


    @Override
    public void showMessage(@NonNull String s) {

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
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player when the fragment goes away, so a video does not outlive the
        // screen.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only when the video player consumed the back press; otherwise the host
        // handles it.
        if (JZVideoPlayer.backPress()) {
            return true;
        }
        return false;
    }

    @Override
    public void setNavigationData(NewsListEntity.BlockBean blockBean) {

    }


    @Override
    public void showEmpty() {
        // Marks no more data first, so load-more stays off while the empty view shows.
        hideLoading(false);
        LoadingView.showEmpty();
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
