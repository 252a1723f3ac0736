/*
 * Shows a paged, pull-to-refresh list of tips and routes taps to detail, submit and my-tips
 * screens. Dagger fills the presenter, adapter, layout manager and the mData list before initData
 * wires the widgets. Every request goes through requestData, which asks the presenter for the
 * current PAGE. The presenter answers through loadTipListData, loadTipListError and hideLoading.
 * PAGE and isLoadMore are the paging state shared by the refresh, load-more and retry handlers and
 * by those callbacks.
 */
package com.fenmevik.component.fact.mvp.FactList;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactList.di.DaggerFactListComponent;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@Route(path = "/report/report_list_fragment", name = "爆料列表")
public class FactListFragment extends BaseLazyLoadFragment<FactListPreseter> implements FactListContract.View {

    @BindView(R2.id.fact_fragment_fact_list_recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.fact_fragment_fact_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Inject
    RecyclerView.LayoutManager linearLayoutManager;
    @BindView(R2.id.fact_fragment_fact_list_loading_view)
    LoadingLayout loadingLayout;
    @BindView(R2.id.ll_top)
    LinearLayout llTop;
    /**
     * One-based page number sent with the next request; handlers change it before calling
     * requestData.
     */
    private int PAGE = 1;
    /**
     * Cleared once a page comes back with fewer than 10 items, so later load-more gestures stop
     * requesting.
     */
    private boolean isLoadMore = true;
    @Inject
    @Named("one")
    BaseRecyclerAdapter mAdapter;
    @Inject
    List<Tip> mData;

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fact_fragment_factlist;
    }

    @Override
    public void lazyLoadData() {
        // The first visible load sets the loading image before requesting page 1 with the
        // full-screen loader.
        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        requestData(false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The presenter, adapter, layout manager and mData stay null until this inject call runs,
        // so initData depends on it having run first.
        DaggerFactListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Retry from the error view starts over at page 1 and shows the full-screen loader,
        // because isRefresh is false.
        loadingLayout.setOnRetryClickListener(v -> {
            PAGE = 1;
            isLoadMore = true;
            requestData(false);
        });
        recyclerView.setLayoutManager(linearLayoutManager);

        //刷新
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            PAGE = 1;
            isLoadMore = true;
            requestData(true);
        });

        // PAGE is advanced before isLoadMore is checked, so PAGE also grows on gestures that send
        // no request.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            PAGE = PAGE + 1;
            if (isLoadMore) {
                requestData(false);
            } else {
                ToastUtils.showShort("没有更多数据");
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });


        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The id is read from mData at the clicked position, so mData's order has to match
                // the adapter's rows.
                ARouter.getInstance()
                        .build("/common_page/report_list_activity")
                        .withInt("FactDetailActivityId", mData.get(position).getId())
                        .navigation();
            }
        });

    }

    public void requestData(boolean isRefresh) {
        // Only a first load or retry covers the list with the loader; a pull-to-refresh already
        // shows its own header.
        if (PAGE == 1 && !isRefresh) {
            loadingLayout.showLoading();
        }
        mPresenter.tipList(PAGE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }



    @Override
    public void loadTipListData(List<Tip> data) {
        // Page 1 replaces the list. An empty or null first page shows the empty view and stops
        // there.
        if (PAGE == 1) {
            mData.clear();
            if (data == null || data.size() == 0) {
                mAdapter.notifyDataSetChanged();
                loadingLayout.showEmpty();
                return;
            }
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        // A short batch marks the last page. For example, 7 items are appended and isLoadMore
        // becomes false. An empty later page also ends load-more at once.
        if (data.size() < 10) {
            isLoadMore = false;
            if (data.size() == 0) {
                ToastUtils.showShort("没有更多数据");
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadTipListError() {
        // The page number rolls back so the next load-more asks for the failed page again. For
        // example, a failure on PAGE 3 leaves 2, and the next gesture requests 3 again.
        if (PAGE > 1) {
            PAGE = PAGE - 1;
        }
        loadingLayout.showError();
    }

    @Override
    public void hideLoading() {
        // Stops both the refresh and the load-more indicators, since either gesture may have
        // started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        loadingLayout.showContent();
    }


    @OnClick({R2.id.rb_send_fact, R2.id.rb_my_fact})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rb_send_fact) {
            ARouter.getInstance().build("/report/report_submit_activity").navigation();
        } else if (id == R.id.rb_my_fact) {
            ARouter.getInstance().build("/report/report_my_list_activity").navigation();
        }
    }
}
