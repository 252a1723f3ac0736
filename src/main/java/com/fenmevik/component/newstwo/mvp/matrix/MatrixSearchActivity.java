/*
 * A search screen that looks up names within one content id and lists the results in one of two
 * row styles, chosen by the routed type. ARouter fills id, type and subsId in
 * setupActivityComponent. initData checks those values, creates a MatrixSearchPresenter, and sets
 * up the refresh layout and the adapter. Every search trigger (the search button, pull-to-refresh,
 * the retry click and the subscribe-update event) goes through checkEditTextDataRequest, and
 * getData then picks the presenter call that matches type. The presenter writes into the public
 * lists sub_category and newsList and the adapter, then calls hideLoading, loadMoreNoData or
 * finish on this activity, so those fields are state that both classes share.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.holder.matrix.NewMyMatrixItemHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/news/matrix_search_activity")
public class MatrixSearchActivity extends BaseActivity{

    /**
     * Rows for types 1 and 3: the presenter fills this list, the adapter from initAdapter draws
     * it, and the click handlers read it by position.
     */
    public List<NewsListEntity.BlockBean.ItemsBean> sub_category = new ArrayList<>();
    /**
     * Rows for type 2: requestNewListData replaces its contents and requestNextPageData appends to
     * them.
     */
    public List<ViewTypeItem> newsList = new ArrayList<>();
    /**
     * Retrofit service obtained in setupActivityComponent; the presenter sends every request
     * through this field, so it must be set before a search runs.
     */
    public NewsListService service;
    /**
     * Required: initData finishes the screen when it is empty. The presenter parses it with
     * Integer.parseInt for every type, and for type 2 getData only sends a request when it is an
     * integer.
     */
    @Autowired(name = "id")
    String id;

    /**
     * Selects one of the MATRIXS_EARCH_TYPE_* values; 0, meaning the extra was missing, closes the
     * screen.
     */
    @Autowired(name = "type")
    int type;

    /**
     * Only read for type 3. When it is empty the presenter matches blocks against id instead.
     */
    @Autowired(name = "subs_id")
    String subsId;

    /**
     * Built in initAdapter according to type; the presenter calls notifyDataSetChanged on it after
     * each change to the lists.
     */
    public BaseRecyclerAdapter mAdapter;

    /**
     * Created only after id and type pass the check in initData.
     */
    private MatrixSearchPresenter matrixPresenter;

    //我的订阅
    public static int MATRIXS_EARCH_TYPE_MY_SUBSCRIBE = 1;
    //客户端订阅
    public static int MATRIXS_EARCH_TYPE_NEWS_LIST = 2;
    //他人的订阅
    public static int MATRIXS_EARCH_TYPE_SUBSCRIBE = 3;

    /**
     * These view fields are assigned by MatrixSearchActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.matric_search_input)
    AppCompatEditText appCompatEditText;

    @BindView(R.id.matric_search_gosearch)
    TextView goSearch;

    @BindView(R.id.matrix_search_loading_view)
    LoadingLayout loadingView;

    @BindView(R.id.matrix_search_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.matrix_search_recyclerView)
    RecyclerView resultRecyclerView;

    /**
     * Both clicks arrive through debounced listeners. The search button uses the same validated
     * path as pull-to-refresh.
     */
    @OnClick({R.id.matrix_search_back,R.id.matric_search_gosearch})
    public void onViewClick(View view){
        int viewId = view.getId();
        if (viewId == R.id.matrix_search_back) {
            finish();
        } else if (viewId == R.id.matric_search_gosearch) {
            checkEditTextDataRequest();
        }
    }

    /**
     * initData depends on the id and type extras injected here, and the presenter depends on
     * service.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(NewsListService.class);
        ARouter.getInstance().inject(this);
    }

    /**
     * Returns the layout resource for the base activity to use as this screen's content.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.news_activity_matrix_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Example: when the type extra is missing, type is 0, so a toast is shown and the screen
        // finishes; the return stops initPrivateView and initAdapter from running.
        if(!TextUtils.isEmpty(id) && type != 0){
            matrixPresenter = new MatrixSearchPresenter(this);
        } else {
            ToastUtils.showShort("必要参数为空");
            finish();
            return;
        }
        initPrivateView();

        initAdapter();
    }

    /**
     * Types 1 and 3 share one single-layout adapter over sub_category, and type 2 uses NewsAdapter
     * over newsList. For any other type mAdapter stays unset and the RecyclerView gets no adapter.
     */
    private void initAdapter(){
        if(type == MATRIXS_EARCH_TYPE_MY_SUBSCRIBE || type == MATRIXS_EARCH_TYPE_SUBSCRIBE){
            mAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(sub_category, R.layout.news_holder_item_matrix_my) {
                @Override
                public BaseViewHolder createHolder(View v, int viewType, int layoutPosition) {
                    return new NewMyMatrixItemHolder(v);
                }
            };
            // The button listener is set again on every bind and keeps that bind's position, which
            // is used to read the current sub_category when clicked.
            mAdapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
                @Override
                public void onBind(int position, Object data, Object view) {
                    if(view instanceof NewMyMatrixItemHolder){
                        NewMyMatrixItemHolder itemHolder = (NewMyMatrixItemHolder)view;
                        itemHolder.addMatrix.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NewsListEntity.BlockBean.ItemsBean matrix = sub_category.get(position);

                                // Sends true when the item is currently marked subscribed, and
                                // passes the id as a string that the presenter parses back to an
                                // int. When the call succeeds, the presenter's event makes
                                // updateStatus run the search again.
                                matrixPresenter.townSubscribe(matrix.getIssubscribe() == 1,matrix.getId()+"");
                            }
                        });
                    }
                }
            });

            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    NewsListEntity.BlockBean.ItemsBean item = sub_category.get(position);
                    // Opens the matrix detail route, passing the item's id as a string and its
                    // title.
                    ARouter.getInstance().build("/matrix/detail_matrix")
                            .withString("id", item.getId()+"")
                            .withString("title", item.getTitle())
                            .navigation();
                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            resultRecyclerView.setLayoutManager(linearLayoutManager);
            resultRecyclerView.setAdapter(mAdapter);
        } else if(type == MATRIXS_EARCH_TYPE_NEWS_LIST){
            // Every row uses the right-image layout, whatever the item is.
            mAdapter = new NewsAdapter<>(newsList, new MultiTypeSupport<ViewTypeItem>() {
                @Override
                public int getLayoutId(ViewTypeItem item, int position) {
                    //目前采用的是矩阵 列表样式
                    return R.layout.newstwo_holder_recommend_sub_holder_right_image;
                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            resultRecyclerView.setLayoutManager(linearLayoutManager);
            resultRecyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Shows the loading view, then dispatches on type. Type 1 sends no subscription id, type 3
     * sends subsId, and type 2 only sends a request when id parses as an integer.
     */
    private void getData(String name){
        loadingView.showLoading();
        if(type == MATRIXS_EARCH_TYPE_MY_SUBSCRIBE){
            matrixPresenter.requestData(id, type, name, null);
        } else if(type == MATRIXS_EARCH_TYPE_SUBSCRIBE){
            matrixPresenter.requestData(id, type, name, subsId);
        } else if(type == MATRIXS_EARCH_TYPE_NEWS_LIST){
            if (AppUtil.isInteger(id)) {
                matrixPresenter.requestNewListData(Integer.parseInt(id), name);
            }
        }
    }

    /**
     * Handles posts tagged "event_matrix_subscribe_update", which the presenter sends after a
     * subscribe toggle succeeds. The payload is ignored and the search runs again with the current
     * text, so an empty box only shows the toast.
     */
    @Subscriber(tag = "event_matrix_subscribe_update")
    public void updateStatus(Object object){
        checkEditTextDataRequest();
    }

    /**
     * Only type 2 pages. Other types end the load-more indicator at once. With type 2, empty text
     * or a non-integer id stops the indicators through hideLoading instead of sending a request.
     */
    private void getNextData(){
        if(type == MATRIXS_EARCH_TYPE_NEWS_LIST){
            String name = appCompatEditText.getText().toString();
            if (!TextUtils.isEmpty(name)&&AppUtil.isInteger(id)) {
                matrixPresenter.requestNextPageData(Integer.parseInt(id), name);
            } else {
                hideLoading();
            }
        } else {
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Pull-to-refresh reruns the search, which resets to page 1 for type 2; load-more asks for the
     * next page.
     */
    private void initPrivateView(){
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                checkEditTextDataRequest();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                getNextData();
            }
        });
        loadingView.setLoadingImage(R.drawable.loading_news_list);
        loadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkEditTextDataRequest();
            }
        });

        appCompatEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focus is cleared and requested again before the keyboard is shown.
                appCompatEditText.clearFocus();
                appCompatEditText.requestFocus();
                showKeyBoard();
            }
        });
    }

    /**
     * Called by every presenter request when it ends and by getNextData. It stops both refresh
     * indicators. Each type fills only one of the two lists, so the empty check effectively tests
     * the current type's list.
     */
    public void hideLoading(){
        loadingView.showContent();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        if(newsList.isEmpty() && sub_category.isEmpty()){
            showEmpty();
        }
    }

    /**
     * Single entry point for searches. Empty text shows a toast and stops the refresh spinner
     * without sending a request; otherwise the keyboard is hidden and getData runs with the text.
     */
    private void checkEditTextDataRequest(){
        String name = appCompatEditText.getText().toString();
        if(TextUtils.isEmpty(name)){
            ToastUtils.showShort("搜索内容不能为空");
            smartRefreshLayout.finishRefresh();
        } else {
            hideKeyBoard();
            getData(name);
        }
    }

    /**
     * getCurrentFocus returns null when nothing has focus; the resulting exception is caught and
     * printed.
     */
    private void hideKeyBoard(){
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideKeyBoard();
    }

    /**
     * The keyboard request is posted to run 100 ms later, after showKeyBoard's caller has
     * requested focus.
     */
    private void showKeyBoard(){
        try {
            appCompatEditText.postDelayed(() -> {
                InputMethodManager manager = ((InputMethodManager)this.getSystemService(INPUT_METHOD_SERVICE));
                manager.showSoftInput(appCompatEditText, 0);
            },100);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void showEmpty(){
        loadingView.showEmpty();
    }

    /**
     * Called by the presenter when a next page comes back empty; it turns further load-more off.
     */
    public void loadMoreNoData(){
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }
}
