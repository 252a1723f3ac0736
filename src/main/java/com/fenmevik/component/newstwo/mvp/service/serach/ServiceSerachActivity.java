/*
 * Search screen for services: the user types a name, and the activity asks NewsListService for
 * items matching it under the parent id fatherId, then lists them; each row opens a detail page
 * through the dispatch service. setupActivityComponent injects the ARouter fields and builds the
 * Retrofit service first. The base activity then inflates the layout from initView, binds the
 * @BindView views and calls initData, which wires the listeners. Both the keyboard search action
 * and the search icon lead to getServiceByName, whose result replaces the contents of
 * childDTOList, the list that the adapter and the click handler share.
 */
package com.fenmevik.component.newstwo.mvp.service.serach;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean2;
import com.fenmevik.component.newstwo.mvp.service.bean.ServiceItemBean;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.bzcoder.easyglide.EasyGlide;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@Route(path = "/news_two/news_service_fragment2_serach", name = "服务搜索")
public class ServiceSerachActivity extends BaseActivity {


    @BindView(R.id.rl_bottom_round_bg)
    RelativeLayout rl_bottom_round_bg;
    @BindView(R.id.tv_bar_title)
    TextView tv_bar_title;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.rv_serach)
    RecyclerView rv_serach;
    @BindView(R.id.et_serach)
    EditText et_serach;
    @BindView(R.id.iv_serach)
    ImageView iv_serach;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingView;


    private List<ServiceItemBean> list;
    /**
     * Backing list for the adapter. It is created once in initRecycler and afterwards only cleared
     * and refilled, because the adapter keeps this same instance.
     */
    ArrayList<GovAffairListBean2.DataGovaffair> childDTOList;
    BaseQuickAdapter adapter;
    /**
     * Resolved by route path during ARouter.inject and used to open the detail page for a clicked
     * result.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    NewsListService newsListService;

    /**
     * Parent id sent with every search. It comes from the "id" Intent extra, or is 0 if that extra
     * is absent.
     */
    @Autowired(name = "id")
    int fatherId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Must run before any request or click, since getServiceByName reads fatherId and the item
        // click calls dispatchNewsDetailService.
        ARouter.getInstance().inject(this);
        newsListService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(NewsListService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.acitivity_service_serach;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Turns the shared header into a search bar: the cancel text is shown, while the title and
        // the rounded bottom background are hidden.
        tv_cancle.setVisibility(View.VISIBLE);
        tv_bar_title.setVisibility(View.GONE);
        rl_bottom_round_bg.setVisibility(View.GONE);
        // The adapter must exist before any result arrives, since onSuccess notifies it.
        initRecycler();

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        et_serach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key starts a search; returning false for other
                // actions leaves them to default handling. Returning true, even when the box is
                // empty, consumes the key so nothing else acts on it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (TextUtils.isEmpty(et_serach.getText().toString())) {
                        ToastUtils.showShort("请先输入搜索内容");
                        return true;
                    }
                    // The loading state is shown before the request, and each outcome in
                    // getServiceByName replaces it with the error, empty or content state.
                    loadingView.showLoading();
                    getServiceByName();

                    return true;
                }
                return false;
            }
        });

        // The search icon follows the same path as the keyboard action but has no event result to
        // return.
        iv_serach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_serach.getText().toString())) {
                    ToastUtils.showShort("请先输入搜索内容");
                } else {
                    loadingView.showLoading();
                    getServiceByName();
                }
            }
        });





        // Focus starts in the search box so that typing goes there right away.
        et_serach.requestFocus();

    }


    /**
     * Does nothing when no view holds focus, since the window token is taken from the focused
     * view.
     */
    public void hideSoftKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    private void initRecycler() {

        childDTOList = new ArrayList<>();
        rv_serach.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the item's logo as a circular image with a loading placeholder, its name
        // as the title and its intro as the description.
        adapter = new BaseQuickAdapter<GovAffairListBean2.DataGovaffair, BaseViewHolder>(R.layout.adapter_item_service_bottom_item, childDTOList) {

            @Override
            protected void convert(BaseViewHolder helper, GovAffairListBean2.DataGovaffair item) {

                ImageView iv_logo = helper.getView(R.id.iv_logo);
                EasyGlide.loadCircleImage(ServiceSerachActivity.this, item.getExtra().getLogo() ,iv_logo ,R.drawable.loading);

                helper.setText(R.id.tv_title, item.getName());
                helper.setText(R.id.tv_desc, item.getExtra().getIntro());

            }
        };

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes childDTOList directly; this matches the row because the
                // adapter holds the same list.
                GovAffairListBean2.DataGovaffair dataGovaffair = childDTOList.get(position);
                // Link type and link content fall back to "" when null or empty, since
                // TextUtils.isEmpty covers both; for example, an item whose link content is null
                // opens with URL "". The channel is marked as search, with an empty channel id.
                dispatchNewsDetailService.startNewsDetailActivity(dataGovaffair.getType(), !TextUtils.isEmpty(dataGovaffair.getExtra().getLink().getType()) ? dataGovaffair.getExtra().getLink().getType() : "", new DispatchBean()
                        .setID(dataGovaffair.getId().intValue())
                        .setTitle(dataGovaffair.getName())
                        .setPic(dataGovaffair.getExtra().getCover())
                        .setURL(!TextUtils.isEmpty(dataGovaffair.getExtra().getLink().getContent()) ? dataGovaffair.getExtra().getLink().getContent(): "")
                        .setChannelName("搜索")
                        .setChannelId(""));
            }
        });
        rv_serach.setAdapter(adapter);
    }


    public void getServiceByName() {
        // The keyboard is hidden first so that it does not cover the results.
        hideSoftKeyboard();

        if (TextUtils.isEmpty(et_serach.getText().toString())) {
            ToastUtils.showShort("请先输入搜索内容");
            return;
        }

        // Logs a search-click analytics event carrying the typed word before the request is sent.
        GsManagerReportUtil.onEvent(new GsReportData()
                .setEventCode("A0013")
                .setEventName("点击搜索")
                .setPageType("首页")
                .setEventSearchWord(et_serach.getText().toString())
                .setAction_type(NewBlueReportActionType.SEARCH)
        );


        // The query runs on the io scheduler. If it errors, RetryWithDelay(2, 1) retries it up to
        // twice, one second apart. Results are delivered on the main thread, and
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so
        // callbacks do not touch views of a destroyed screen.
        newsListService.getServiceByName(1036, et_serach.getText().toString(), fatherId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseEntity<List<GovAffairListBean2.DataGovaffair>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<GovAffairListBean2.DataGovaffair>> baseEntity) {

                        // A response whose code is not 200 counts as a failure: its message is
                        // toasted, the error state is shown, and the current list is left as it
                        // is.
                        if (baseEntity.getCode() != 200) {
                            ToastUtils.showShort(baseEntity.getMsg());
                            loadingView.showError();
                            return;
                        }

                        // An empty result shows the empty state without touching childDTOList.
                        if (baseEntity.getData().size() == 0) {

                            loadingView.showEmpty();
                            return;
                        }

                        loadingView.showContent();
                        // The list is cleared and refilled rather than replaced, because the
                        // adapter and the click handler hold this instance. notifyDataSetChanged
                        // then redraws every row.
                        childDTOList.clear();
                        childDTOList.addAll(baseEntity.getData());
                        adapter.notifyDataSetChanged();
                    }


                    @Override
                    public void onFail(Throwable e) {

                        // Request or parsing errors that remain after the retries show the error
                        // state, with no toast.
                        loadingView.showError();


                    }
                });
    }


}
