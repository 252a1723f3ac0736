/*
 * Shows a two-column grid loaded one page at a time through VodPresenter. Refresh, load-more and
 * retry each set the page counter and request that page; the presenter replies with hideLoading
 * and then loadVod or loadVodError. loadVod reads the shared page field to decide whether a reply
 * replaces mData or is appended. Tapping an item with app_style 0 opens a detail route.
 */
package com.fenmevik.moduletv.mvp.vod;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.vod.di.DaggerVodComponent;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * 点播页面
 */
@Route(path = "/tv/tv_vod_fragment")
public class VodFragment extends BaseLazyLoadFragment<VodPresenter> implements VodContract.View {

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page of the latest request, starting at 1; it is set before each request and read when the
     * reply arrives.
     */
    int page = 1;

    @Override
    public void lazyLoadData() {
        loadingLayout.showLoading();
        // Reset so the first reply replaces any old rows.
        page = 1;
        mPresenter.vod(page);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_vod;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerVodComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Inject
    BaseRecyclerAdapter mAdapter;
    @Inject
    List<VodBean> mData;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Clears and redraws before requesting page 1, so old rows are gone while the refresh
            // runs.
            mData.clear();
            mAdapter.notifyDataSetChanged();
            page = 1;
            mPresenter.vod(page);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request, so loadVod sees a page above 1 and appends the
            // reply.
            page++;
            mPresenter.vod(page);

        });
        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        loadingLayout.setOnRetryClickListener(v -> {
            // Retry leaves mData as it is, and the page 1 reply then replaces it.
            page = 1;
            mPresenter.vod(page);

        });
        mAdapter.setOnItemClickListener(position -> {
            // Only app_style 0 items navigate. The id is passed as a string, e.g. 42 becomes "42".
            if (mData.get(position).getApp_style() == 0) {
                ARouter.getInstance().build("/tv/tv_detail_vod_activity")
                        .withString("id", mData.get(position).getId() + "")
                        .withString("title", mData.get(position).getName())
                        .navigation();

            }

        });

    }


    @Override
    public void loadVod(LinkedList<VodBean> vodList) {
        // An empty page leaves mData unchanged. Only an empty first page shows the empty state,
        // so an empty later page keeps the list shown.
        if (vodList.size() == 0) {
            if (page == 1) {
                loadingLayout.showEmpty();
            }
            return;
        }

        // On page 1 the reply replaces the rows; later pages are added after the existing ones.
        if (page == 1) {
            mData.clear();
        }
        mData.addAll(vodList);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void hideLoading() {
        // Both calls are made because one reply path ends either a refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        loadingLayout.showContent();

    }

    @Override
    public void loadVodError() {
        loadingLayout.showError();

    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
