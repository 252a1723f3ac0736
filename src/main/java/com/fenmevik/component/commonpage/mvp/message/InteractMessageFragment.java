/*
 * Shows a paged, pull-to-refresh list of interaction messages inside a lazily loaded tab.
 * setupFragmentComponent obtains the Retrofit service, and initData builds the adapter over the
 * shared list and hooks up refresh, load-more and retry. The first visible load, lazyLoadData,
 * goes through refreshData. Every request passes through getData, whose callbacks read the page
 * field again. Page 1 therefore replaces the list, later pages append to it, and a failed later
 * page rolls the counter back.
 */
package com.fenmevik.component.commonpage.mvp.message;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.message.entity.InteractMessageEntity;
import com.fenmevik.component.commonpage.mvp.message.holder.InteractItemHolder;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@Route(path = "/common_page/interact_message_fragment")
public class InteractMessageFragment extends BaseLazyLoadFragment {

    /**
     * Backing list shared with the adapter by reference. It is changed in place and then
     * notifyDataSetChanged is called, so replacing it with a new list would leave the adapter
     * showing the old one.
     */
    List<InteractMessageEntity.Interact> list = new LinkedList<>();
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.loadingLayoutId)
    LoadingLayout LoadingView;
    BaseRecyclerAdapter mAdapter;
    /**
     * Page counter, reset to 1 by refreshData and raised before each load-more. If that request
     * fails it is lowered again, so the next load-more asks for the same page.
     */
    private int page;
    private CommonPageService service;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        // The service has to be set here, before lazyLoadData triggers the first getData, which
        // dereferences it.
        service = ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    @Override
    public void lazyLoadData() {
        refreshData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_interact_message;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);

        // The adapter keeps the list reference. Every row uses the same layout and an
        // InteractItemHolder, whatever viewType is passed.
        mAdapter = new BaseRecyclerAdapter<InteractMessageEntity.Interact>(list, R.layout.commonpage_holder_item_interact_message) {
            @Override
            public BaseViewHolder createHolder(View itemView, int layoutId, int viewType) {
                return new InteractItemHolder(itemView);
            }
        };

        recyclerView.setAdapter(mAdapter);


        // The lambda parameter shadows the field of the same name and refers to the same layout.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMoreData();
        });

        // Retrying from the error or empty view restarts from page 1 rather than repeating the
        // failed page.
        LoadingView.setOnRetryClickListener(v -> refreshData());

    }

    private void refreshData() {
        page = 1;
        getData();
        // Results are delivered through the main-thread scheduler after this method returns, so
        // the loading view is shown before any result can replace it.
        LoadingView.showLoading();
    }

    private void loadMoreData() {
        // Raised before the request, for example from 2 to 3. If page 3 fails, onFail brings the
        // counter back to 2.
        page++;
        getData();
    }

    private void getData() {
        // sourceId is the same for every request. page is copied into the map now, while the
        // callbacks below read the field again when they run.
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", 36);
        map.put("page", page);
        // The request runs on the io scheduler and is retried through RetryWithDelay(3, 2) before
        // an error reaches onFail. Results arrive on the main thread, where the views are touched.
        service.getInteractList(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<InteractMessageEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<InteractMessageEntity> entity) {
                        // hideLoading runs first so the refresh and load-more spinners stop
                        // whatever the outcome.
                        hideLoading();
                        if (entity.isSuccess()) {
                            InteractMessageEntity data = entity.getData();
                            // Page 1 replaces the contents and any later page appends to them. For
                            // example, page 2 with 10 items on top of 20 shows 30 rows.
                            if (page == 1) {
                                list.clear();
                            }
                            list.addAll(data.getList());

                            mAdapter.notifyDataSetChanged();

                            // The list field is never reassigned, so the choice depends only on
                            // its size. After appending, an empty list shows the empty state and
                            // anything else shows the content.
                            if (list != null && list.size() > 0) {
                                LoadingView.showContent();
                            } else {
                                LoadingView.showEmpty();
                            }

                        } else {
                            // A server-reported failure is handled like a network failure: the
                            // load-more increment is undone, and page 1 stays at 1.
                            if (page > 1) {
                                --page;
                            }
                            LoadingView.showError();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        hideLoading();
                        if (page > 1) {
                            --page;
                        }
                        LoadingView.showError();
                    }
                });
    }

    public void hideLoading() {
        // The empty view is shown whenever nothing has loaded yet; onSuccess may then switch to
        // content or error. Both spinners are finished because the callback does not track whether
        // a refresh or a load-more started the request.
        if (list.size() == 0) {
            LoadingView.showEmpty();
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
