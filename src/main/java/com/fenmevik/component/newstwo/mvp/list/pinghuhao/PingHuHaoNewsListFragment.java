/*
 * Shows a paged, pull-to-refresh news list for one routed id and reports how long it stays on
 * screen. Routed arguments are injected in onViewCreated, and initData uses them to fill the
 * inherited reporting fields and to wire the RecyclerView and the refresh handlers. Each load goes
 * through getListData to the presenter with the shared page counter. The presenter answers through
 * the View callbacks, which switch LoadingView between loading, content, error and empty states
 * and close the refresh header and footer.
 */
package com.fenmevik.component.newstwo.mvp.list.pinghuhao;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.event.FragmentVisibleEvent;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.NewsListPresenter;
import com.fenmevik.component.newstwo.mvp.list.di.DaggerNewsListFragmentComponent;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

@Route(path = "/news_two/ping_hu_hao_news_list_fragment")
public class PingHuHaoNewsListFragment extends ReportFragment<NewsListPresenter> implements NewsListContract.View {

    @Inject
    NewsAdapter mAdapter;
    @Inject
    LinearLayoutManager linearLayoutManager;

    @Autowired(name = "id")
    protected int id;
    @Autowired(name = "name")
    protected String name;
    @Autowired(name = "type")
    public String type;
    @Autowired(name = "gs_page_type")
    String gsPageType;
    @Autowired(name = "gs_report_state")
    boolean gsSkipState;
    @Autowired(name = "gs_channel_id")
    String gsChannelId;
    @Autowired(name = "gs_channel_name")
    String gsChannelName;
    @Autowired(name = "only_newblue_report_state")
    protected boolean only_newblue_report_state;


    /**
     * Current page number, starting at 1; refresh and retry reset it to 1, and load-more raises it
     * by one before each request.
     */
    int page = 1;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    @BindView(R2.id.base_loading_view)
    LoadingLayout LoadingView;

    boolean isScrolling = false;

    long lastIdleTime = 0l;

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the list component from the app component with this fragment as the view, then
        // injects the fragment's presenter, adapter and layout manager.
        DaggerNewsListFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    private void getListData() {
        // Requests the routed id with the current page; only page 1 replaces the list.
        mPresenter.getPingHuHao(id, page, page == 1);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the @Autowired fields from the arguments, including gsPageType and the ids that
        // initGsDataByPageType reads.
        ARouter.getInstance().inject(this);
    }


    /**
     * 初始化 GS 根据页面类型
     *
     * @param pageTypeName 页面类型
     */
    private void initGsDataByPageType(String pageTypeName) {
        // Any other value, including null, takes the channel branch, since TextUtils.equals only
        // matches an equal string.
        if (TextUtils.equals(pageTypeName, "服务")) {//服务
            eventCode = "APS0007";
            eventName = "服务页停留时长";
            pageType = "服务";
        } else {
            eventCode = "APS0021";
            eventName = "频道停留时长";
            eventAction = name;
            pageType = "首页";
            eventObjectType = "C90";
            // The id becomes a string, so 42 becomes "42".
            origin_item_id = id + "";
        }
        // Both flags are copied on every branch, so the routed reporting state applies whatever
        // the page type.
        reportFragmentSkipState = gsSkipState;
        onlyNewBlueReport = only_newblue_report_state;
    }

    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化 GS 根据页面类型
        initGsDataByPageType(gsPageType);

        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);

        // Pull-to-refresh goes back to page 1 before requesting.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            this.page = 1;
            getListData();
        });
        // Load-more increments page first, so from the first page the next request asks for page
        // 2.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            this.page++;
            getListData();
        });

        LoadingView.setLoadingImage(R.drawable.loading_news_list);
        LoadingView.setOnRetryClickListener(view -> {
            this.page = 1;
            getListData();
        });
    }


    @Override
    public void lazyLoadData() {
        // The first load uses page as it stands, which is 1 unless a handler has already changed
        // it.
        getListData();


    }

    @Override
    public void showLoading() {
        LoadingView.showLoading();
    }


    @Override
    public void showError() {
        LoadingView.showError();
    }

    @Override
    public void hideLoading() {
        LoadingView.showContent();
        // Closes both the refresh header and the load-more footer, whichever one started the
        // request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading(boolean hasMore) {
        // When more pages exist, the no-more-data state is cleared so load-more can fire again;
        // otherwise the footer stops offering it.
        if (hasMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setNavigationData(NewsListEntity.BlockBean bean) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Posts the fragment's hashCode and the new visibility under the fragment_visible_status
        // tag before the base class handles the hint.
        if (isVisibleToUser) {
            EventBus.getDefault()
                    .post(new FragmentVisibleEvent(hashCode(), true), "fragment_visible_status");
        } else {
            EventBus.getDefault()
                    .post(new FragmentVisibleEvent(hashCode(), false), "fragment_visible_status");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void showEmpty() {
        // Marks that no more data exists before showing the empty view, so load-more does not fire
        // on an empty list.
        hideLoading(false);
        LoadingView.showEmpty();
    }
}
