/*
 * Shows a paged list of point history, one item per day, with pull-to-refresh, pull-up loading and
 * a retry button. The page counter is shared state: refresh and retry reset it to 1, pull-up keeps
 * it, and only a successful reply advances it. getData sends the page and PAGE_SIZE, then on
 * success either replaces the list (page 1) or appends to it, and on failure shows the error view
 * only for the first page.
 */
package com.fenmevik.component.mine.mvp.point;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.mvp.point.entity.UserPointHistory;
import com.fenmevik.component.mine.mvp.point.holder.MyPointHistoryHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 积分明细: the points of each day, newest first, with the points per rule; pulling up loads the
 * next page.
 */
@Route(path = "/mine/NewPointDetailActivity")
public class NewPointDetailActivity extends BaseActivity {

    /**
     * Also the threshold for the end of the list: a reply with fewer days than this turns off
     * further load-more.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.status_view)
    LoadingLayout statusView;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    private DataService service;
    private CommonAdapter<UserPointHistory, MyPointHistoryHolder> adapter;
    /**
     * The 1-based number of the next page to request; a successful reply moves it on by one, and a
     * failure leaves it where it is.
     */
    private int page = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The service comes from the repository manager of the app component found through the
        // base context; no Dagger component is built for this screen.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_point_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("积分明细");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = CommonAdapter.create(this, MyPointHistoryHolder.class).attach(recyclerView);
        // Resetting to page 1 makes the success handler clear the list before it adds the new
        // days.
        refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        // Load-more does not change page, because page already holds the number of the next page
        // to fetch.
        refresh.setOnLoadMoreListener(refreshLayout -> getData());
        statusView.setOnRetryClickListener(v -> {
            page = 1;
            getData();
        });
        // Shows the loading view for the first request only; later pages show progress through the
        // refresh layout instead.
        statusView.showLoading();
        getData();
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", PAGE_SIZE);
        // The request runs on the io scheduler and its result is handled on the main thread;
        // bindToLifecycle ties the stream to this activity's lifecycle.
        service.queryMyPointsRuleByDateList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BaseObserver<BaseEntity<LinkedList<UserPointHistory>>>() {
                    @Override
                    public void onSuccess(BaseEntity<LinkedList<UserPointHistory>> entity) {
                        // Both spinners are stopped, because the handler does not know whether a
                        // refresh or a load-more started this request.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        // A reply marked unsuccessful shows the error view only on page 1; on
                        // later pages the list stays, and page is unchanged, so the next pull-up
                        // asks for the same page again.
                        if (!entity.isSuccess()) {
                            if (page == 1) {
                                statusView.showError();
                            }
                            return;
                        }
                        LinkedList<UserPointHistory> days = entity.getData();
                        if (page == 1) {
                            adapter.clear();
                        }
                        if (days != null) {
                            adapter.addAll(days);
                        }
                        adapter.notifyDataSetChanged();
                        // With PAGE_SIZE 10, a reply of 7 days or a null list ends loading; a full
                        // 10 leaves it open, so a total that is an exact multiple of 10 takes one
                        // more empty request before it stops.
                        if (days == null || days.size() < PAGE_SIZE) {
                            refresh.finishLoadMoreWithNoMoreData();
                        }
                        // The view state follows the adapter's total, so an empty later page after
                        // earlier data still shows content.
                        if (adapter.getItemCount() == 0) {
                            statusView.showEmpty();
                        } else {
                            statusView.showContent();
                        }
                        // Advanced only here, after a successful reply, e.g. from 1 to 2 after the
                        // first page has loaded.
                        page++;
                    }

                    @Override
                    public void onFail(Throwable e) {
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        // As with an unsuccessful reply, only the first page switches to the error
                        // view, which offers retry from page 1.
                        if (page == 1) {
                            statusView.showError();
                        }
                    }
                });
    }
}
