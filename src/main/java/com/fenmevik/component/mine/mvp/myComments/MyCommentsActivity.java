/*
 * Loads comment items from DataService.userComments a page at a time and shows them in a
 * RecyclerView inside a pull-to-refresh layout. A LoadingLayout switches between the loading,
 * content, empty and error views. The first load starts from onResume. Pull-to-refresh, load-more
 * and the retry button all go through getData, and they share the Page counter and the isFirstLoad
 * and isLoadMore flags. Each response ends in userCommentList on success or in onLoadFailed
 * otherwise, which either fills the adapter or steps Page back. Tapping a row opens a detail page
 * through the injected DispatchCommonPageService.
 */
package com.fenmevik.component.mine.mvp.myComments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.mvp.myComments.entity.PersonComment;
import com.fenmevik.component.mine.mvp.myComments.holder.MyCommentHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/mine/my_comments_activity")
public class MyCommentsActivity extends BaseActivity {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Retrofit service obtained in setupActivityComponent; getData calls it for every page
     * request.
     */
    DataService service;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R2.id.multipleStatusView)
    LoadingLayout multipleStatusView;

    /**
     * Filled by ARouter.inject in initData and read only by the row click handler; it is null
     * before that injection.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    private CommonAdapter<PersonComment.PersonCommentItem, MyCommentHolder> adapter;

    /**
     * 1-based page sent as pageNo; load-more raises it before requesting, refresh sets it back to
     * 1, and onLoadFailed lowers it after a later page fails.
     */
    private int Page = 1;
    private int PageSize = 10;
    /**
     * True until getData has sent its first request; while true, onResume starts a load and
     * getData shows the full-screen loading view.
     */
    private boolean isFirstLoad=true;
    /**
     * Cleared by userCommentList when a later page comes back empty; load-more then shows the
     * no-more-data footer instead of requesting, until a refresh sets it back to true.
     */
    private boolean isLoadMore =true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(MyCommentsActivity.this.getBaseContext())
                .repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_my_comments;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Fills dispatchNewsDetailService, which the click handler set up in initAdapter depends
        // on.
        ARouter.getInstance().inject(this);

        // The default toolbar title is blanked so only tvTitle carries the heading.
        toolbar.setTitle("");
        tvTitle.setText("我的评论");
        setSupportActionBar(toolbar);

        initAdapter();

        setOnRefreshLoadMoreListener();

        // Retry from the error view asks again for the current Page.
        multipleStatusView.setOnRetryClickListener(v -> getData());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume loads; getData turns isFirstLoad off once a request is sent, so
        // returning to this screen keeps the rows already shown.
        if (recyclerView != null&&isFirstLoad) {
            getData();
        }
    }

    void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Builds the adapter from MyCommentHolder and attaches it to the list; userCommentList
        // later fills it.
        adapter = CommonAdapter.create(this, MyCommentHolder.class).attach(recyclerView)
                .setOnItemClickListener((position, data) -> {
                    // A row without a dataType cannot be routed, so a short toast is shown and
                    // nothing opens.
                    if (TextUtils.isEmpty(data.dataType)) {
                        ToastUtils.showShort("稿件类型出错");
                        return;
                    }
                    String dataType = data.dataType;
                    String newsKey = "";
                    // types 1-3 are opened as broadcast pages, keyed by their type
                    if (TextUtils.equals("1", data.dataType) || TextUtils.equals("2", data.dataType)
                            || TextUtils.equals("3", data.dataType)) {
                        newsKey = data.dataType;
                        dataType = "broadcast";
                    }

                    // Any other type is passed through unchanged with an empty newsKey. Example:
                    // dataType "2" becomes startNewsDetailActivity("broadcast", "2", mediaId, "",
                    // "", mediaId).
                    dispatchNewsDetailService.startNewsDetailActivity(dataType, newsKey, data.mediaId, "", "", data.mediaId);
                });

    }

    private void setOnRefreshLoadMoreListener() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // After 1.5 s the first page is requested again, and isLoadMore and the
                // no-more-data state are reset so load-more works again; finishRefresh runs as
                // soon as the request is sent, not when its response arrives.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Page = 1;
                        getData();//操作数据源
                        isLoadMore = true;
                        refreshlayout.finishRefresh();
                        refreshlayout.setNoMoreData(false);
                    }
                }, 1500);


            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // After 1 s Page is advanced, and the next page is requested only while isLoadMore
                // holds. Example: Page 2 with isLoadMore true requests page 3; once a page has
                // come back empty, only the toast and the no-more-data footer appear.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Page = Page + 1;
                        if (isLoadMore) {
                            getData();//操作数据源
                            refreshlayout.finishLoadMore();
                        } else {
                            ToastUtils.showShort("没有更多数据");
                            refreshlayout.finishLoadMoreWithNoMoreData();//显示提示信息
                        }
                    }
                }, 1000);

            }
        });
    }

    /**
     * Without a network connection this shows the error view (or, for a later page, steps Page
     * back), whose retry button calls getData again. Otherwise it requests page Page, and the
     * response is handled on the main thread.
     */
    void getData() {
        if (NetUtils.isConnected(Utils.getApp())) {
            // The full-screen loading view is used only for the first request; refresh and
            // load-more rely on the refresh layout's own indicators.
            if (isFirstLoad) {
                multipleStatusView.showLoading();
            }
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("pageNo", Page);
            params.put("pageSize",50);
            params.put("sourceId","36");

            // Runs on an IO thread, delivers on the main thread, and is disposed when the activity
            // reaches DESTROY, so no callback touches views after that.
            service.userComments(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new BaseObserver<BaseEntity<PersonComment>>() {
                        @Override
                        public void onSuccess(BaseEntity<PersonComment> entity) {
                            // A non-success response is handled like a failed request.
                            if (entity.isSuccess())
                                userCommentList(entity.getData().list);
                            else
                                onLoadFailed();
                        }

                        @Override
                        public void onFail(Throwable e) {
                            onLoadFailed();
                        }
                    });
            // Cleared once the request is sent, before any response, so a failed first load is not
            // repeated by onResume and the retry view handles it; offline, this line is skipped
            // and the next onResume tries again.
            isFirstLoad=false;
        } else onLoadFailed();
    }

    /**
     * Keeps Page on the last page that loaded. Example: load-more moves Page to 3 and the request
     * fails, so Page returns to 2 with a toast and the next load-more asks for 3 again. On page 1
     * there is nothing to step back to, so the error view with its retry button is shown.
     */
    private void onLoadFailed() {
        if (Page > 1) {
            Page = Page - 1;
            ToastUtils.showShort("加载失败");
        } else {
            multipleStatusView.showError();
        }
    }


    public void userCommentList(List<PersonComment.PersonCommentItem> result) {
        // The first branch runs when the page has items or is a later page; only an empty or null
        // first page shows the empty view. Example: page 1 with 0 items shows empty, while page 4
        // with 0 items keeps the rows, turns isLoadMore off and shows content.
        if (result != null && result.size() != 0 || Page != 1) {
            if(result == null || result.size()==0){
                isLoadMore =false;
            }
            // Page 1 replaces the list, as after a refresh; later pages append.
            if (Page == 1) {
                adapter.clear();
            }

            if (result != null) {
                adapter.addAll(result);
            }
            adapter.notifyDataSetChanged();
            multipleStatusView.showContent();

        } else {
            multipleStatusView.showEmpty();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as Back, and super is still called afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
