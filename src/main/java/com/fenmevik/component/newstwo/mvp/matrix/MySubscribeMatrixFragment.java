/*
 * Shows the user's subscribed matrix entries in a refreshable list and lets each row be
 * unsubscribed or subscribed again. setupFragmentComponent injects the route arguments and gets
 * NewsListService. initData wires the toolbar, the refresh listener, the adapter and the click
 * handlers, and lazyLoadData sets the layout manager and calls getData. getData fetches the list
 * for id, keeps only the first block and refills sub_category, which the adapter and the click
 * handlers read by position. A successful subscribe toggle posts event_matrix_subscribe_update,
 * and updateStatus answers that event by reloading.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.holder.matrix.NewMyMatrixItemHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @Title: MySubscribeMatrixFragment
 * @Description: 我的订阅矩阵
 */
@Route(path = "/news/my_subscribe_matrix_fragment")
public class MySubscribeMatrixFragment extends BaseLazyLoadFragment {
    @Autowired(name = "title")
    String title;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "id",required = true)
    String id;

    /**
     * The injector fills this with the service at this route path, not from the arguments Bundle.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * Set in setupFragmentComponent; both getData and townSubscribe send their requests through
     * it.
     */
    NewsListService service;

    @BindView(R.id.my_subscribe_recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.public_toolbar_back)
    RelativeLayout back;

    @BindView(R.id.public_toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.my_subscribe_loading_view)
    LoadingLayout loadingLayout;

    @BindView(R.id.my_subscribe_refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.search_matrix_root)
    RelativeLayout search_matrix_root;

    BaseRecyclerAdapter adapter;
    /**
     * Rows shown by the adapter; getData clears and refills it, and the click handlers index into
     * it by adapter position.
     */
    List<NewsListEntity.BlockBean.ItemsBean> sub_category = new ArrayList<>();
    /**
     * The first block from the last successful non-empty load; its id scopes the search route, and
     * it stays null until such a load.
     */
    private NewsListEntity.BlockBean mData;

    @Override
    public void lazyLoadData() {
        // RecyclerView lays out nothing without a layout manager, so one is set here before
        // getData fills the list.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.news_fragment_my_subscribe_matrix;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        // If injection left id empty, it is read straight from the arguments, and only when there
        // are arguments.
        if(TextUtils.isEmpty(this.id) && getArguments()!=null){
            this.id = getArguments().getString("id");
        }
        // Gets the Retrofit-backed NewsListService from the app component reached through the
        // hosting activity.
        this.service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("我的订阅");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FragmentActivity)mContext).onBackPressed();
            }
        });
        setOnRefreshLoadMoreListener();
        // Every row uses the news_holder_item_matrix_my layout with a NewMyMatrixItemHolder,
        // whatever the holder type.
        adapter  = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(sub_category, R.layout.news_holder_item_matrix_my) {

            @Override
            public BaseViewHolder createHolder(View itemView, int holderType, int position) {
                return new NewMyMatrixItemHolder(itemView);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
            @Override
            public void onBind(int position, Object dataBean, Object dataHolder) {
                if(dataHolder instanceof NewMyMatrixItemHolder){
                    // 订阅按钮：切换订阅状态
                    NewMyMatrixItemHolder matrixHolder = (NewMyMatrixItemHolder) dataHolder;
                    matrixHolder.addMatrix.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the item at the position bound to this row. The item's own
                            // issubscribe flag is not changed on toggle; sub_category is rebuilt
                            // when the posted event makes updateStatus call getData.
                            NewsListEntity.BlockBean.ItemsBean item = sub_category.get(position);
                            // Subscribed is encoded as 1. For example, issubscribe 1 leads to the
                            // unsubscribe call, while 0 or any other value leads to the subscribe
                            // call.
                            boolean issubscribe = (item.getIssubscribe() == 1) ?true:false;
                            String id = item.getId()+"";
                            townSubscribe(issubscribe,id,matrixHolder);
                        }
                    });
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                NewsListEntity.BlockBean.ItemsBean block = sub_category.get(position);
                // Passes the clicked entry and the injected dispatch service to
                // NewsUtil.DispatchMatrixDetail.
                NewsUtil.DispatchMatrixDetail(dispatchNewsDetailService,block);
            }
        });
    }
    private void setOnRefreshLoadMoreListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout1) {
                // Pull-to-refresh waits 1500 ms before reloading; getData then closes the refresh
                // header itself.
                refreshLayout1.getLayout().postDelayed(() -> {
                    getData();
                }, 1500);
            }
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more only posts an empty action after 1000 ms and fetches nothing.
                refreshLayout.getLayout().postDelayed(() -> {
                }, 1000);
            }
        });
    }
    final void getData(){
        // The refresh header closes before the request starts, not when the response arrives.
        refreshLayout.finishRefresh();
        // The request runs on the io scheduler and its result comes back on the main thread, where
        // the views are updated.
        service.getMatrixNewsList(this.id,1,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<NewsListEntity> newsListEntityBaseEntity) {
                        if(newsListEntityBaseEntity.isSuccess()){
                            NewsListEntity newsListEntity = newsListEntityBaseEntity.getData();
                            // An empty or missing block list clears the old items and shows the
                            // empty view.
                            if(null != newsListEntity.getBlock() && newsListEntity.getBlock().size() > 0){
                                // Once the view is unbound, recyclerView is null, so a late
                                // response returns here without touching the list.
                                if(recyclerView == null) return;

                                // Only the first block is shown; its items replace sub_category,
                                // and the block is kept in mData for the search entry.
                                NewsListEntity.BlockBean blockBean = newsListEntity.getBlock().get(0);
                                mData = blockBean;
                                sub_category.clear();
                                List<NewsListEntity.BlockBean.ItemsBean> subItems = blockBean.getItems();
                                for(NewsListEntity.BlockBean.ItemsBean item:subItems){
                                    // Each row starts as subscribed (1), so the first tap on its
                                    // button calls unsubscribe.
                                    item.setIssubscribe(1);
                                    sub_category.add(item);
                                }
                                adapter.notifyDataSetChanged();
                                loadingLayout.showContent();
                            }else if(recyclerView != null){
                                sub_category.clear();
                                adapter.notifyDataSetChanged();
                                loadingLayout.showEmpty();
                            }
                        }else{
                            // A response with isSuccess false shows the empty view but leaves the
                            // previous items in the adapter.
                            loadingLayout.showEmpty();
                        }
                    }
                    @Override
                    public void onFail(Throwable throwable) {
                        // A request failure shows the error state of the loading layout.
                        loadingLayout.showError();
                    }
                });
    }

    @OnClick(R.id.search_matrix_root)
    public void onViewClick(View view){
        if(view.getId() == R.id.search_matrix_root){
            // Search opens only after a load has produced at least one item and a block with a
            // non-empty id.
            if(sub_category == null || sub_category.isEmpty()) return;
            if(mData == null || TextUtils.isEmpty(mData.getId())) return;

            // Opens matrix search in its my-subscribe mode, scoped by the current block's id.
            ARouter.getInstance().build("/news/matrix_search_activity")
                    .withInt("type",MatrixSearchActivity.MATRIXS_EARCH_TYPE_MY_SUBSCRIBE)
                    .withString("id",mData.getId())
                    .navigation();

        }
    }
    /**
     * Calls unsubscribe when the row is subscribed and subscribe otherwise. On a successful
     * response it posts event_matrix_subscribe_update, updates the row's button through the holder
     * and shows a toast; an unsuccessful response shows the server's message instead.
     */
    private void townSubscribe(boolean issubscribe, String tagId, NewMyMatrixItemHolder holder) {
        // 取消订阅接口
        if(issubscribe){
            service.unsubscribe(tagId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity s) {
                            if(s.isSuccess()){
                                // Every subscriber of this tag reloads, including updateStatus
                                // below once this fragment is registered with EventBus.
                                EventBus.getDefault().post(new Object(),"event_matrix_subscribe_update");
                                holder.updateSubscribe(0);
                                ToastUtils.showShort("取消订阅成功");
                            }else{
                                ToastUtils.showShort(s.getMsg());
                            }
                        }
                        // A failed request leaves the row unchanged and shows no message; the
                        // subscribe branch below does the same.
                        @Override
                        public void onFail(Throwable throwable) {
                        }
                    });
        } else{
            // 订阅接口
            service.subscribe(tagId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity s) {
                            if(s.isSuccess()){
                                EventBus.getDefault().post(new Object(),"event_matrix_subscribe_update");
                                holder.updateSubscribe(1);
                                ToastUtils.showShort("订阅成功");
                            }else{
                                ToastUtils.showShort(s.getMsg());
                            }
                        }
                        @Override
                        public void onFail(Throwable throwable) {

                        }
                    });
        }
    }

    /**
     * Calls getData each time event_matrix_subscribe_update is posted, for example after
     * townSubscribe succeeds, so the rows match the server.
     */
    @Subscriber(tag = "event_matrix_subscribe_update")
    public void updateStatus(Object obj){
        getData();
    }
}
