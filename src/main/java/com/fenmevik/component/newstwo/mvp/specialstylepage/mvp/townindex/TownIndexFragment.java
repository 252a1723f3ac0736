/*
 * Shows a refreshable, lazily loaded news list for one id and type inside a loading layout.
 * ARouter fills id, type and name from the fragment arguments, and Dagger supplies the presenter
 * and adapter. initData wires the list, pull to refresh, load more and retry, and each of them
 * calls back into the presenter. The presenter reports back through the contract callbacks. These
 * switch the loading layout between loading, content, error and empty, and close any pending
 * refresh or load-more animation.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.di.DaggerSpecialPageComponent;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * @Describe 乡镇页面
 */

@Route(path = "/news_two/news_town_index_fragment", name = "乡镇页面")
public class TownIndexFragment extends BaseLazyLoadFragment<SpecialPagePresenter> implements NewsListContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loadingView)
    LoadingLayout loadingView;

    /**
     * Injected by setupFragmentComponent, so it has to be set before initData hands it to the
     * RecyclerView.
     */
    @Inject
    SpecialNewsAdapter mAdapter;

    @Autowired(name = "id")
    String id;
    @Autowired(name = "type")
    String type;
    @Autowired(name = "name")
    String name;

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_index_town;
    }

    /**
     * Runs the first fetch; the loading state stays until hideLoading, showError or showEmpty
     * replaces it.
     */
    @Override
    public void lazyLoadData() {
        loadingView.showLoading();
        mPresenter.requestDailyList(id, type);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSpecialPageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Copies id, type and name from the arguments into the @Autowired fields that every
        // request below passes to the presenter.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        // Pull to refresh repeats the first-page request, while load more asks the presenter for
        // the next page without passing id or type.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.requestDailyList(id, type));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.requestLoadMoreList());

        loadingView.setLoadingImage(R.drawable.loading_news_list);
        // Retry after an error shows the loading state again before repeating the first-page
        // request.
        loadingView.setOnRetryClickListener(v -> {
            loadingView.showLoading();

            mPresenter.requestDailyList(id, type);
        });
    }

    @Override
    public void setNavigationData(NewsListEntity.BlockBean navigationData) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Ends every in-progress indicator at once, so one call covers the first load, a refresh and
     * load more alike.
     */
    @Override
    public void hideLoading() {
        loadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * True re-enables load more; false marks the list as exhausted so the footer stops requesting
     * further pages.
     */
    @Override
    public void hideLoading(boolean isLoadMore) {
        if (isLoadMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * hideLoading runs first so refresh and load-more animations stop before the error view takes
     * over; showEmpty follows the same order.
     */
    @Override
    public void showError() {
        hideLoading();
        loadingView.showError();
    }

    @Override
    public void showEmpty() {
        hideLoading();
        loadingView.showEmpty();
    }

}
