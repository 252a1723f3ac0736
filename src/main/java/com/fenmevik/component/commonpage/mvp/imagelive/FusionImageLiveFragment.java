/*
 * Shows a paged image-text live feed in a RecyclerView whose first row is a header. initData fills
 * the routed ids, builds an adapter over mData, wires pull-to-refresh and load-more to the
 * presenter's getLiveDetailStatementslistFusion(id, page), and requests page 1. Results come back
 * through getListData, which replaces the list on page 1 and appends on later pages, switching to
 * the empty view or the no-more-data state on empty or failing responses. The page field is shared
 * state: the listeners change it before a request, and getListData reads it when the answer
 * arrives.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.imagelive.di.DaggerImageLiveComponent;
import com.fenmevik.component.commonpage.mvp.imagelive.holder2.FusionImageLiveHolder;
import com.fenmevik.component.commonpage.mvp.imagelive.holder2.FusionImageLiveTopHolder;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveDetailStatementsEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lzy.widget.HeaderScrollHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/common_page/common_page_image_live_fragment", name = "图文直播")
public class FusionImageLiveFragment extends BaseFragment<ImageLivePresenter> implements ImageLiveContract.View, HeaderScrollHelper.ScrollableContainer {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.loading_layout)
    LoadingLayout loadingLayout;

    @Inject
    LinearLayoutManager linearLayoutManager;

    /**
     * Live id sent with every presenter request.
     */
    @Autowired(name = "id")
    int id; //直播id
    /**
     * Filled from the "key_str1" argument and used only as a header holder argument.
     */
    @Autowired(name = "key_str1")
    int id2;
    /**
     * Passed to the header holder when it is created.
     */
    @Autowired(name = "content")
    int visitCount; //直播访问数

    /**
     * Read only when the header holder is built, so a later setPraiseBaseNum does not reach a
     * holder that already exists, because ints are copied on the call.
     */
    int praiseBaseNum; //直播点赞基数
    /**
     * One-based page number: refresh resets it to 1, load-more adds 1 before requesting, and
     * getListData uses it to choose between replace and append.
     */
    int page = 1;
    /**
     * Backing list handed to the adapter; once a first page loads, index 0 holds an empty
     * placeholder that the header row occupies.
     */
    private List<FusionLiveDetailStatementsEntity.DataDTO> mData = new ArrayList<>();

    private BaseRecyclerAdapter adapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Passing this fragment as the view lets the presenter call back into it; inject then
        // fills mPresenter and linearLayoutManager.
        DaggerImageLiveComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.commonpage_fragment_image_live, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before any use of id, id2 or visitCount, since until then they are still 0.
        ARouter.getInstance().inject(this);
        loadingLayout.setOnRetryClickListener(v -> {
            // Retry repeats the request for whatever page is current.
            mPresenter.getLiveDetailStatementslistFusion(id, page);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseRecyclerAdapter(mData, new MultiTypeSupport<FusionLiveDetailStatementsEntity.DataDTO>() {
            @Override
            public int getLayoutId(FusionLiveDetailStatementsEntity.DataDTO dataDTO, int pos) {
                // The row type depends only on position, so row 0 is always the header whatever
                // its item holds, and the layout id also serves as the view type checked in
                // createHolder.
                return pos == 0 ? R.layout.commonpage_fragment_image_live_head_fusion : R.layout.commonpage_item_fusion_multiple_image_live;
            }
        }) {

            @Override
            public BaseViewHolder createHolder(View view, int viewType, int type) {
                if (viewType == R.layout.commonpage_fragment_image_live_head_fusion) {
                    // The header gets the routed values and the praise base as they stand when the
                    // holder is created.
                    return new FusionImageLiveTopHolder(view, id2, visitCount, praiseBaseNum);
                } else {
                    return new FusionImageLiveHolder(view);
                }
            }
        };

        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Going back to page 1 and clearing the no-more-data flag lets load-more work again
            // after an earlier page came back empty.
            page = 1;
            refreshLayout.setNoMoreData(false);
            mPresenter.getLiveDetailStatementslistFusion(id, page);
            // 刷新时，load more结束恢复
            refreshlayout.finishRefresh();
            refreshlayout.finishLoadMore();
        });

        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Advancing first means getListData sees the new number when the answer arrives; after
            // page 1, for example, a swipe requests page 2 and its items are appended.
            page += 1;
            mPresenter.getLiveDetailStatementslistFusion(id, page);
            // Both indicators are closed as soon as the request is issued, not when data arrives.
            refreshlayout.finishRefresh();
            refreshlayout.finishLoadMore();
        });

        recyclerView.setAdapter(adapter);

        // Initial request for page 1.
        mPresenter.getLiveDetailStatementslistFusion(id, page);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void refreshImagePosition() {
    }

    @Override
    public void showEmpty() {
        loadingLayout.showEmpty();
    }

    @Override
    public void getListData(FusionLiveDetailStatementsEntity data) {
        // Content is shown first on every response; the branches below may switch to the empty
        // view instead.
        loadingLayout.showContent();
        try {
            if (data == null) {
                // A null response ends paging.
                refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            } else {
                // An empty first page shows the empty view and leaves mData as it was; an empty
                // later page only ends paging.
                if (data.getData().size() == 0 && page == 1) {
                    loadingLayout.showEmpty();
                    return;
                } else if (data.getData().size() == 0 && page != 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                } else {
                    if (page == 1) {
                        // On page 1 the list is rebuilt: an empty DataDTO goes in first as the
                        // header slot, so ten server items give mData eleven entries.
                        mData.clear();
                        mData.add(new FusionLiveDetailStatementsEntity.DataDTO());
                        mData.addAll(data.getData());
                    } else {
                        // Later pages are appended after the existing rows.
                        mData.addAll(data.getData());
                    }

                    adapter.notifyDataSetChanged();
                }
            }

        } catch (Exception e) {
            // Any exception while reading the response, such as a null item list, is handled like
            // an empty page: empty view on page 1, end of paging otherwise.
            if (page == 1) {
                loadingLayout.showEmpty();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

    }

    public void setPraiseBaseNum(int praiseBaseNum) {
        // Takes effect only for header holders created after this call.
        this.praiseBaseNum = praiseBaseNum;
    }

    @Override
    public View getScrollableView() {
        // Gives HeaderScrollHelper the RecyclerView as the view whose scrolling it tracks.
        return recyclerView;
    }
}
