/*
 * Shows a paged list of on-demand video rows and plays the selected row in the embedded player
 * above the list. Loading is lazy: lazyLoadData calls requestData, which asks the presenter for
 * page Page of the routed id, and the presenter answers with loadIndexData or loadIndexDataError.
 * loadIndexData turns each returned item into a VodDetailBean in the injected mData list, and on
 * the first load marks row 0 as playing and plays it through getVodDetail and loadVodDetail. Page
 * and LoadMoreID are paging state that refresh and retry reset. mDetail keeps the last played
 * detail, reused for sharing and for restarting playback when the fragment becomes visible again.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.vodDetail.di.DaggerVodDetailComponent;
import com.fenmevik.moduletv.mvp.vodDetail.entity.IndexTabData;
import com.fenmevik.moduletv.mvp.vodDetail.entity.NewDetail;
import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;
import com.fenmevik.moduletv.mvp.vodDetail.holder.VodDetailHolder;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * Registered with ARouter under this path; the "id" and "title" extras of the route fill the
 * autowired fields below.
 */
@Route(path = "/tv/tv_detail_vod_fragment", name = "点播详情")
public class VodDetailFragment extends BaseLazyLoadFragment<VodDetailPresenter> implements VodDetailContract.View {

    @BindView(R2.id.recyclerView)
    RecyclerView rv;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R2.id.tv_activity_vod_detail_loading_view)
    LoadingLayout loadingLayout;

    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;

    /**
     * requestData parses this with Integer.valueOf, so a missing or non-numeric id throws
     * NumberFormatException.
     */
    @Autowired(name = "id")
    String id;
    @Autowired(name = "title")
    String title;
    /**
     * Obtained by ARouter as a service and may be null; loadVodDetail checks it before tracking.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;
    /**
     * Neither the adapter nor the list is set in this class; mData is filled and its playing flags
     * changed here, and the adapter is told to redraw afterwards with notifyDataSetChanged.
     */
    @Inject
    BaseRecyclerAdapter mAdaper;
    @Inject
    List<VodDetailBean> mData;

    NewDetail mDetail;
    /**
     * Page number sent with each request, starting at 1. Page 1 replaces the list; higher pages
     * append to it. Refresh and retry reset it to 1, and load more increments it.
     */
    private int Page = 1;
    /**
     * Zero means no response has been handled since the last reset. In that case loadIndexData
     * stores the last block's id here and runs the short-page check, so that check only ever
     * applies to the first response after a reset.
     */
    private int LoadMoreID;
    @Inject
    ShareUtils mShareUtils;
    /**
     * Cleared after the first loadIndexData whether or not anything was played, so later refreshes
     * and pages never auto-start a video.
     */
    private boolean isFirstPlay = true;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger fills the presenter, adapter, list and share helper first; ARouter then fills the
        // autowired id, title and pointService.
        DaggerVodDetailComponent.builder().appComponent(appComponent)
                .view(this).build().inject(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {
        super.setData(data);
    }

    @Override
    public void lazyLoadData() {
        requestData();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        videoPlayer.setLive(false);
        // Playback of a prepared video is kept only if a current player exists and this fragment
        // is visible to the user. A video that becomes ready while the fragment is hidden is
        // released at once.
        videoPlayer.setOnPreparedListennerListenner(new CommonVideoView.OnPreparedListenner() {
            @Override
            public void preparedListenner() {
                if (JZVideoPlayerManager.getCurrentJzvd() == null) {
                    return;
                }
                //全屏之后  不中断播放
                if (getUserVisibleHint()) {
                    return;
                }

                JZVideoPlayer.releaseAllVideos();
                return;
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(mAdaper);
        setOnRefreshLoadMoreListener();

    }

    /**
     * Both gestures wait 1000 ms on the layout's handler before acting, and close their indicator
     * right after sending the request rather than when the response arrives.
     */
    private void setOnRefreshLoadMoreListener() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting both fields makes loadIndexData clear mData and redo the
                        // short-page check. setNoMoreData(false) re-enables load more after an
                        // earlier no-more-data state.
                        Page = 1;
                        LoadMoreID = 0;
                        requestData();
                        refreshLayout.finishRefresh();
                        refreshLayout.setNoMoreData(false);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For example, Page goes from 1 to 2, so the next response is appended
                        // after the rows already shown.
                        Page++;
                        requestData();
                        refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }
        });

        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets paging the same way refresh does. A loaded page shows the list again.
                Page = 1;
                LoadMoreID = 0;
                loadingLayout.showLoading();
                requestData();
            }
        });

        mAdaper.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Marks only the clicked row as playing. Clicking the row that is already playing
                // returns early, so that video is not restarted. With rows 0 to 2 and row 1
                // playing, a click on row 2 clears rows 0 and 1, sets row 2, and then plays row 2.
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isPlaying() && i == position) {
                        return;
                    } else if (i == position) {
                        mData.get(i).setPlaying(true);
                    } else {
                        mData.get(i).setPlaying(false);
                    }
                }
                getVodDetail(mData.get(position));
                mAdaper.notifyDataSetChanged();
            }
        }).setOnBindListener(new BaseRecyclerAdapter.OnBindListener<VodDetailBean, BaseViewHolder>() {
            // Each bound row gets its own share listener that captures that row's bean. The bean's
            // intro is passed in two argument positions.
            @Override
            public void onBind(final int position, final VodDetailBean bean, BaseViewHolder holder) {
                //设置点播列表的分享事件监听
                if (holder instanceof VodDetailHolder) {
                    ((VodDetailHolder) holder).share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mShareUtils.doShare(PointBehavior.VodShare, bean.getId() + "", bean.getWap_url(), bean.getIntro(), bean.getIntro(), bean.getCover(), bean.getTitle(), "", "");
                        }
                    });
                }
            }
        });
    }

    private void requestData() {
        mPresenter.getIndexData(Integer.valueOf(id), Page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_vod_detail;
    }

    @Override
    public FragmentManager getVodDetailFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public void loadVodDetail(NewDetail data) {
        //通知播放器 播放 并记录视频详情
        if (data.getHas_video() > 0) {
            mDetail = data;
            List<NewDetail.VideosBean> videos = mDetail.getVideos();
            if (mDetail.getVideos() == null || mDetail.getVideos().size() == 0) {
                return;
            }
            NewDetail.VideosBean videosBean = videos.get(0);
            String path = videosBean.getPath().contains("http") ? videosBean.getPath() : "http://" + videosBean.getPath();
            startPlay(data.getTitle(), path, false);

            // The view is tracked only after playback has been started.
            if (pointService != null) {
                pointService.track(PointBehavior.WatchVideo, data.getId() + "");
            }
        }
    }

    /**
     * Sets up the url in normal window mode and starts it at once; playTitle and autoPlay are not
     * read.
     */
    private void startPlay(String playTitle, String url, boolean autoPlay) {
        videoPlayer.setUp(url, JZVideoPlayer.SCREEN_WINDOW_NORMAL);
        videoPlayer.startVideo();
    }

    @Override
    public void loadIndexData(IndexTabData data) {
        // The content view is shown before the response is inspected, so an empty response still
        // replaces the loading or error view.
        loadingLayout.showContent();

        if (Page == 1) {
            mData.clear();
        }
        LinkedList<IndexTabData.BlockBean> block = data.getBlock();
        if (block.size() > 0) {
            // A first page whose last block has fewer than 8 items ends load more. For example, a
            // first response of 5 items shows those 5 rows and disables further paging.
            if (LoadMoreID == 0) {
                LoadMoreID = block.get(block.size() - 1).getId();
                if (block.get(block.size() - 1).getItems().size() < 8) {
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            // An empty block list shows a toast and also ends load more.
            ToastUtils.showShort("没有更多数据");
            refresh.finishLoadMoreWithNoMoreData();
        }

        // Items of every block are flattened, in order, into new beans that all start as not
        // playing.
        for (IndexTabData.BlockBean bean : block) {
            List<IndexTabData.BlockBean.ItemsBean> items = bean.getItems();
            for (IndexTabData.BlockBean.ItemsBean item : items) {
                VodDetailBean detailBean = new VodDetailBean();
                detailBean.setWap_url(item.getWap_url());
                detailBean.setIntro(item.getIntro());
                detailBean.setCover(item.getCover());
                detailBean.setTitle(item.getTitle());
                detailBean.setDate(item.getDate());
                detailBean.setId(item.getId());
                detailBean.setCreate_at(item.getCreate_at());
                detailBean.setHits_fake(item.getHits_fake());
                detailBean.setReferer_name(item.getReferer_name());
                detailBean.setWap_url(item.getWap_url());
                detailBean.setIntro(item.getIntro());
                detailBean.setThumb(item.getThumb());
                detailBean.setUrl(item.getUrl());
                //TODO 分享路径没处理
                detailBean.setPlaying(false);
                mData.add(detailBean);
            }
        }
        mAdaper.notifyDataSetChanged();
        // Only the very first load auto-plays, and only when at least one row exists.
        if (isFirstPlay && mData.size() > 0) {
            mData.get(0).setPlaying(true);
            getVodDetail(mData.get(0));
        }
        isFirstPlay = false;
    }

    @Override
    public void loadIndexDataError() {
        // The error view's retry button resets paging and requests again.
        loadingLayout.showError();
    }

    /**
     * Messages from the presenter are dropped.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * 模拟详情页  进行播放
     */
    private void getVodDetail(VodDetailBean bean) {
        // Builds the detail locally from the list row instead of fetching it. It holds one video
        // whose path is the row's url, and has_video is set to 1 so loadVodDetail always passes
        // its first check. The share url falls back to the wap url when the row has none.
        NewDetail vodDetailBean = new NewDetail();
        vodDetailBean.setId(bean.getId());
        vodDetailBean.setTitle(bean.getTitle());
        List<NewDetail.VideosBean> videos = new LinkedList<>();
        NewDetail.VideosBean videosBean = new NewDetail.VideosBean();
        videosBean.setPath(bean.getUrl());
        videos.add(videosBean);
        vodDetailBean.setVideos(videos);
        vodDetailBean.setHas_video(1);
        vodDetailBean.setVideo_cdn("http://");
        vodDetailBean.setWap_url(bean.getWap_url());
        vodDetailBean.setShareUrl(bean.getShareUrl() != null ? bean.getShareUrl() : bean.getWap_url());
        vodDetailBean.setThumb(bean.getThumb());
        vodDetailBean.setIntro(bean.getIntro());

        loadVodDetail(vodDetailBean);
    }


    public void share() {
        // Sharing needs a played detail; before any playback only a toast is shown.
        if (mDetail == null) {
            ToastUtils.showShort("加载失败");
            return;
        }
        NewDetail.VideosBean videosBean = mDetail.getVideos().get(0);
        mShareUtils.doShare(PointBehavior.VodShare, mDetail.getId() + "", mDetail.getShareUrl(), mDetail.getIntro(), null, mDetail.getThumb(), mDetail.getTitle(), "", "");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes are ignored until the base class reports that data has loaded.
        if (!isDataLoaded) {
            return;
        }

        // Hidden while playing pauses the video. Becoming visible restarts mDetail's first video
        // through startPlay, applying the same http prefix rule as loadVodDetail.
        if (JZVideoPlayerManager.getCurrentJzvd() != null && !isVisibleToUser && JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PLAYING) {
            //正在播放时 fragment 变为不可见 则暂停播放
            JZVideoPlayer.goOnPlayOnPause();
        } else {
            if (videoPlayer != null && isVisibleToUser) {
                if (mDetail != null) {
                    List<NewDetail.VideosBean> videos = mDetail.getVideos();
                    if (mDetail.getVideos() == null || mDetail.getVideos().size() == 0) {
                        return;
                    }
                    NewDetail.VideosBean videosBean = videos.get(0);
                    String path = videosBean.getPath().contains("http") ? videosBean.getPath() : "http://" + videosBean.getPath();
                    startPlay(mDetail.getTitle(), path, false);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Players are released on destroy only if something was played here.
        if (mDetail != null) {
            JZVideoPlayer.releaseAllVideos();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every player is released whenever the fragment pauses. Returning to it plays again only
        // through setUserVisibleHint or a row click.
        CommonVideoView.releaseAllVideos();
    }
}
