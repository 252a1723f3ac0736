/*
 * Shows a paged list of on-demand audio items and plays the selected one. The router sets id,
 * title and type, and Dagger supplies presenter, adapter, list and share helper; lazyLoadData then
 * asks the presenter for page 1 of the index for that id. loadIndexData turns every block's items
 * into VodDetailBean rows in the shared mData list, and on page 1 marks the first row playing and
 * requests its detail; loadVodDetail stores that detail, builds a full audio URL and starts the
 * mp3 view. Refresh, load-more and retry change Page and LoadMoreID before requesting again, and
 * row taps switch the playing row.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.jzvideoplayer.CommonMp3View;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.vodDetail.di.DaggerVodDetailComponent;
import com.fenmevik.moduletv.mvp.vodDetail.entity.IndexTabData;
import com.fenmevik.moduletv.mvp.vodDetail.entity.NewDetail;
import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@Route(name = "点播详情", path = "/tv/tv_detail_broadcast_fragment")
public class BroadcastDetailFragment extends BaseLazyLoadFragment<VodDetailPresenter> implements VodDetailContract.View {
    @BindView(R2.id.recyclerView)
    RecyclerView rv;

    //刷新控件
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R2.id.tv_activity_vod_detail_loading_view)
    LoadingLayout loadingLayout;
    @BindView(R2.id.mpId)
    CommonMp3View commonMp3View;

    @Autowired(name = "id")
    int id;//视频id

    @Autowired(name = "title")
    String title;//标题

    @Autowired(name = "type")
    String type;

    @BindView(R2.id.public_toolbar_title)
    TextView mTitle;

    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout share;

    @BindView(R2.id.headerId)
    ViewGroup headerView;

    /**
     * loadIndexData fills mData and then notifies this adapter, so rows only appear if the adapter
     * was built over that same injected list.
     */
    @Inject
    @Named("broadcastDetail")
    BaseRecyclerAdapter mAdaper;

    @Inject
    List<VodDetailBean> mData;

    @Inject
    ShareUtils mShareUtils;

    /**
     * Last detail accepted by loadVodDetail; null until one arrives, and share() refuses to share
     * while it is null.
     */
    NewDetail mDetail;
    /**
     * Id of the last block from the first load after a reset, 0 until then; once set it stops
     * later pages from rerunning the no-more-data check.
     */
    private int LoadMoreID;
    /**
     * Page number sent with each index request, starting at 1; refresh and retry reset it to 1 and
     * load-more adds one.
     */
    private int Page = 1;

    /**
     * May be null after lookup; loadVodDetail tracks only when it is present.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;


    @Override
    public void lazyLoadData() {
        requestData();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_broadcast_detail;
    }



    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // ARouter runs first so id, title and type are set; Dagger then fills presenter, adapter,
        // data list and share helper.
        ARouter.getInstance().inject(this);
        DaggerVodDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setText(title);
        share.setVisibility(View.VISIBLE);
        share.setOnClickListener(view -> share());

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(mAdaper);

        setOnRefreshLoadMoreListener();
        // A non-empty type hides the header; the activity's route passes no type, so the header
        // stays visible there.
        if (StringUtils.isNotEmpty(type)) {
            headerView.setVisibility(View.GONE);
        }
    }

    private void setOnRefreshLoadMoreListener() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The work runs 1000 ms after the pull; finishRefresh is called right after the
                // request is sent, not when the data arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing LoadMoreID lets the next loadIndexData recheck whether more
                        // pages exist, and setNoMoreData(false) turns load-more back on if an
                        // earlier load had ended it.
                        Page = 1;
                        LoadMoreID = 0;
                        requestData();
                        refreshLayout.finishRefresh();
                        refreshLayout.setNoMoreData(false);

                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Page is advanced before the request, so page 2 follows page 1, and
                        // loadIndexData appends instead of clearing because Page is no longer 1.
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
                // Retry starts over at page 1 and shows the loading view until loadIndexData or
                // loadIndexDataError replaces it.
                Page = 1;
                LoadMoreID = 0;
                loadingLayout.showLoading();
                requestData();
            }
        });

        mAdaper.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // One pass marks only the tapped row playing and clears the rest, but reaching a
                // playing row that is the tapped one returns at once with no fetch, so tapping the
                // current item does nothing. Example: three rows, row 0 playing, tap row 2: row 0
                // is playing but not tapped, so it is cleared, row 1 is cleared, row 2 is set,
                // then row 2's detail is fetched.
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isPlaying()) {
                        if (i == position)
                            return;
                    }
                    if (i == position) {
                        mData.get(i).setPlaying(true);
                    } else {
                        mData.get(i).setPlaying(false);

                    }
                }
                // The presenter's answer arrives in loadVodDetail, which starts playing the tapped
                // item.
                getVodDetail(mData.get(position).getId());
                mAdaper.notifyDataSetChanged();
            }
        });

        share.setVisibility(View.VISIBLE);
        share.setOnClickListener(view -> share());

    }

    private void requestData() {
        // Every index request uses the routed id together with the current Page.
        mPresenter.getIndexData(id, Page);
    }

    private void getVodDetail(int id) {
        mPresenter.vodDetail(id);
    }

    private void share() {
        if (mDetail == null) {
            ToastUtils.showShort("加载失败");
            return;
        }
        // Only the first audio is shared; loadVodDetail keeps only details with at least one
        // audio, so a non-null mDetail has one.
        NewDetail.AudiosBean audiosBean = mDetail.getAudios().get(0);
        String path = audiosBean.getPath();
        // A path containing "http" is used as it is; any other path is taken as relative and
        // prefixed with the detail's video CDN base, so base "B/" and path "a.mp3" give "B/a.mp3".
        if (audiosBean.getPath().contains("http")) {
        } else {
            path = mDetail.getVideo_cdn() + audiosBean.getPath();
        }
        mShareUtils.doShare(PointBehavior.VodShare, "" + mDetail.getId(), path, mDetail.getIntro(), null, mDetail.getThumb(), mDetail.getTitle(), "", "");
    }

    @Override
    public void loadIndexDataError() {
        // The error view's retry button restarts loading from page 1.
        loadingLayout.showError();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public FragmentManager getVodDetailFragmentManager() {
        // Hands the presenter this fragment's child manager rather than the activity's.
        return getChildFragmentManager();
    }

    @Override
    public void loadVodDetail(NewDetail vodDetail) {
        // A detail with no audios is dropped, whatever has_video says, and mDetail keeps the
        // previous one.
        if (vodDetail.getAudios() == null || vodDetail.getAudios().size() == 0) return;
        mDetail = vodDetail;
        NewDetail.AudiosBean audiosBean = vodDetail.getAudios().get(0);
        String path = audiosBean.getPath();
        // Same URL rule as share(), so the path that is played and the path that is shared match.
        if (audiosBean.getPath().contains("http")) {

        } else {
            path = vodDetail.getVideo_cdn() + audiosBean.getPath();
        }

        // false selects on-demand rather than live playback.
        startPlay(vodDetail.getTitle(), path, false);
        if (pointService != null)
            pointService.track(PointBehavior.ListenRadio, "" + vodDetail.getId());


    }

    private void startPlay(String mediaTitle, String mediaUrl, boolean isLive) {
        // Live mode is set before setUp loads the URL in the normal window with its title, and
        // startVideo then begins playback.
        commonMp3View.setLive(isLive);
        commonMp3View.setUp(mediaUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL, mediaTitle);
        commonMp3View.startVideo();

    }


    @Override
    public void loadIndexData(IndexTabData indexTabData) {
        // Any successful response swaps the loading or error view for the list.
        loadingLayout.showContent();
        // Page 1 means a first load, refresh or retry, so old rows are dropped; later pages
        // append.
        if (Page == 1) {
            mData.clear();
        }
        LinkedList<IndexTabData.BlockBean> data = indexTabData.getBlock();
        // Only the last block's item count decides whether paging ends, and only on the first load
        // after a reset: a last block of 5 items stops load-more, one of 8 or more leaves it on.
        // An empty response ends paging with a toast.
        if (data.size() > 0) {
            if (LoadMoreID == 0) {//判断是否有加载更多的数据,不使用网络返回的数组
                LoadMoreID = data.get(data.size() - 1).getId();
                if (data.get(data.size() - 1).getItems().size() < 8) {//本次数据小于8条，没有更新
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            ToastUtils.showShort("没有更多数据");
            refresh.finishLoadMoreWithNoMoreData();
        }
        // Every item of every block becomes one row, in block order, and each starts out not
        // playing.
        for (IndexTabData.BlockBean blockBean : data) {
            for (IndexTabData.BlockBean.ItemsBean itemsBean : blockBean.getItems()) {
                VodDetailBean model = new VodDetailBean();
                model.setCover(itemsBean.getThumb());
                model.setTitle(itemsBean.getTitle());
                model.setDate(DateFormatUtils.formatDate(itemsBean.getDate(), "yyyy-MM-dd"));
                model.setId(itemsBean.getId());
                model.setPlaying(false);
                mData.add(model);
            }
        }
        mAdaper.notifyDataSetChanged();
        // After the first page the first item is marked playing and its detail fetched; later
        // pages keep the current selection.
        if (Page == 1 && mData.size() > 0) {
            mData.get(0).setPlaying(true);
            getVodDetail(mData.get(0).getId());
        }
    }

    @Override
    public void onDestroyView() {
        // Stops and releases the shared players before the view is torn down.
        CommonVideoView.releaseAllVideos();
        super.onDestroyView();
    }

    @OnClick({R2.id.public_toolbar_back})
    public void onClick(View view) {
        // Only the toolbar back button is bound here; it goes through the activity's
        // onBackPressed, which in BroadcastDetailActivity lets the player consume the press first.
        if (view.getId() == R.id.public_toolbar_back) {
            getActivity().onBackPressed();
        }
    }
}
