/*
 * Lazy-loading fragment that shows tip-off pages in a staggered grid. Refresh, retry and load-more
 * all ask the presenter for a page number kept in page. The presenter answers through
 * loadTipListData or loadTipListError, then hideLoading. Page 1 replaces mData, later pages
 * append, and a failed load-more rolls page back so it can be requested again.
 */
package com.fenmevik.component.fact.mvp2.factList;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactList.FactListContract;
import com.fenmevik.component.fact.mvp.FactList.FactListPreseter;
import com.fenmevik.component.fact.mvp.FactList.di.DaggerFactListComponent;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The tip-off list as a two-column staggered grid of FactListHolderTwo cards; paged like
 * FactListFragment, a tap opens the tip's detail. DaggerFactListComponent injects it; nothing in
 * the tree opens it yet.
 */
public class FactListTwoFragment extends BaseLazyLoadFragment<FactListPreseter> implements FactListContract.View {
    /**
     * The "two" qualifier chooses which adapter binding the component supplies; it wraps the same
     * list injected as mData.
     */
    @Inject
    @Named("two")
    BaseRecyclerAdapter mAdapter;
    @Inject
    StaggeredGridLayoutManager manager;
    @Inject
    List<Tip> mData;

    private SmartRefreshLayout refreshLayout;
    private LoadingLayout loadingLayout;
    /**
     * Number of the last page requested, starting at 1. Load-more raises it before asking, and an
     * error lowers it again.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fact_fragment_factlist;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the list component with this fragment as its view and injects the fields above;
        // they are null until this runs.
        DaggerFactListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.fact_fragment_fact_list_recyclerView);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.fact_fragment_fact_list_refreshLayout);
        loadingLayout = (LoadingLayout) findViewById(R.id.fact_fragment_fact_list_loading_view);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        // The position indexes mData, which the adapter also shows, so the tapped tip's id is
        // passed to the detail page.
        mAdapter.setOnItemClickListener(position -> ARouter.getInstance()
                .build("/common_page/report_list_activity")
                .withInt("FactDetailActivityId", mData.get(position).getId())
                .navigation());
        // Retry always starts over from the first page and shows the loading view while waiting.
        loadingLayout.setOnRetryClickListener(v -> {
            page = 1;
            loadingLayout.showLoading();
            mPresenter.tipList(page);
        });
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            mPresenter.tipList(page);
        });
        // Pre-increment: with page 2, this requests page 3 and leaves page at 3 until a result or
        // error arrives.
        refreshLayout.setOnLoadMoreListener(layout -> mPresenter.tipList(++page));
    }

    @Override
    public void lazyLoadData() {
        // First load uses the current page value, 1 unless earlier requests changed it.
        loadingLayout.showLoading();
        mPresenter.tipList(page);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void loadTipListData(List<Tip> data) {
        // A first-page answer replaces the old items. If it is empty, the adapter is refreshed on
        // the cleared list and the empty view is shown.
        if (page == 1) {
            mData.clear();
            if (data == null || data.isEmpty()) {
                mAdapter.notifyDataSetChanged();
                loadingLayout.showEmpty();
                return;
            }
        }
        // Fewer than 10 items counts as the last page: a page 2 answer of 7 tips stops further
        // load-more. A null answer on a later page does the same.
        if (data == null || data.size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (data != null) {
            mData.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadTipListError() {
        // Rolls back the number raised by load-more: a failed request for page 3 leaves page at 2,
        // so the next load-more asks for 3 again.
        if (page > 1) {
            page--;
        }
        // Shows the error view for any failed request, first page or later.
        loadingLayout.showError();
    }

    @Override
    public void hideLoading() {
        // Ends whichever of refresh or load-more was running and reveals the list.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        loadingLayout.showContent();
    }
}
