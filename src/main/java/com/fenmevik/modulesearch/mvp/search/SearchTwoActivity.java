/*
 * Search screen with two panels. The normal panel shows search-history tags read from a local
 * records store and hot keywords fetched from the server. The result panel pages through search
 * results. A search can start from the keyboard action, the search button, a hot item or a history
 * tag. Each of these fills the text field and calls getSearchList, which keeps the shared paging
 * state (Page, CurrentStr), saves the keyword to history and asks the presenter for a page.
 * Results arrive in loadSearchList, which appends them to the injected mNewData list. Voice input
 * arrives as an event-bus event and is appended to the text field.
 */
package com.fenmevik.modulesearch.mvp.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.voice.VoiceSearchData;
import com.fenmevik.component.modulesearch.R;
import com.fenmevik.component.modulesearch.R2;
import com.fenmevik.component.modulevoice.mvp.VoiceSearchDialog;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.modulesearch.mvp.search.adapter.SearchActivityFlowLayoutTwoAdapter;
import com.fenmevik.modulesearch.mvp.search.db.RecordsDao;
import com.fenmevik.modulesearch.mvp.search.di.DaggerSearchComponent;
import com.fenmevik.modulesearch.mvp.search.entity.HotSearch;
import com.fenmevik.modulesearch.mvp.search.holder.SearchHotTwoHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lvbing.flowlayout.TagFlowLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/search/search_two_activity", name = "搜索页面")
public class SearchTwoActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {


    @BindView(R2.id.et_search_content)
    ClearEditText etSearchContent;
    /**
     * Filled by ARouter.inject in initData, not by Dagger.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @BindView(R2.id.flow_layout)
    TagFlowLayout mFlowLayout;
    @BindView(R2.id.iv_arrow)
    ImageView moreArrow;
    @BindView(R2.id.tv_search)
    AppCompatTextView mSearch;
    @BindView(R2.id.toolbar)
    RelativeLayout mToolbar;
    @BindView(R2.id.more_arrow_container)
    FrameLayout arrowContainer;
    @BindView(R2.id.hot_rv)
    RecyclerView hotRv;
    @BindView(R2.id.search_layout)
    FrameLayout searchLayout;
    @BindView(R2.id.normal_layout)
    LinearLayout normalLayout;
    @BindView(R2.id.result_rv)
    RecyclerView resultRv;
    @BindView(R2.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.back)
    ImageView back;
    private RecordsDao mRecordsDao;
    /**
     * Replaced, not refilled, each time history is reloaded, so the flow adapter is handed the new
     * list through setData.
     */
    List<String> historyList;
    /**
     * History loads show at most this many records.
     */
    private final int DEFAULT_RECORD_NUMBER = 10;
    private SearchActivityFlowLayoutTwoAdapter flowLayoutAdapter;
    List<HotSearch> mHotSearchList;
    BaseRecyclerAdapter hotAdapter;

    /**
     * loadSearchList writes into mNewData and then only notifies this adapter, so results reach
     * the screen only if the adapter reads that same list.
     */
    @Inject
    NewsAdapter newsAdapter;
    @Inject
    @Named("NewData")
    List<ViewTypeItem> mNewData;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.search_activity_two_search;
    }

    /**
     * Page is the 1-based page sent to the presenter. It goes back to 1 on a new keyword, a
     * refresh or a retry, and goes up by one on load-more. CurrentStr is the last keyword
     * requested and stays null until the first search.
     */
    private int Page = 1;
    private String CurrentStr;

    /**
     * Must run before initHistory and initHot, because they pass historyList and hotAdapter on to
     * their views.
     */
    void initListAndAdapter() {
        this.historyList = new ArrayList<>();
        this.mHotSearchList = new ArrayList<>();
        hotAdapter = new BaseRecyclerAdapter<HotSearch>(mHotSearchList, R.layout.search_item_hot_two_layout) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int position) {
                return new SearchHotTwoHolder(view);
            }
        };
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Fills the @Autowired fields before anything else uses them.
        ARouter.getInstance().inject(this);

        mRecordsDao = new RecordsDao(this, "或许这就是男人吧");

        // The order matters. The lists come first, then the views that use them. History is loaded
        // only after initHistory, so flowLayoutAdapter already exists when the load callback runs.
        initListAndAdapter();

        initSearchView();

        initHistory();

        initHot();

        initSearchResult();

        requestHistoryData();

        // The hot keywords for this app id come back asynchronously through loadHot.
        mPresenter.hotSearch(1036);

    }

    private void initSearchView() {
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a search. Returning false still lets
                // the system run its default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String searchKey = etSearchContent.getText().toString().trim();
                    goSearch(searchKey);
                }
                return false;
            }
        });

        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Emptying the field switches back to the normal panel. The loaded results stay in
                // the list.
                if (charSequence.toString().length() <= 0) {
                    hideResultView();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initHot() {
        hotRv.setLayoutManager(new LinearLayoutManager(this));
        hotRv.setAdapter(hotAdapter);

        hotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                showResultView();
                etSearchContent.setText(mHotSearchList.get(position).getTitle());
                etSearchContent.clearFocus();
                // Page is reset here as well, because getSearchList resets it only when the
                // keyword differs from CurrentStr, and a hot item may repeat the current keyword.
                Page = 1;
                getSearchList(mHotSearchList.get(position).getTitle(),false);
            }
        });

    }

    @SuppressLint("CheckResult")
    private void requestHistoryData() {
        // The records store is read on the io thread and the list is emitted once. The Disposable
        // is not kept, which is why the CheckResult lint is suppressed.
        Observable.create((ObservableOnSubscribe<List<String>>) emitter -> {
            List<String> list = mRecordsDao.getRecordsByNumber(DEFAULT_RECORD_NUMBER);
            emitter.onNext(list);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The old list object is emptied before the field points to the list just
                    // loaded.
                    historyList.clear();
                    historyList = list;

                    if (flowLayoutAdapter != null) {
                        flowLayoutAdapter.setData(historyList);
                        flowLayoutAdapter.notifyDataChanged();
                    }

                    // The expand/collapse container is hidden when there is no history to show.
                    if (historyList == null || historyList.size() == 0) {
                        arrowContainer.setVisibility(View.GONE);
                    }else {
                        arrowContainer.setVisibility(View.VISIBLE);

                    }

                });

    }

    private void initHistory() {

        // Starts with the empty list from initListAndAdapter. requestHistoryData swaps in the
        // stored records later.
        flowLayoutAdapter = new SearchActivityFlowLayoutTwoAdapter(this, historyList);
        mFlowLayout.setAdapter(flowLayoutAdapter)
                .setOnTagClickListener((view, position, parent) -> {
                    showResultView();
                    etSearchContent.setText(flowLayoutAdapter.getItem(position));
                    etSearchContent.clearFocus();
                    Page = 1;
                    getSearchList(flowLayoutAdapter.getItem(position), false);
                })
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(() -> {
                    // Checked on every layout pass. The more-arrow appears only while the tags are
                    // limited and still overflow.
                    boolean arrow = mFlowLayout.isOverFlow();
                    if (mFlowLayout.isLimit() && arrow) {
                        moreArrow.setVisibility(View.VISIBLE);
                    } else {
                        moreArrow.setVisibility(View.GONE);
                    }
                });

        // The store calls this back whenever records change, for example after addRecords in
        // getSearchList or after a delete-all, so the tags reload.
        mRecordsDao.setNotifyDataChanged(this::requestHistoryData);

    }


    private void initSearchResult() {
        resultRv.setLayoutManager(new LinearLayoutManager(this));
        resultRv.setAdapter(newsAdapter);

        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A retry starts again from page 1 with an empty list, using the last keyword.
                Page = 1;
                mNewData.clear();
                getSearchList(CurrentStr,false);
            }
        });

        setOnRefreshLoadMoreListener();
    }

    private void setOnRefreshLoadMoreListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The 1-second post delays the request. finishRefresh runs as soon as the request
                // is sent, not when the response arrives. setNoMoreData(false) turns load-more
                // back on.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Page = 1;
                        getSearchList(CurrentStr,true);
                        refreshLayout.finishRefresh();
                        refreshLayout.setNoMoreData(false);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Page goes up before the request is sent. For example, after page 2,
                        // load-more asks for page 3 using CurrentStr.
                        Page++;
                        getSearchList(CurrentStr,false);
                        refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void loadHot(List<String> hotWords) {
        // Hot words are added to the list already there. Nothing is cleared first.
        for (String item : hotWords) {
            HotSearch hotSearch = new HotSearch();
            hotSearch.setTitle(item);
            this.mHotSearchList.add(hotSearch);
        }
        hotAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadSearchList(NewsListEntity newsListEntity) {
        loadingLayout.showContent();

        // Page 1 replaces the old results. Later pages append to them.
        if (Page == 1) {
            mNewData.clear();
            newsAdapter.notifyDataSetChanged();
        }

        LinkedList<NewsListEntity.BlockBean> blockBeans = newsListEntity.getBlock();
        if (blockBeans == null || blockBeans.isEmpty()) {
            showEmpty();
            return;
        }

        int sizeBefore = mNewData.size();
        // Only blocks whose type2020 is 1402 add items, and each item is tagged with its block's
        // id. For example, with blocks of types 1402 (3 items) and 1000 (5 items), only 3 items
        // are added.
        for (int j = 0; j < blockBeans.size(); ++j) {
            if (("BLOCK" + blockBeans.get(j).getType2020()).equals("BLOCK1402")) {
                List<NewsListEntity.BlockBean.ItemsBean> items = blockBeans.get(j).getItems();
                for (NewsListEntity.BlockBean.ItemsBean item : items) {
                    item.setBlockId(blockBeans.get(j).getId());
                    mNewData.add(item);
                }
            }
        }

        // If no items were added, for example when only non-1402 blocks came back, the page counts
        // as empty.
        if (mNewData == null || mNewData.size() == sizeBefore) {
            showEmpty();
        } else {
            newsAdapter.notifyDataSetChanged();
        }

    }

    private void showEmpty() {
        // No more load-more after an empty page. The empty view is shown only on page 1, so an
        // empty later page keeps the results already shown.
        smartRefreshLayout.finishLoadMoreWithNoMoreData();

        if (Page == 1) {
            loadingLayout.showEmpty();
        }
    }

    @Override
    public void loadSearchListError() {
        loadingLayout.showError();
    }

    @OnClick({R2.id.clear_history, R2.id.tv_search,R2.id.back, R2.id.iv_arrow, R2.id.icon_voicesearch})
    public void onClick(View view) {
        if (view.getId() == R.id.clear_history) {
            // No dialog opens when history is empty or its first entry is blank.
            if (historyList == null || historyList.size() == 0 || TextUtils.isEmpty(historyList.get(0))) {
                return;
            }
            new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setTitle("")
                    .setMessage("确认删除全部历史记录？")
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            // Collapses the tags again. The delete fires the store's change
                            // callback, and that reloads history.
                            mFlowLayout.setLimit(true);
                            mRecordsDao.deleteUsernameAllRecords();
                            dialog.dismiss();
                        }
                    }).create(com.qmuiteam.qmui.R.style.QMUI_Dialog)
                    .show();
        } else if (view.getId() == R.id.tv_search) {
            goSearch(etSearchContent.getText().toString().trim());
        } else if (view.getId() == R.id.back) {
            this.onBackPressed();
        } else if (view.getId() == R.id.iv_arrow) {
            // Expands the tags to show the full history.
            mFlowLayout.setLimit(false);
            flowLayoutAdapter.notifyDataChanged();
        }else if (view.getId() == R.id.icon_voicesearch) {
            goVoiceSearch();
        }
    }

    private void goSearch(String keyWord) {
        // Callers pass text that is already trimmed, so whitespace alone counts as empty.
        if (keyWord.length() > 0) {
            showResultView();
            Page = 1;
            getSearchList(keyWord,false);
            HideKeyBoard();
        } else {
            ToastUtils.showShort("搜索内容不能为空");
        }
    }

    private void getSearchList(String keyWord,boolean isRefresh) {
        // CurrentStr still holds the previous keyword at this point. For example, with Page 3 for
        // "a", a search for "b" goes back to page 1.
        if (!TextUtils.equals(CurrentStr, keyWord)) {
            Page = 1;
        }
        if (Page == 1) {
            // The full loading view is skipped on pull-to-refresh, which has its own refresh
            // header.
            if (!isRefresh) {
                loadingLayout.showLoading();
            }
            smartRefreshLayout.setNoMoreData(false);
        }

        // Every request, load-more pages included, adds the keyword to history, and that triggers
        // a history reload through the store callback.
        mRecordsDao.addRecords(keyWord);
        mPresenter.searchList(Page, keyWord);

        // Set after the request so the comparison above always sees the previous keyword.
        CurrentStr = keyWord;

    }

    private void showResultView() {
        searchLayout.setVisibility(View.VISIBLE);
        normalLayout.setVisibility(View.GONE);
    }

    private void hideResultView() {
        searchLayout.setVisibility(View.GONE);
        normalLayout.setVisibility(View.VISIBLE);
    }

    public void HideKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
                    0);
        }

    }


    private void goVoiceSearch() {
        new VoiceSearchDialog(this).show();
    }

    @SuppressLint("SetTextI18n")
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(VoiceSearchData data){
        // Voice text is appended to the trimmed text already in the field, and the cursor is then
        // moved to the end.
        if (data == null || TextUtils.isEmpty(data.getContent())){
            return;
        }
        if (!TextUtils.isEmpty(etSearchContent.getText())){
            etSearchContent.setText(etSearchContent.getText().toString().trim() + data.getContent());
        }else {
            etSearchContent.setText(data.getContent());
        }

        etSearchContent.setSelection(etSearchContent.getText().toString().length());
    }

    @Override
    public void onBackPressed() {
        // When results are showing, back returns to the normal panel instead of closing the
        // screen.
        if (searchLayout.getVisibility() == View.VISIBLE) {
            hideResultView();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public Activity getActivity() {
        return this;
    }

}
