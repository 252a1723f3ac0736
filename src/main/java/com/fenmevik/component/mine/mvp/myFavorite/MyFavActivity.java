/*
 * Loads favourites from DataService.getUserFavorites page by page, turns each MyFavority into an
 * IndexSinglePicNews and shows them in a RecyclerView with pull-to-refresh and load-more. A
 * LoadingLayout switches between the loading, content, empty and error views. Page, isFirstLoad
 * and isLoadMore are shared by the refresh listener, getData and userFavList: the first load
 * starts in onResume, and later loads come from the refresh layout, the retry button or a finished
 * delete. Tapping a row opens its detail page. Its slide-out delete button asks for confirmation,
 * calls deleteFav and on success reloads from page 1, and userFavList also writes the running row
 * count into UserInfoContainer.
 */
package com.fenmevik.component.mine.mvp.myFavorite;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.common_adapter.adapter.ViewTypeItem;
import com.fenmevik.component.mine.mvp.myFavorite.entity.IndexSinglePicNews;
import com.fenmevik.component.mine.mvp.myFavorite.entity.MyFavority;
import com.fenmevik.component.mine.mvp.myFavorite.entity.MyfavorityWrab;
import com.fenmevik.component.mine.mvp.myFavorite.holder.DefaultFavHolder;
import com.fenmevik.component.mine.mvp.myFavorite.holder.SYFavHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/mine/my_favorite_activity")
public class MyFavActivity extends BaseActivity {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R2.id.multipleStatusView)
    LoadingLayout multipleStatusView;

    /**
     * Retrofit service obtained in setupActivityComponent and used by getData and deleteFav.
     */
    DataService service;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * Handed to the adapter when it is built; userFavList clears and appends to this list before
     * calling notifyDataSetChanged, and onFail checks whether it is empty.
     */
    private List<ViewTypeItem> viewTypeItems = new ArrayList<>();
    private BaseRecyclerAdapter baseRecyclerAdapter;
    /**
     * True until getData sends its first request; it decides whether onResume loads and whether
     * the full-screen loading view is shown.
     */
    private boolean isFirstLoad =true;
    /**
     * 1-based page sent as page; load-more raises it before requesting, refresh and a successful
     * delete set it to 1, and onFail lowers it after a later page fails.
     */
    private int Page = 1;
    /**
     * Turned off when a later page returns nothing; load-more then stops requesting until a
     * refresh turns it back on.
     */
    private boolean isLoadMore =true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(MyFavActivity.this.getBaseContext())
                .repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_my_fav;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Fills dispatchNewsDetailService, which the row tap handler set up in initAdapter depends
        // on.
        ARouter.getInstance().inject(this);
        toolbar.setTitle("");
        tvTitle.setText("我的收藏");
        setSupportActionBar(toolbar);

        initAdapter();

        setOnRefreshLoadMoreListener();

        multipleStatusView.setOnRetryClickListener(v -> getData());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume loads; getData turns isFirstLoad off once a request is sent, and
        // it stays on while offline, so a later resume tries again.
        if (recyclerView != null&&isFirstLoad) {
            getData();
        }
    }


    void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // getLayoutId reports the same layout for every item; createHolder returns SYFavHolder
        // only when the view type equals the sy layout id, and DefaultFavHolder otherwise.
        baseRecyclerAdapter = new BaseRecyclerAdapter<ViewTypeItem>(viewTypeItems, new MultiTypeSupport<ViewTypeItem>() {
            @Override
            public int getLayoutId(ViewTypeItem item, int position) {
                return R.layout.mine_item_recyclerview_activity_myfav_by_lanxi;
            }
        }) {

            @Override
            public BaseViewHolder createHolder(View v, int viewType, int position) {
                if (viewType == R.layout.mine_item_recyclerview_activity_myfav_by_sy) {
                    return new SYFavHolder(v);
                }
                return new DefaultFavHolder(v);
            }
        }.setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
            @Override
            public void onBind(int position, Object item, Object holder) {
                // Every item and holder is cast to IndexSinglePicNews and DefaultFavHolder, which
                // is the item type userFavList puts into viewTypeItems.
                IndexSinglePicNews news = ((IndexSinglePicNews) item);
                DefaultFavHolder defaultFavHolder = (DefaultFavHolder) holder;
                // Tapping the content opens the detail page with the item's body type, link type,
                // id, title and image, passing the id twice.
                defaultFavHolder.sideSlipLayout.getContentView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dispatchNewsDetailService.startNewsDetailActivity(news.getBodyType(), news.getLinkType(), news.getId(), news.getTitle(), news.getImg(), news.getId());
                    }
                });


                // The delete button asks for confirmation; both answers close the slide-out menu
                // and dismiss the dialog, and only the positive one calls deleteFav.
                defaultFavHolder.sideSlipLayout.getDeleteView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertDialog.Builder(MyFavActivity.this).setTitle("确定删除吗")
                                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //点击“确认”后的操作
                                        deleteFav("" + news.getId());
                                        defaultFavHolder.sideSlipLayout.closeDeleteMenu();
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        defaultFavHolder.sideSlipLayout.closeDeleteMenu();
                                        dialog.dismiss();
                                    }
                                }).create().show();


                    }
                });


            }
        });
        recyclerView.setAdapter(baseRecyclerAdapter);

    }

    private void setOnRefreshLoadMoreListener() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // After 1.5 s the first page is requested again, and isLoadMore and the
                // no-more-data state are reset; finishRefresh runs as soon as the request is sent,
                // not when its response arrives.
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
                // holds; otherwise a toast and the no-more-data footer appear.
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


    public void getData() {
        if (NetUtils.isConnected(this)) {
            if (isFirstLoad) {
                multipleStatusView.showLoading();
            }
            // Asks for up to 30 items of source 36 on the 1-based page Page.
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("sourceId",   36);
            params.put("page", Page);
            params.put("limit", 30 );

            // Runs on an IO thread, delivers on the main thread, and is tied to the activity
            // lifecycle through RxLifecycleUtils.
            service.getUserFavorites(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(this))
                    .subscribe(new BaseObserver<BaseEntity<MyfavorityWrab>>() {
                        @Override
                        public void onSuccess(BaseEntity<MyfavorityWrab> entity) {
                            if (entity.isSuccess())
                                userFavList(entity.getData().list);
                            else {
                                // Code 2006 is handled as an empty result, so userFavList shows
                                // the empty view on page 1 or ends load-more on later pages; any
                                // other failure code toasts the response message and closes the
                                // activity.
                                if (entity.getCode() == 2006) {
                                    userFavList(null);

                                } else {
                                    ToastUtils.showShort(entity.getMsg());
                                    finish();
                                }
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {
                            // A failed later page steps Page back so the next load-more asks for
                            // it again. With no rows yet the error view with retry appears;
                            // otherwise the rows stay and only the error text is toasted. Example:
                            // Page 3 fails with rows on screen, so Page becomes 2 and a toast
                            // appears.
                            if (Page > 1) {
                                Page = Page - 1;
                            }
                            if (viewTypeItems.isEmpty()) {
                                multipleStatusView.showError();
                            } else {
                                ToastUtils.showShort(e.getMessage());
                            }
                        }
                    });
            // Set once the request is sent, not when its response arrives.
            isFirstLoad =false;
        } else multipleStatusView.showError();
    }

    /**
     * Without a connection only a toast is shown and no request is sent.
     */
    private void deleteFav(String newsId) {
        if(!NetUtils.isConnected(MyFavActivity.this)){
            ToastUtils.showShort("网络异常");
            return ;
        }
        Map<String, Object> params = new HashMap<>();

        params.put("sourceId", 36);
        // newsId must be a decimal integer string; otherwise Integer.parseInt throws
        // NumberFormatException inside the dialog's click handler.
        params.put("newsId", Integer.parseInt(newsId));
        params.put("favorites", 2);


        service.deleteFavorite(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle( MyFavActivity.this))
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        // On success the list is rebuilt from the server's first page; an
                        // unsuccessful response leaves the screen unchanged.
                        if (entity.isSuccess()) {
                            Page = 1;
                            getData();
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                    }
                });

    }

    /**
     * A non-empty result is converted and appended, and page 1 replaces the old rows. An empty or
     * null result shows the empty view on page 1, or on a later page turns isLoadMore off and ends
     * load-more with the no-more-data footer.
     */
    public void userFavList(List<MyFavority> result) {
        if (result != null && result.size() != 0 ) {
            multipleStatusView.showContent();

            // Page 1 clears first, so the count written below is the number of rows once this page
            // is added. Example: 30 rows from page 1 and then 5 from page 2 gives 35.
            if(Page==1){
                viewTypeItems.clear();
            }
            // Stores the running total of the pages loaded so far.
            UserInfoContainer.getPeople().getUser().getHudong().setFavorites(viewTypeItems.size() + result.size());

            // Each MyFavority becomes an IndexSinglePicNews, the type the bind listener and the
            // click handlers cast items to.
            List<IndexSinglePicNews> newsList = new ArrayList<>();
            for (MyFavority myFavority : result) {

                IndexSinglePicNews indexSinglePicNews = new IndexSinglePicNews();
                indexSinglePicNews.setBodyType(myFavority.type);
                // If viewBaseNum is not a valid long, browse stays unset. The other fields are
                // still set.
                try {
                    indexSinglePicNews.setBrowse(Long.parseLong(myFavority.viewBaseNum));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    indexSinglePicNews.setDuration(myFavority.duration);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                indexSinglePicNews.setTitle(myFavority.title);
                // The numeric id becomes its decimal string, which deleteFav later parses back
                // into an int.
                indexSinglePicNews.setId(+myFavority.id + "");
                // Only the first cover path is used; with no cover the image stays unset.
                if (myFavority.cover != null && myFavority.cover.size() > 0) {
                    indexSinglePicNews.setImg(myFavority.cover.get(0).path);
                }

                // createdAt and link are read without null checks, so a null in either throws
                // before any item of this page is added to the list.
                indexSinglePicNews.setTime(myFavority.createdAt.intValue());
                indexSinglePicNews.setLinkType(myFavority.link.type);
                indexSinglePicNews.setSource(myFavority.source);
                indexSinglePicNews.setLive(myFavority.live);
                newsList.add(indexSinglePicNews);
            }

            viewTypeItems.addAll(newsList);
            baseRecyclerAdapter.notifyDataSetChanged();

        } else {
            if(Page==1){
                multipleStatusView.showEmpty();
            }else {
                // A later empty page keeps the rows already shown; with isLoadMore off, further
                // load-more attempts show the toast without sending a request.
                isLoadMore =false;
                multipleStatusView.showContent();
                refresh.finishLoadMoreWithNoMoreData();
            }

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
