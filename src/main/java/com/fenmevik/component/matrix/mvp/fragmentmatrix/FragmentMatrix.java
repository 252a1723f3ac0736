/*
 * Shows the towns of a column as a four-column grid and opens a detail page when a town is tapped.
 * Once the base fragment has supplied the service, every entry point (lazy load, pull-to-refresh,
 * load-more and the error view's retry) runs requestData. requestData fetches the column on an IO
 * thread and hands a successful result to setData on the main thread. setData rebuilds the whole
 * list each time. The isFirstLoad flag decides whether the status view takes over for loading and
 * errors, or whether later requests leave the visible list alone.
 */
package com.fenmevik.component.matrix.mvp.fragmentmatrix;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonadapter.common_adapter.adapter.MultiTypeAdapter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.matrix.R;
import com.fenmevik.component.matrix.R2;
import com.fenmevik.component.matrix.app.DataService;
import com.fenmevik.component.matrix.mvp.fragmentmatrix.entity.TownsDataBean;
import com.fenmevik.component.matrix.mvp.fragmentmatrix.holder.TownsSubscribeHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/matrix/fragment_matrix")
public class FragmentMatrix extends BaseLazyLoadFragment {
    @BindView(R2.id.rv)
    RecyclerView recyclerView;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R2.id.statusView)
    LoadingLayout statusView;
    DataService service;
    /**
     * Stays true until a request is sent while the device is connected. While it is true,
     * requestData shows the loading view, and a failure replaces the screen with the error view.
     */
    private boolean isFirstLoad = true;
    @Autowired(name = "id")
    String id;
    private MultiTypeAdapter adapter;

    @Override
    public void lazyLoadData() {
        requestData();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.matrix_fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Gets the Retrofit implementation of DataService from the app component. requestData
        // dereferences it, so this must have run before any request.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // Four columns, so each town takes one cell and a block's towns wrap into rows of four.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),4));
        adapter = new MultiTypeAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // Only SubCategoryBean items react to taps. They open the detail route with the town's id
        // and name as the id and title extras.
        adapter.setOnItemClickListener((adapterPosition, bean) -> {

            if(bean instanceof TownsDataBean.BlockBean.SubCategoryBean){
                TownsDataBean.BlockBean.SubCategoryBean categoryBean= (TownsDataBean.BlockBean.SubCategoryBean) bean;
                ARouter.getInstance().build("/matrix/detail_matrix").withString("id",categoryBean.getId()).withString("title",categoryBean.getName()).navigation();
            }
        });
        setOnRefreshLoadMoreListener();
        statusView.setOnRetryClickListener(view -> requestData());
    }


    private void setOnRefreshLoadMoreListener() {
        // Pull-to-refresh and load-more both repeat the same full request, which replaces the list
        // rather than appending a page.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });
    }

    @SuppressLint("CheckResult")
    void requestData() {
        // The loading view appears only before the first connected request. Later refreshes show
        // only the refresh layout's own indicator.
        if (isFirstLoad) {
            statusView.showLoading();
        }
        Context context = Utils.getApp();
        // With no connection, the error view shows and isFirstLoad stays true. A retry therefore
        // shows the loading view again and is still treated as the first request.
        if (!NetUtils.isConnected(context)) {
            statusView.showError();
        } else {

            // Captured at send time. Results are delivered on the main thread after this method
            // has already set isFirstLoad to false, so the callbacks must read this copy.
            final boolean firstRequest = isFirstLoad;
            // Requests a fixed column id, subscribes on an IO thread and observes on the main
            // thread, so setData and the view calls run on the UI thread.
            service.town("12826").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<TownsDataBean>>() {
                        @Override
                        public void onSuccess(BaseEntity<TownsDataBean> townsDataBeanBaseEntity) {
                            // Both indicators are finished because requestData does not know which
                            // gesture started it.
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                            // A response that is not isSuccess, or a failure, shows the error view
                            // for the first request; later ones leave the list as it was.
                            if (townsDataBeanBaseEntity.isSuccess()) {
                                setData(townsDataBeanBaseEntity.getData());
                            } else if (firstRequest) {
                                statusView.showError();
                            }

                        }

                        @Override
                        public void onFail(Throwable e) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                            if (firstRequest) {
                                statusView.showError();
                            }
                        }
                    });
            isFirstLoad = false;
        }

    }



    /**
     * Clears the adapter, then adds the towns of each type-42 block in order. Each town is tagged
     * with its block's 1-based position, which TownsSubscribeHolder turns into a card color.
     */
    public void setData(TownsDataBean data) {
        adapter.clear();
        adapter.notifyDataSetChanged();
        LinkedList<TownsDataBean.BlockBean> block = data.getBlock();
        // A null or empty block list shows the empty view. The adapter was cleared just above, so
        // no stale towns remain behind it.
        if (block == null || block.size() == 0) {
            statusView.showEmpty();
            return;
        }
        adapter.registerViewType(TownsDataBean.BlockBean.SubCategoryBean.class, TownsSubscribeHolder.class);
        // index counts every block, not just town blocks. For example, blocks of types [42, 7, 42]
        // give their towns levels 1 and 3, which the holder colors pink and blue.
        int index = 1;
        for (TownsDataBean.BlockBean blockBean : block) {
            // 42 marks a block of towns
            if (blockBean.getType() == 42) {
                List<TownsDataBean.BlockBean.SubCategoryBean> subCategory = blockBean.getSub_category();
                int size = subCategory.size();
                for (int i = 0; i < size; i++) {
                    subCategory.get(i).setCategoryLevel(index);
                    adapter.add(subCategory.get(i));
                }
                adapter.notifyDataSetChanged();
            }
            index++;
        }
        // The content view is shown even when no block has type 42, and the grid is then empty.
        statusView.showContent();
    }

}
