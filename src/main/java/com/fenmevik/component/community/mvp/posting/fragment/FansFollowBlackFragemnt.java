/*
 * Shows a paged, pull-to-refresh list of user-relation rows whose kind is chosen by the routed int
 * type. setupFragmentComponent gets the service and injects type. initData then builds the view
 * model and presenter, observes the view model's LiveData, wires the views and requests the first
 * page. Each LiveData update appends its rows to fansDataList, which the adapter displays. Refresh
 * and the update event clear the list and ask for page one again, while load-more asks the
 * presenter for the next page.
 */
package com.fenmevik.component.community.mvp.posting.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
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
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.app.CommunityService;
import com.fenmevik.component.community.mvp.posting.bean.FansData;
import com.fenmevik.component.community.mvp.posting.holder.FansFollowBlackHolder;
import com.fenmevik.component.community.mvp.posting.presenter.FansFollowBlackFragemntPresenter;
import com.fenmevik.component.community.mvp.posting.videmodel.FansFollowBlackViewModel;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.Subscriber;

@Route(path = "/community/fans_follow_black_fragment")
public class FansFollowBlackFragemnt extends BaseLazyLoadFragment {

    public CommunityService communityService;

    @BindView(R2.id.fragment_layout_fansfollowblack_rv)
    RecyclerView recyclerview;
    private BaseRecyclerAdapter baseRecyclerAdapter;
    /**
     * Backing list shared with the adapter. It is only appended to or cleared, never replaced, so
     * the adapter always sees the current rows.
     */
    private List<FansData.ListDTO> fansDataList = new ArrayList<>();
    @BindView(R2.id.fragment_layout_fansfollowblack_smart_refresh)
    public SmartRefreshLayout smartRefresh;
    private FansFollowBlackFragemntPresenter fansFollowBlackFragemntPresenter;
    @BindView(R2.id.fragment_layout_fansfollowblack_lodinglayout)
    public LoadingLayout loadingLayout;
    public FansFollowBlackViewModel fansFollowBlackViewModel;
    /**
     * Filled from the "type" argument by ARouter injection, then read when building holders,
     * requesting pages, handling clicks and filtering the update event.
     */
    @Autowired(name = "type")
    int type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_fansfollowblack;
    }

    @Override
    public void setupFragmentComponent(@NonNull @NotNull AppComponent appComponent) {
        communityService = ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager().obtainRetrofitService(CommunityService.class);
        // Fills type from the arguments Bundle so that the later requests and holders see the
        // routed value.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // NewInstanceFactory builds the view model through its no-argument constructor, scoped to
        // this fragment.
        fansFollowBlackViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(FansFollowBlackViewModel.class);
        fansFollowBlackFragemntPresenter = new FansFollowBlackFragemntPresenter(this);
        // The adapter from initView must exist before any data arrives, because the observer calls
        // notifyDataSetChanged on it.
        initOnserver();
        initView();
        loadingLayout.showLoading();
        fansFollowBlackFragemntPresenter.getFirstData(type);
    }

    private void initOnserver() {
        // Tied to this fragment's lifecycle, so updates are delivered only while it is started.
        fansFollowBlackViewModel.getFansDataMutableLiveData().observe(this, new Observer<FansData>() {
            @Override
            public void onChanged(@Nullable @org.jetbrains.annotations.Nullable FansData fansData) {
                // Rows are appended rather than replaced, so page 2 follows page 1. Clearing is
                // left to refresh and the update event.
                fansDataList.addAll(fansData.list);
                baseRecyclerAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void lazyLoadData() {

    }

    private void initView() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Clears and redraws the list before asking for page one, so that fresh rows do
                // not pile onto old ones.
                fansDataList.clear();
                baseRecyclerAdapter.notifyDataSetChanged();
                fansFollowBlackFragemntPresenter.getFirstData(type);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // finishLoadMore is called right away, before the next page arrives.
                fansFollowBlackFragemntPresenter.getMoreData(type);
                smartRefresh.finishLoadMore();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        baseRecyclerAdapter = new BaseRecyclerAdapter(fansDataList, R.layout.fragment_layout_fansfollowblack_rv_item) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int margin) {
                return new FansFollowBlackHolder(itemView, type);
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                ((FansFollowBlackHolder) holder).click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fansFollowBlackFragemntPresenter.itemClick(type,fansDataList.get(position));
                    }
                });
            }
        };
        recyclerview.setAdapter(baseRecyclerAdapter);
    }

    /**
     * Reloads from page one when an event with this tag arrives, but only for type 1 or 2; every
     * other type ignores it.
     */
    @Subscriber(tag = "update_fans_follow_black_data")
    public void updateNotifications(Object notifiacations) {
        if (type == 2 || type == 1) {
            fansDataList.clear();
            baseRecyclerAdapter.notifyDataSetChanged();
            fansFollowBlackFragemntPresenter.getFirstData(type);
        }
    }

    /**
     * Page 1 ends a refresh; any other page ends a load-more.
     */
    public void showContent(int page) {
        // Also swaps the loading view shown from initData for the list.
        loadingLayout.showContent();
        if(page == 1) {
            smartRefresh.finishRefresh();
        }else {
            smartRefresh.finishLoadMore();
        }
    }
}
