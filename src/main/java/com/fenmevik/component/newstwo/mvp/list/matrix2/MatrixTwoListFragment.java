/*
 * Shows a channel's news as a four-column grid, with a loading, error and empty overlay on top.
 * Route arguments arrive through ARouter injection, and Dagger supplies the presenter and the
 * SpecialNewsAdapter. initData then wires the grid, the refresh callbacks and the report fields.
 * lazyLoadData asks the presenter for the current page, and the presenter answers through the
 * NewsListContract.View methods here, which switch LoadingView and finish the refresh layout. The
 * page field carries the page number between refresh and load-more requests.
 */
package com.fenmevik.component.newstwo.mvp.list.matrix2;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.event.FragmentVisibleEvent;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.di.DaggerNewsListFragmentComponent;
import com.fenmevik.component.newstwo.mvp.list.twocol.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.twocol.TwoColGridItemDecoration;
import com.fenmevik.component.newstwo.mvp.list.twocol.TwoColNewsListPresenter;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

@Route(path = "/news_two/matrix_two_list_fragment")
public class MatrixTwoListFragment extends ReportFragment<TwoColNewsListPresenter> implements NewsListContract.View, HeaderScrollHelper.ScrollableContainer {


    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @Autowired(name = "id")
    protected int id;
    @Autowired(name = "source")
    public String source;
    @Autowired(name = "name")
    protected String name;
    @Autowired(name = "type")
    public String type;
    @Autowired(name = "gs_report_state")
    boolean gsSkipState;
    @Autowired(name = "gs_channel_id")
    String gsChannelId;
    @Autowired(name = "gs_channel_name")
    String gsChannelName;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    GridLayoutManager gridLayoutManager;
    /**
     * Page number sent with each request. refreshList resets it to 1 and getMoreList increments it
     * before asking, so two load-mores after a refresh request page 2 and then page 3.
     */
    int page = 1;


    @BindView(R2.id.base_loading_view)
    LoadingLayout LoadingView;

    @Override
    public void setData(@Nullable Object data) {
    }

    @Inject
    SpecialNewsAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return  R.layout.newstwo_fragment_news;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void lazyLoadData() {
        // The loading overlay stays until the presenter calls hideLoading, showError or showEmpty,
        // since only those switch LoadingView away from it.
        showLoading();
        mPresenter.getNewsList(id, page,true);
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewsListFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the @Autowired fields from the arguments Bundle and looks up
        // dispatchNewsDetailService.
        ARouter.getInstance().inject(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets the inherited report fields: fixed strings plus this channel's name and id, with id
        // turned into text by string concatenation.
        eventCode = "APS0021";
        eventName = "频道停留时长";
        eventAction = name;
        pageType = "首页";
        eventObjectType = "C90";
        origin_item_id = id + "";


        // TextUtils.isEmpty treats null and "" alike. The presenter therefore gets the route's gs
        // values when they are given, and otherwise falls back to name and id. For example, with
        // no gs_channel_id and an id of 42, the channel id becomes "42".
        mPresenter.setGsChannelName(TextUtils.isEmpty(gsChannelName) ? name : gsChannelName);
        mPresenter.setGsChannelId(TextUtils.isEmpty(gsChannelId) ? "" + id : gsChannelId);
        reportFragmentSkipState = gsSkipState;


        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);


        // The item decoration below is built with the same column count of 4.
        gridLayoutManager = new GridLayoutManager(getContext(), 4);
        // The grid's children are recycled when the RecyclerView is detached from its window.
        gridLayoutManager.setRecycleChildrenOnDetach(true);

        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Declares that adapter changes don't resize the RecyclerView itself, so it can skip a
        // full relayout when items change.
        recyclerView.setHasFixedSize(true);

        // Keeps up to 20 off-screen rows bound before they are handed to the recycled view pool.
        recyclerView.setItemViewCacheSize(20);
        // Adds 6 dp of padding on the left, top and right and none at the bottom; dp2px converts
        // dp into pixels for this context.
        recyclerView.setPadding(DisplayUtil.dp2px(getContext(), 6), DisplayUtil.dp2px(getContext(), 6)
                , DisplayUtil.dp2px(getContext(), 6), 0);

        recyclerView.addItemDecoration(new TwoColGridItemDecoration(getContext(), 4, Color.parseColor("#ffffff")) {
            @Override
            public boolean[] getItemSidesIsHaveOffsets(int position) {
                // Returns the same four-entry array for every position: entries 0 and 2 are true,
                // and entries 1 and 3 stay false. TwoColGridItemDecoration decides which side each
                // entry stands for.
                boolean[] sides = new boolean[4];
                sides[0] = true;
                sides[2] = true;


                return sides;
            }
        });

        // Swipe-refresh starts again from page 1, and load-more asks for the next page.
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshList());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> getMoreList());
        LoadingView.setLoadingImage(R.drawable.loading_news_list);
        // Retry from the error view shows the loading overlay and restarts at page 1.
        LoadingView.setOnRetryClickListener(v -> refreshList());
    }


    private void refreshList() {
        showLoading();
        page = 1;
        getList(true);
    }

    private void getMoreList() {
        page++;
        getList(false);
    }


    private void getList(boolean isRefresh) {
        mPresenter.getNewsList(id, page,isRefresh);
    }


    @Override
    public void showError() {
        LoadingView.showError();
    }


    @Override
    public void showLoading() {
        LoadingView.showLoading();
    }

    /**
     * Shows the content and finishes any refresh or load-more in progress. It leaves the
     * no-more-data state alone, since hideLoading(boolean) handles that.
     */
    @Override
    public void hideLoading() {
        LoadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void hideLoading(boolean hasMore) {
        // true clears an earlier no-more-data mark so load-more works again. false marks the list
        // as ended and finishes the pending load-more.
        if (hasMore) {

            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @NonNull
    @Override
    public View getScrollableView() {
        return recyclerView;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // Posts the visibility change keyed by this instance's hashCode under the
            // "fragment_visible_status" tag, for both shown and hidden. The post happens before
            // the base class handles the hint.
            EventBus.getDefault().post(new FragmentVisibleEvent(this.hashCode(), true), "fragment_visible_status");
        } else {
            EventBus.getDefault().post(new FragmentVisibleEvent(this.hashCode(), false), "fragment_visible_status");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public void showEmpty() {
        // Marks the list as having no more data first, then switches the overlay to the empty
        // view.
        hideLoading(false);
        LoadingView.showEmpty();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setNavigationData(NewsListEntity.BlockBean blockBean) {

    }
}
