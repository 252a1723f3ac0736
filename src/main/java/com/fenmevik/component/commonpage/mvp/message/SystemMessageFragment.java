/*
 * Shows a paged list of system messages with pull-to-refresh, load-more and loading, empty and
 * error states. The first lazy load, a refresh and a retry click all reset page to 1, and
 * load-more raises it by one; each then calls getData. getData sends the page through the Retrofit
 * service and handles the reply on the main thread: page 1 replaces the shared list, later pages
 * append to it, and the adapter is told to redraw. A failed load-more puts page back to its old
 * value. setupFragmentComponent must run before the first request because it sets service, and
 * initData must run before the first reply because it creates mAdapter.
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
import com.fenmevik.component.commonpage.mvp.message.entity.SystemMessageEntity;
import com.fenmevik.component.commonpage.mvp.message.holder.SystemItemHolder;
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

/**
 * Registered under this path so ARouter can create the fragment by route instead of by class.
 */
@Route(path = "/common_page/system_message_fragment")
public class SystemMessageFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.loadingLayoutId)
    LoadingLayout LoadingView;

    /**
     * Stays null until initData runs, so no reply may arrive before that.
     */
    BaseRecyclerAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so the reply handler changes it in place and then
     * calls notifyDataSetChanged instead of passing the adapter a new list.
     */
    List<SystemMessageEntity.System> list = new LinkedList<>();

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        // getData depends on this service, so this call must come before any load.
        service = ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    @Override
    public void lazyLoadData() {
        // The first visible load always starts from page 1.
        refreshData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_system_message;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        // The adapter gets the list reference and draws each row with SystemItemHolder on the
        // given item layout.
        mAdapter = new BaseRecyclerAdapter<SystemMessageEntity.System>(list, R.layout.commonpage_holder_item_system_message) {
            @Override
            public BaseViewHolder createHolder(View view, int layoutId, int viewType) {
                return new SystemItemHolder(view);
            }
        };
        recyclerView.setAdapter(mAdapter);

        refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreData());
        LoadingView.setOnRetryClickListener(v -> refreshData());

    }

    private void refreshData() {
        // Going back to page 1 makes the reply handler clear the list, so a refresh replaces the
        // rows instead of adding to them.
        page = 1;
        getData();
    }

    private void loadMoreData() {
        // page is raised before the request and lowered again if it fails: from page 3 a load-more
        // asks for 4, and on failure page is 3 again, so the next try asks for 4 once more.
        ++page;
        getData();
    }

    /**
     * Shared by refreshData, loadMoreData and the reply handler. It is 0 until the first refresh
     * sets it to 1.
     */
    private int page;

    private CommonPageService service;

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // A fixed source id is sent with every request, next to the current page number.
        map.put("sourceId", 36);
        map.put("page", page);

        // Runs the request on the IO scheduler, retries a failed call up to 3 times with a
        // 2-second delay, and handles the result on the main thread so views can be touched.
        service.getSystemMessage(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<SystemMessageEntity>>() {

                    @Override
                    public void onSuccess(BaseEntity<SystemMessageEntity> entity) {
                        // Stops both refresh spinners first and shows the empty view if the list
                        // is still empty; the lines below may then change that view.
                        hideLoading();
                        if (entity.isSuccess()) {
                            SystemMessageEntity data = entity.getData();

                            // Only page 1 clears old rows. Later pages append.
                            if (page == 1) {
                                list.clear();
                            }
                            // getList must not be null, because addAll throws on a null
                            // collection.
                            list.addAll(data.getList());
                            mAdapter.notifyDataSetChanged();

                            // The final view depends on the whole list, not just this page, so an
                            // empty later page still shows content.
                            if (list != null && list.size() > 0) {
                                LoadingView.showContent();
                            } else {
                                LoadingView.showEmpty();
                            }

                        } else {
                            // A failed reply keeps the page number the next load-more will ask
                            // for. Page 1 is never lowered.
                            if (page > 1) {
                                --page;
                            }
                            LoadingView.showError();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        hideLoading();
                        // Same rollback as for an unsuccessful reply, so a network error does not
                        // skip a page.
                        if (page > 1) {
                            --page;
                        }
                        LoadingView.showError();
                    }
                });
    }

    /**
     * Ends both the refresh and the load-more animations, since the caller does not track which
     * one started the request.
     */
    public void hideLoading() {
        if (list.size() == 0) {
            LoadingView.showEmpty();
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

}
