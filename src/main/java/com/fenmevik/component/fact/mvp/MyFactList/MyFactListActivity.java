/*
 * Shows the user's tips as a paged list with pull-to-refresh and load-more. setupActivityComponent
 * must run first, since it fills the title and the injected presenter, adapter, list and layout
 * manager that initData uses. requestData asks the presenter for page PAGE, and the presenter
 * answers through hideLoading, then loadUserTipData or loadUserTipError. PAGE and isLoadMore are
 * shared paging state, reset to 1 and true by retry, pull-to-refresh and the submit-status event.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp.MyFactList.di.DaggerMyFactListComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

@Route(path = "/report/report_my_list_activity")
public class MyFactListActivity extends BaseActivity<MyFactListPresenter> implements MyFactListContract.View {
    @BindView(R2.id.fact_activty_my_fact_list_recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.fact_activty_my_fact_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.fact_activty_my_fact_list_loading_view)
    LoadingLayout loadingLayout;
    @BindView(R2.id.public_toolbar_title)
    TextView titleTextView;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout menuRelativeLayout;
    @BindView(R2.id.report)
    AppCompatTextView report;

    @Autowired(name = "title")
    String title;

    @Inject
    RecyclerView.LayoutManager linearLayoutManager;
    @Inject
    BaseRecyclerAdapter mAdapter;
    /**
     * Rows indexed by the item-click handler; loadUserTipData clears them on page 1 and appends
     * every later page.
     */
    @Inject
    List<Tip> mData;

    /**
     * One-based page to request; page 1 replaces the rows, and later pages append.
     */
    private int PAGE = 1;
    /**
     * Turns false once a page brings fewer than 10 rows, after which load-more only shows the
     * no-more-data message.
     */
    private boolean isLoadMore = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills the @Autowired title from the intent before Dagger injects the rest.
        ARouter.getInstance().inject(this);
        DaggerMyFactListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fact_activity_myfactlist;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        titleTextView.setText("我的爆料");
        titleTextView.setPadding(0, 0, (int) ViewUtil.dip2px(this,30), 0);
        menuRelativeLayout.setVisibility(View.GONE);

        requestData(false);
        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PAGE = 1;
                isLoadMore = true;
                requestData(false);
            }
        });

        recyclerView.setLayoutManager(linearLayoutManager);

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            PAGE = 1;
            isLoadMore = true;
            requestData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // PAGE grows before the check, so it also grows on pulls that send no request; only a
            // reset brings it back to 1.
            PAGE++;
            if(isLoadMore){
                requestData(false);
            }else{
                ToastUtils.showShort("没有更多数据");
                this.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped row's Tip id is passed to the detail route as FactDetailActivityId.
                ARouter.getInstance()
                        .build("/common_page/report_list_activity")
                        .withInt("FactDetailActivityId", mData.get(position).getId())
                        .navigation();
            }
        });
    }

    /**
     *
     * @param manual  是否是手动刷新
     */
    public void requestData(boolean manual){
        // Full-screen loading appears only for an automatic first-page load; a manual refresh
        // relies on the refresh header, and later pages on the load-more footer.
        if(PAGE == 1 && !manual){
            loadingLayout.showLoading();
        }
        mPresenter.getUserTips(PAGE);
    }

    @Override
    public void loadUserTipData(List<Tip> data) {
        // On page 1 the old rows are dropped first, so a refresh replaces rather than appends; an
        // empty or null first page shows the empty view and stops.
        if(PAGE == 1){
            mData.clear();
            if(data == null || data.size() == 0){
                loadingLayout.showEmpty();
                return;
            }
        }

        // Only reached with a null page after page 1; it ends paging in the footer without
        // changing isLoadMore.
        if(data == null){
            ToastUtils.showShort("没有更多数据");
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        // For example, 7 rows set isLoadMore false but are still appended; 0 rows also show the
        // no-more-data message, and the empty addAll then changes nothing.
        if(data.size() < 10){
            isLoadMore = false;
            if(data.size() == 0){
                ToastUtils.showShort("没有更多数据");
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

        mData.addAll(data);
        mAdapter.notifyDataSetChanged();

        loadingLayout.showContent();
    }

    @Override
    public void loadUserTipError() {
        loadingLayout.showError();
    }

    @Override
    public void hideLoading() {
        loadingLayout.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R2.id.report})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.report) {
            ARouter.getInstance().build("/news_two/news_activity_and_fact_activity").navigation();
        }
    }

    @Subscriber(tag = "event_submit_status")
    public void syncSubmitData(Object object){
        PAGE = 1;
        isLoadMore = true;
        requestData(true);
    }
}
