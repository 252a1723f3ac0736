/*
 * Runs the search screen. A keyword comes from the edit box, a hot tag, a history row or voice
 * input, and goSearch swaps a news-list fragment into the result frame. It also moves the word to
 * the top of the history list and saves that list as JSON through UserConfigUtil. The screen
 * switches between the normal layout (history and hot tags) and the result frame, and emptying the
 * box or pressing back returns to the normal layout. Dagger fills the presenter, list and
 * adapters; initData then runs ARouter injection, view setup, history restore and the hot-search
 * request.
 */
package com.fenmevik.modulesearch.mvp.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonsdk.utils.save.AppConfigUtil;
import com.fenmevik.component.commonsdk.utils.save.MMKVUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.push.PushService;
import com.fenmevik.component.commonservice.voice.VoiceSearchData;
import com.fenmevik.component.modulesearch.R;
import com.fenmevik.component.modulesearch.R2;
import com.fenmevik.component.modulevoice.mvp.VoiceSearchDialog;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.modulesearch.mvp.search.adapter.SearchActivityFlowLayoutAdapter;
import com.fenmevik.modulesearch.mvp.search.di.DaggerSearchComponent;
import com.fenmevik.modulesearch.mvp.search.entity.HistorySearch;
import com.fenmevik.modulesearch.mvp.search.holder.SearchHistoryHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/search/search_activity", name = "搜索页面")
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {

    @BindView(R2.id.search_toolbar)
    RelativeLayout mToolbar;
    @BindView(R2.id.history_rv)
    RecyclerView historyRv;
    /**
     * Holds the search history, newest first. The item-click and remove handlers index this list
     * by adapter position, so it must stay in the same order as the rows historyAdapter shows.
     */
    @Inject
    List<HistorySearch> historyList;
    @Inject
    BaseRecyclerAdapter historyAdapter;
    @Inject
    NewsAdapter newsAdapter;
    @Inject
    @Named("NewData")
    List<ViewTypeItem> mNewData;
    @BindView(R2.id.hot_tagFlowLayout)
    TagFlowLayout mFlowLayout;
    @BindView(R2.id.back)
    ImageView back;
    @BindView(R2.id.search_result)
    FrameLayout searchLayout;
    @BindView(R2.id.normal_layout)
    LinearLayout normalLayout;
    @BindView(R2.id.et_search_content)
    ClearEditText etSearchContent;
    @BindView(R2.id.tv_search)
    AppCompatTextView mSearch;

    private int Page = 1;

    /**
     * Created only in loadHot. A tag click reads its items by position, so tags work only once a
     * tag list has been delivered.
     */
    private SearchActivityFlowLayoutAdapter flowLayoutAdapter;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * Holds the last keyword passed through getSearchList.
     */
    private String CurrentStr;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the search component with this activity as its view and fills the @Inject fields,
        // including the presenter; initData uses historyList, historyAdapter and mPresenter, so
        // they must be injected first.
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain every view that SearchActivity_ViewBinding looks up, because
        // those lookups are required and throw when a view is absent.
        return R.layout.search_activity_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Resolves pushService and dispatchNewsDetailService by route path; the getcid branch of
        // onViewClicked depends on pushService being set here.
        ARouter.getInstance().inject(this);
        initSearchView();
        initHistroy();
        initHotSearch();
        // The history restore comes after initHistroy, so the adapter is already attached to the
        // RecyclerView when the restored rows are announced.
        getHistorySearch();

        // Requests the hot-search tags from the presenter; loadHot is the view callback that
        // displays such a label list.
        mPresenter.hotSearch(1036);
    }

    @Override
    public void loadHot(List<String> lables) {
        // A list holding a single empty string means no hot tags and hides the flow layout. An
        // empty list instead leaves the layout visible with an adapter of zero tags. A null list
        // throws here.
        String[] items = new String[lables.size()];
        lables.toArray(items);
        if (items.length == 1 && "".equals(items[0])) {
            mFlowLayout.setVisibility(View.GONE);
        } else {
            mFlowLayout.setVisibility(View.VISIBLE);
            // A fresh adapter replaces any earlier one, so repeated calls simply swap the tag set.
            flowLayoutAdapter = new SearchActivityFlowLayoutAdapter(this, items);
            mFlowLayout.setAdapter(flowLayoutAdapter);
        }
        historyAdapter.notifyDataSetChanged();
    }

    private void initHotSearch() {
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Searches first and then fills the box. The new text is non-empty, so the
                // watcher's empty-text branch does not hide the result view that goSearch just
                // showed.
                String hotString = (String) flowLayoutAdapter.getItem(position);
                goSearch(hotString);
                etSearchContent.setText((String) flowLayoutAdapter.getItem(position));
                etSearchContent.clearFocus();
                return false;
            }
        });
    }

    /**
     * Moves the keyword to the top of the saved history, refreshes the list and keeps the keyword
     * in CurrentStr.
     */
    private void getSearchList(String keyWord, boolean isHistory) {

        saveSearchHistory(keyWord);

        historyAdapter.notifyDataSetChanged();
        CurrentStr = keyWord;
    }

    private void initHistroy() {
        historyRv.setLayoutManager(new LinearLayoutManager(this));
        historyRv.setAdapter(historyAdapter);
        // goSearch saves the title again through getSearchList, so each history tap passes the
        // same title to saveSearchHistory twice.
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String historyString = historyList.get(position).getTitle();
                saveSearchHistory(historyString);
                historyAdapter.notifyDataSetChanged();
                etSearchContent.setText(historyString);
                etSearchContent.clearFocus();
                goSearch(historyString);
            }
        }).setOnBindListener(new BaseRecyclerAdapter.OnBindListener<HistorySearch, SearchHistoryHolder>() {
            @Override
            public void onBind(int position, HistorySearch bean, SearchHistoryHolder baseHolder) {
                // The remove button deletes its row, refreshes the list and rewrites the whole
                // list as JSON, so the deletion persists.
                baseHolder.remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        historyList.remove(position);
                        historyAdapter.notifyDataSetChanged();
                        UserConfigUtil.setHistoryTag(new Gson().toJson(historyList));
                    }
                });
            }
        });
    }

    private void getHistorySearch() {
        // Parses the JSON written by saveSearchHistory. Gson returns null for an empty string,
        // which removeSearchHistory stores, and the null check covers that case.
        String history = UserConfigUtil.getHistoryTag();
        List<HistorySearch> histroy = new Gson().fromJson(history, new TypeToken<List<HistorySearch>>() {
        }.getType());
        if (histroy != null && histroy.size() > 0) {
            // Appends rather than replaces, so entries already in the injected list stay in front
            // of the restored ones.
            historyList.addAll(histroy);
            historyAdapter.notifyDataSetChanged();
        }
    }

    private void saveSearchHistory(String title) {
        HistorySearch histroy = new HistorySearch(title);
        // An empty-title entry at the head is treated as a placeholder, and the whole list is
        // cleared before the new title goes in. The clear-history button checks for the same
        // placeholder.
        if (historyList.size() > 0 && "".equals(historyList.get(0).getTitle())) {
            historyList.clear();
        }
        // contains and remove use HistorySearch.equals; a matching older entry is dropped so that
        // the title then appears at index 0.
        if (historyList.contains(histroy)) {
            historyList.remove(histroy);
        }
        historyList.add(0, histroy);
        // Serializes the full list on every save, so the stored JSON matches the in-memory list
        // after each search.
        UserConfigUtil.setHistoryTag(new Gson().toJson(historyList));
    }

    private void initSearchView() {
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. The text is trimmed first, so
                // input that is only spaces reaches goSearch as empty and is rejected there.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyWord = etSearchContent.getText().toString().trim();
                    goSearch(keyWord);
                }
                // Returning false leaves the action to the editor's default handling as well.
                return false;
            }
        });

        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                // Emptying the box switches back to the history and hot-tag layout.
                if (content.length() <= 0) {
                    hideResultView();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Labels for the environment chooser in showSwitchDialog; the stored value is the index of the
     * chosen label, for example 1 for the second entry.
     */
    String[] items = new String[]{"dev环境", "test环境", "正式环境"};
    /**
     * -1 means nothing chosen yet; if the user confirms without picking an entry, -1 is the value
     * that gets stored.
     */
    private int environmentStatus = -1;
    //处理搜索结果
    private void goSearch(String keyWord) {
        // Checks the length of the string as given. Text from the edit box arrives trimmed, but
        // hot-tag and history titles are passed unchanged.
        if(keyWord.length()>0) {
            GsManagerReportUtil.onEvent(new GsReportData()
                    .setEventCode("A0013")
                    .setEventName("点击搜索")
                    .setPageType("首页")
                    .setEventSearchWord(keyWord)
                    .setAction_type(NewBlueReportActionType.SEARCH));

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Replace rather than add, so only the latest search's fragment stays in the result
            // frame.
            transaction.replace(R.id.search_result, NewsUtil.GetNewsListFragmentWithoutReport("",keyWord,"search"));
            // commit schedules the transaction rather than running it at once; the result frame is
            // made visible right after.
            transaction.commit();
            showResultView();
            getSearchList(keyWord, false);
            HideKeyBoard();
        }
        else {
            ToastUtils.showShort("搜索内容不能为空");
        }
    }



    /**
     * The result frame and the normal layout are toggled together, so exactly one of them is
     * visible after either method runs.
     */
    private void showResultView() {
        searchLayout.setVisibility(View.VISIBLE);
        normalLayout.setVisibility(View.GONE);
    }

    private void hideResultView() {
        searchLayout.setVisibility(View.GONE);
        normalLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void loadSearchList(NewsListEntity newsListEntity) {
    }

    @Override
    public void loadSearchListError() {
    }

    /**
     * Uses the decor view's window token, so the keyboard closes whichever view has focus.
     */
    public void HideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Starts the splash activity by class name in a new task and then kills this process, so the
     * next screen runs in a fresh process.
     */
    private void restartApp() {
        Intent intent = new Intent();
        intent.setClassName(this, "com.fenmevik.component.app.mvp.splash.SplashActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        Process.killProcess(Process.myPid());
    }

    //弹窗
    private void showSwitchDialog() {
        // The single-choice list only records the index; nothing takes effect until the positive
        // button is pressed.
        new AlertDialog.Builder(this)
                .setTitle("切换环境")
                .setIcon(R.mipmap.ic_app_logo)
                .setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        environmentStatus = which;
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Wipes everything held through MMKVUtil, then writes the environment
                        // index and restarts the app.
                        MMKVUtil.getInstance().clearAll();
                        AppConfigUtil.setInterfaceEnvironment(environmentStatus);
                        restartApp();
                    }
                })
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    @Autowired(name = "/push/service/push_setting")
    PushService pushService;

    /**
     * One handler serves four views and dispatches on view ID. The search button checks two
     * literal command words before treating the text as a search.
     */
    @OnClick({R2.id.back, R2.id.tv_search, R2.id.clear_history, R2.id.icon_voicesearch})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.back) {
            onBackPressed();
        } else if (i == R.id.tv_search) {
            String keyWord = etSearchContent.getText().toString().trim();
            // Typing 'ssdialog' opens the environment chooser instead of searching.
            if(TextUtils.equals(keyWord,"ssdialog")){
                showSwitchDialog();
                return;
            }
            // Typing 'getcid' copies the push client ID to the clipboard and logs it, and an empty
            // ID does nothing. Neither command reaches goSearch, so neither is added to history.
            if(TextUtils.equals(keyWord,"getcid")){
                String cid = pushService.getPushClientId();
                ClipboardManager clipboardManager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                if(StringUtils.isEmpty(cid)) {
                    return;
                }
                clipboardManager.setText(cid);
                LogUtils.i("CID","CID="+cid);
                return;
            }
            goSearch(keyWord);
        } else if (i == R.id.clear_history) {
            // There is nothing to clear when the list is null, empty or holds only the empty-title
            // placeholder; otherwise the user is asked to confirm.
            if (historyList == null ||(historyList.size()==1&&"".equals(historyList.get(0).getTitle()))||historyList.size()==0) {
                return;
            }
            //清空搜索历史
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
                            // On confirmation, the stored JSON and the in-memory list are both
                            // emptied.
                            removeSearchHistory();
                            dialog.dismiss();
                        }
                    })
                    .create(com.qmuiteam.qmui.R.style.QMUI_Dialog)
                    .show();
        } else if (i == R.id.icon_voicesearch) {
            //进入语音搜索界面
            goVoiceSearch();
        }
    }

    private void goVoiceSearch() {
        // Opens the voice dialog; onEvent is where VoiceSearchData text gets put into the edit
        // box.
        VoiceSearchDialog voiceSearchDialog = new VoiceSearchDialog(this);
        voiceSearchDialog.show();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(VoiceSearchData data) {
        // Voice text is appended to the trimmed existing text with no separator, so 'news' plus
        // 'today' gives 'newstoday'. The cursor then moves to the end, and no search starts.
        if (data!=null&&!TextUtils.isEmpty(data.getContent()))
        {
            if (!TextUtils.isEmpty(etSearchContent.getText())){
                etSearchContent.setText(etSearchContent.getText().toString().trim()+data.getContent());
            }else {
                etSearchContent.setText(data.getContent());
            }
            etSearchContent.setSelection(etSearchContent.getText().toString().length());
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onBackPressed() {
        // Back first leaves the result view; it closes the activity only from the normal layout.
        if (searchLayout.getVisibility() == View.VISIBLE) {
            hideResultView();
        } else {
            super.onBackPressed();
        }
    }

    private void showEmpty() {

    }

    private void removeSearchHistory() {
        // Stores an empty string rather than an empty JSON array; getHistorySearch treats the
        // resulting null as no history.
        UserConfigUtil.setHistoryTag("");
        historyList.clear();
        historyAdapter.notifyDataSetChanged();
    }
}
