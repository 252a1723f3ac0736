/*
 * Shows a left list of VodBean rows and a right list of items for the selected row, wiring both
 * RecyclerViews to injected adapters and backing lists. Loading starts lazily with
 * mPresenter.vod(); loadVod fills mData and selects position 0, which sets selectID, resets Page
 * to 1 and requests that id's index. loadIndexData flattens every block's items into mDataDetail,
 * replacing the list on page 1 and appending on later pages. The right pane's refresh and
 * load-more change Page and request again after a one-second delay, and tapping a right row opens
 * the comment route with its id and title.
 */
package com.fenmevik.moduletv.mvp.vodtwo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonres.utils.CenterLayoutManager;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.fenmevik.moduletv.mvp.vodDetail.entity.IndexTabData;
import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;
import com.fenmevik.moduletv.mvp.vodtwo.di.DaggerVodTwoComponent;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 点播
 */

@Route(path = "/tv/tv_vod_two_fragment")
public class VodTwoFragment extends BaseLazyLoadFragment<VodTwoPresenter> implements VodTwoContract.View {

    @BindView(R2.id.rv_fragmentVod)
    RecyclerView recyclerView;

    @BindView(R2.id.rv_fragmentVod_list)
    RecyclerView recyclerViewDetail;

    @BindView(R2.id.tv_fragment_vod_loading_view)
    LoadingLayout loadingLayout;
    @BindView(R2.id.right_loading)
    LoadingLayout rightLoading;

    @BindView(R2.id.tv_fragment_vod_refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R2.id.tv_fragment_vod_list_refreshLayout)
    SmartRefreshLayout rightRefreshLayout;

    /**
     * Left-list adapter, chosen by the qualifier name since both adapters share a type; the
     * fragment edits mData and then notifies this adapter.
     */
    @Inject
    @Named("VodBean")
    BaseRecyclerAdapter mAdapter;

    @Inject
    @Named("VodDetailBean")
    BaseRecyclerAdapter mVodDetailAdapter;
    /**
     * Backing rows for the left pane; cleared on refresh and filled by loadVod, never reassigned
     * here.
     */
    @Inject
    List<VodBean> mData;

    /**
     * Right-pane rows rebuilt from IndexTabData by loadIndexData; right item clicks read id and
     * title from it by position.
     */
    @Inject
    List<VodDetailBean> mDataDetail;

    //默认
    int selectID;
    /**
     * Right-pane page, starting at 1: reset to 1 on each selection and refresh, incremented on
     * load-more, and checked by loadIndexData to choose between replacing and appending.
     */
    int Page=1;

    /**
     * Left-list manager; initData later declares a local variable of the same name for the right
     * list, which shadows this field.
     */
    CenterLayoutManager manager;

    @Override
    public void lazyLoadData() {
        // The left loading view stays in loading state until hideLoading, loadVodError or
        // loadVod's empty branch changes it.
        loadingLayout.showLoading();
        mPresenter.vod();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_vod_two;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerVodTwoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        manager = new CenterLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);

        // Clearing first keeps loadVod's addAll from duplicating rows on a reload.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mData.clear();
            mAdapter.notifyDataSetChanged();
            mPresenter.vod();
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
        });

        loadingLayout.setLoadingImage(R.mipmap.loading_news_list);
        loadingLayout.setOnRetryClickListener(v -> mPresenter.vod());

        // Selecting a left row reloads the right pane from page 1 for that row's id.
        mAdapter.setOnItemClickListener(position -> {
            setSelectPosition(position);
        });

        // A second manager is needed because a LayoutManager can be attached to only one
        // RecyclerView.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewDetail.setLayoutManager(manager);
        recyclerViewDetail.setAdapter(mVodDetailAdapter);

        mVodDetailAdapter.setOnItemClickListener(position -> {
            // position indexes mDataDetail, so that list must match what mVodDetailAdapter shows.
            ARouter.getInstance().build("/tv/tv_detail_vod_comment_activity")
                    .withInt("id", mDataDetail.get(position).getId())
                    .withString("title", mDataDetail.get(position).getTitle())
                    .navigation();
        });

        rightRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The request is issued one second later and finishRefresh is called as soon as it
                // is issued; setNoMoreData(false) re-enables load-more after an earlier end of
                // data.
                refreshLayout.getLayout().postDelayed(()-> {
                    Page =1;
                    mPresenter.getIndexData(selectID, Page);
                    refreshLayout.finishRefresh();
                    refreshLayout.setNoMoreData(false);
                }, 1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(()-> {
                    // Example: with Page at 1, a load-more requests page 2 for the same selectID,
                    // and loadIndexData then appends because Page is no longer 1.
                    Page++;
                    mPresenter.getIndexData(selectID, Page);
                    refreshLayout.finishLoadMore();
                }, 1000);
            }
        });

        // Retry repeats the last right-pane request with the current selectID and Page.
        rightLoading.setOnRetryClickListener(v -> mPresenter.getIndexData(selectID, Page));
    }

    @Override
    public void loadVod(LinkedList<VodBean> data) {
        // A null or empty result shows the left empty view and issues no right-pane request.
        if(data == null || data.size() == 0){
            loadingLayout.showEmpty();
            return;
        }
        // Appends; a reload relies on the caller clearing mData first, as the refresh listener
        // does.
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();

        // Auto-selecting the first row is what triggers the first right-pane request.
        setSelectPosition(0);
    }

    int LEFT_POSITION = 0;
    /**
     * Marks one row selected, scrolls it into view, then resets paging and fetches page 1 of that
     * row's index; position must lie within mData or mData.get throws.
     */
    private void setSelectPosition(int position) {
        LEFT_POSITION = position;
        int size = mData.size();

        // Every other row is cleared so only one stays selected: size 3 and position 1 gives
        // false, true, false.
        for (int i = 0; i < size; i++) {
            VodBean bean = mData.get(i);
            if(i==position){
                bean.setSelect(true);
            }else {
                bean.setSelect(false);
            }
        }
        mAdapter.notifyDataSetChanged();
        recyclerView.smoothScrollToPosition(position);

        Page = 1;
        // Clears an earlier no-more-data state so the new selection can load further pages.
        rightRefreshLayout.setNoMoreData(false);
        selectID =  mData.get(position).getId();
        mPresenter.getIndexData(selectID, Page);
    }

    @Override
    public void hideLoading() {
        // The presenter calls this when either request ends, by success or by error, so it also
        // runs after right-pane requests.
        refreshLayout.finishRefresh();
        loadingLayout.showContent();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void loadVodError() {
        loadingLayout.showError();
    }

    @Override
    public void loadIndexData(IndexTabData indexData) {
        // An empty first page clears mDataDetail and shows the empty view.
        if(Page == 1 && ( indexData == null || indexData.getBlock().size() == 0) ){
            mDataDetail.clear();
            mVodDetailAdapter.notifyDataSetChanged();
            rightLoading.showEmpty();
            return;
        }

        LinkedList<IndexTabData.BlockBean> blocks = indexData.getBlock();

        // Page 1 replaces the list; later pages append to it.
        if(Page == 1){
            mDataDetail.clear();
        }

        // An empty block list marks the end: a toast is shown and load-more is switched off, and
        // the loop below adds nothing.
        if(blocks.size()<=0){
            ToastUtils.showShort("没有更多数据");
            rightRefreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Flattens all blocks in order: two blocks with 3 and 2 items add 5 rows. create_at is
        // formatted with the pattern yyyy-MM-dd, and playing starts false.
        for (IndexTabData.BlockBean data: blocks) {
            for (IndexTabData.BlockBean.ItemsBean bean: data.getItems()) {
                VodDetailBean detailBean = new VodDetailBean();
                detailBean.setCover(bean.getThumb());
                detailBean.setTitle(bean.getTitle());
                detailBean.setDate(DateFormatUtils.TimeFormat(bean.getCreate_at(), "yyyy-MM-dd"));
                detailBean.setId(bean.getId());
                detailBean.setPlaying(false);
                mDataDetail.add(detailBean);
            }
        }

        mVodDetailAdapter.notifyDataSetChanged();
        // Shows the right content even when a later page added no rows.
        rightLoading.showContent();
    }
}
