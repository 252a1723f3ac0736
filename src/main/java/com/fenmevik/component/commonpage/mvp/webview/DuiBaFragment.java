/*
 * Shows a web page whose URL comes from CommonPageService.duibaAutoLogin, with a toolbar whose
 * back button walks the page history. setupFragmentComponent must supply the service first,
 * because requestIndexData returns without effect while it is null. The request runs from
 * lazyLoadData, from the retry button and from the "event_refresh_login_status" bus event.
 * initData enables JavaScript and exposes a JsInterface to the page as "AndroidJsInterface".
 * Cookies are removed when the user is not logged in, both in initData and each time the fragment
 * becomes visible.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.simple.eventbus.Subscriber;

/**
 * The path lets ARouter create this fragment by name rather than by class.
 */
@Route(path = "/common_page/common_duiba_fragment", name = "兑吧")
public class DuiBaFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R2.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;
    @BindView(R2.id.public_toolbar_close)
    RelativeLayout publicToolbarClose;
    @BindView(R2.id.public_toolbar_title)
    TextView public_toolbar_title;
    @BindView(R2.id.public_toolbar)
    Toolbar toolbar;
    @BindView(R2.id.web_view)
    MyX5WebView webView;
    /**
     * This field is null until setupFragmentComponent runs, and every request is skipped while it
     * stays null.
     */
    CommonPageService service;

    JsInterface jsInterface;

    /**
     * Looks the toolbar views up again by id in this fragment's layout and overwrites the values
     * the binding put in these five fields.
     */
    void initTitle() {
        public_toolbar_title = (TextView) findViewById(R.id.public_toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.public_toolbar);
        publicToolbarClose = (RelativeLayout) findViewById(R.id.public_toolbar_close);
        publicToolbarMenu = (RelativeLayout) findViewById(R.id.public_toolbar_menu);
        publicToolbarBack = (RelativeLayout) findViewById(R.id.public_toolbar_back);
    }


    @Override
    public void lazyLoadData() {
        // The loading view leaves this state only through onSuccess, which shows the content or
        // the error view, or through onFail, which shows the error view.
        loadingView.showLoading();
        requestIndexData();
    }


    /**
     * Pages call JsInterface2.goverAffairLoginAccept, which posts this tag. The handler reloads
     * the URL for the new login state without showing the loading view first.
     */
    @Subscriber(tag = "event_refresh_login_status")
    public void updateUserStatus(Object o) {
        requestIndexData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs ARouter field injection on this fragment after the base class has finished its view
        // setup.
        ARouter.getInstance().inject(this);
    }

    private void requestIndexData() {
        if (this.service == null) {
            return;
        }
        // The request runs on the io scheduler and is observed on the main thread, because both
        // callbacks change views.
        this.service
            .duibaAutoLogin(new HashMap<>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<BaseEntity>() {
                @Override
                public void onSuccess(BaseEntity entity) {
                    // On success the toolbar keeps only the back button: title, menu and close are
                    // hidden.
                    if (entity.isSuccess()) {
                        toolbar.setVisibility(View.VISIBLE);
                        public_toolbar_title.setVisibility(View.GONE);
                        publicToolbarMenu.setVisibility(View.GONE);
                        publicToolbarClose.setVisibility(View.GONE);
                        publicToolbarBack.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Back only moves through the web view's history. On the first
                                // page the click does nothing.
                                if (webView.canGoBack()) {
                                    webView.goBack();
                                }
                            }
                        });
                        // String.valueOf turns a null data value into the text "null", so some
                        // string is always passed to loadUrl.
                        String url = String.valueOf(entity.getData());
                        webView.loadUrl(url);
                        loadingView.showContent();
                    } else {
                        // A response that is not a success and a failed request both end on the
                        // error view. Its retry handler, set in initData, sends the request again.
                        loadingView.showError();
                    }
                }

                @Override
                public void onFail(Throwable e) {
                    loadingView.showError();
                }
            });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_duiba;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The webView check matters because the visibility hint can arrive before the views are
        // bound. Cookies are removed each time the page becomes visible while nobody is logged in.
        if (isVisibleToUser && !UserInfoContainer.isIsLogin() && this.webView != null) {
            this.webView.removeCookie();
        }
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The service is taken from the activity's app component rather than from the appComponent
        // argument. It comes from the repository manager's Retrofit services.
        this.service = ArmsUtils.obtainAppComponentFromContext(getActivity())
                .repositoryManager()
                .obtainRetrofitService(CommonPageService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Retry shows the loading view again before re-requesting, so the flow matches
        // lazyLoadData.
        loadingView.setOnRetryClickListener(view -> {
            loadingView.showLoading();
            requestIndexData();
        });

        if (!UserInfoContainer.isIsLogin()) {
            this.webView.removeCookie();
        }
        // These settings allow file and content URLs and disable the cache, so each load goes to
        // the network. JavaScript must be on for the bridge added below to be callable.
        this.webView.getSettings().setAllowFileAccess(true);
        this.webView.getSettings().setAllowContentAccess(true);
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.webView.getSettings().setJavaScriptEnabled(true);
        jsInterface = new JsInterface(getActivity(), webView);
        // Page scripts reach the bridge under this name. The bridge holds the activity and web
        // view only weakly.
        this.webView.addJavascriptInterface(jsInterface, "AndroidJsInterface");
        // initTitle runs before the toolbar setup below so that those calls act on the views it
        // looked up. Title and close stay visible until a successful response hides them.
        initTitle();
        toolbar.setVisibility(View.VISIBLE);
        publicToolbarMenu.setVisibility(View.GONE);
        publicToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }
        });
    }
}
