/*
 * Hosts a web page inside a tab or pager, adds the user's session to its address and reports the
 * time spent on it. ARouter fills the @Autowired fields from the arguments in onViewCreated.
 * initData sets up the report fields, web view settings, file chooser client and script bridges,
 * and lazyLoadData makes the first load. Later reloads (on resume or visibility, login change
 * events, scan results) rebuild the address from the page shown now, and add session parameters
 * only when its host matches the host of initUrl.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.config.status.AppStatusSettingUtils;
import com.fenmevik.component.commonpage.mvp.webview.webcamera.MyWebChomeClient;
import com.fenmevik.component.commonpage.mvp.webview.webcamera.WebviewCameraUtil;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.UrlUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.jess.arms.di.component.AppComponent;
import com.skateboard.zxinglib.CaptureActivity;
import com.skateboard.zxinglib.help.Constant;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import com.lzy.widget.HeaderScrollHelper;

import org.simple.eventbus.Subscriber;

@Route(path = "/common_page/common_page_ask_policy_fragment", name = "网络问政页面")
public class AskPolityFragment extends ReportFragment implements MyWebChomeClient.OpenFileChooserCallBack, HeaderScrollHelper.ScrollableContainer {
    @Autowired(name = "title")
    String title;
    @BindView(R2.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R2.id.web_view)
    public MyX5WebView webView;
    @BindView(R2.id.root)
    LinearLayout root;
    @BindView(R2.id.ivWebBack)
    ImageView ivWebBack;
    @BindView(R2.id.ivWebShare)
    ImageView ivWebShare;
    @Autowired(name = "url")
    String url;
    /**
     * The value 2 switches the back and share buttons to immersive mode in initData; any other
     * value leaves them as they are.
     */
    @Autowired(name = "web_head_mode")
    int webHeadMode;
    @Autowired(name = "position")
    int position;
    @Autowired(name = "webview_add_head")
    boolean addHead;
    @Autowired(name = "id")
    String tabId;
    @Autowired(name = "gs_channel_id")
    String gsChannelId;
    @Autowired(name = "gs_channel_name")
    String gsChannelName;
    @Autowired(name = "gs_page_type")
    String gsPageType;
    @Autowired(name = "gs_report_delay")
    int gsReportDelay;
    @Autowired(name = "gs_report_state")
    boolean gsSkipEvent;
    @Autowired(name = "only_newblue_report_state")
    boolean only_newblue_report_state;

    /**
     * Created in initData; the file chooser callbacks do nothing while it is still null.
     */
    WebviewCameraUtil webviewCameraUtil;
    /**
     * The bridge registered as AndroidJsInterface, kept so onActivityResult can hand scan results
     * for other hosts to openBrowserByUrl.
     */
    JsInterface jsInterface;
    public boolean refresh = true;//是否需要刷新当前页

    /**
     * The address as given, before any query parameters were added; isPageHost uses its host as
     * the reference.
     */
    String initUrl;
    @Override
    public void lazyLoadData() {
        if (addHead) {
            AppStatusSettingUtils.setTopStyle(this, -1, position);
        }

        // With an empty url the loading view stays on screen, because showContent below is only
        // reached when there is an address.
        loadingView.showLoading();

        if (!TextUtils.isEmpty(url)) {

            // The contains check keeps the marker from being appended a second time if this runs
            // again.
            if (!webView.getSettings().getUserAgentString().contains(" newblue useragent")) {
                webView.getSettings().setUserAgent(webView.getSettings().getUserAgentString() + " newblue useragent");
            }
            // initUrl keeps the bare address, while url becomes the loaded one with stemFrom plus
            // the session id under token, sessionId and sessionid.
            initUrl = url;
            url = UrlUtil.setQueryParam(initUrl, "stemFrom", "Android");
            url = UrlUtil.setQueryParam(url, "token", UserConfigUtil.getSessionId());
            url = UrlUtil.setQueryParam(url, "sessionId", UserConfigUtil.getSessionId());
            url = UrlUtil.setQueryParam(url, "sessionid", UserConfigUtil.getSessionId());

            // Video settings apply only to addresses containing "dsj", and only when the X5
            // extension object is available.
            if (initUrl != null && initUrl.contains("dsj") && webView.getX5WebViewExtension() != null) {
                //让视频在全屏状态能显示在全屏之上
                Bundle data = new Bundle();
                data.putBoolean("standardFullScreen", false);//true表示标准全屏，false表示X5全屏；不设置默认false，
                data.putBoolean("supportLiteWnd", false);//false：关闭小窗；true：开启小窗；不设置默认true；
                data.putInt("DefaultVideoScreen", 1);//1：以页面内开始播放，2：以全屏开始播放；不设置默认：1；
                webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);

                Bundle data2 = new Bundle();
                data2.putBoolean("require", false);
                webView.getX5WebViewExtension().invokeMiscMethod("setVideoPlaybackRequiresUserGesture", data2);//设置为false可以让视频自动播放
            }

            webView.loadUrl(url);

            // Content is shown as soon as the load is started, not when the page has finished.
            loadingView.showContent();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_ask_plicy;
    }

    private void adapterProjectView() {

    }

    /**
     * Fills the inherited report fields from the page type. "首页" reports channel stay with the
     * title as action, "服务" reports service-page stay, and any other value, null included, is
     * treated as a news detail page with channel, object id, title and url. Example: gsPageType
     * null gives code APS0010 and pageType "新闻详情页", which also makes setPagePercent record read
     * depth.
     */
    private void initGsDataByPageType(String pageType) {
        if (TextUtils.equals(pageType, "首页")) {
            eventCode = "APS0021";
            eventName = "频道停留时长";
            eventAction = title;
            this.pageType = "首页";
            this.eventObjectType = "C90";
        } else if (TextUtils.equals(pageType, "服务")) {
            eventCode = "APS0007";
            eventName = "服务页停留时长";
            this.pageType = "服务";
        } else {
            eventCode = "APS0010";
            eventName = "页面停留时长";
            this.pageType = "新闻详情页";
            eventChannelClassId = gsChannelId;
            eventChannelClassName = gsChannelName;
            selfObjectId = this.tabId;
            eventObjectName = title;
            this.eventObjectType = "C01";
            this.eventLinkUrl = url;
        }
        reportFragmentSkipState = gsSkipEvent;
        onlyNewBlueReport = only_newblue_report_state;
        newsType = "auth_link";
        // With only_newblue_report_state set, object id and name come from tabId and title on
        // every branch, not just the news one.
        if (onlyNewBlueReport) {
            selfObjectId = this.tabId;
            eventObjectName = title;
        }

        // Negative delays become 0, zero keeps whatever eventDelay already held, and positive
        // values are used as given: -5 gives 0, 0 leaves it unchanged, 3000 gives 3000.
        if (gsReportDelay < 0) {
            eventDelay = 0;
        } else if (gsReportDelay != 0) {
            eventDelay = gsReportDelay;
        }
    }

    @Override
    public void onPause() {
        // Records the read percentage before the pause is handled by the superclass.
        setPagePercent();
        super.onPause();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * On a login status change, reloads the page shown now with stemFrom, and for the original
     * host also with the three session parameters, then passes the session id to the page's
     * javacalljswith function.
     */
    @Subscriber(tag = "event_refresh_login_status")
    public void updateUserStatus(Object event) {
        // The current address can differ from initUrl after in-page navigation, which is why its
        // host is checked again here.
        String current = webView.getUrl();
        boolean pageHost = isPageHost(current);
        url = UrlUtil.setQueryParam(current, "stemFrom", "Android");
        if (pageHost) {
            url = UrlUtil.setQueryParam(url, "token", UserConfigUtil.getSessionId());
            url = UrlUtil.setQueryParam(url, "sessionId", UserConfigUtil.getSessionId());
            url = UrlUtil.setQueryParam(url, "sessionid", UserConfigUtil.getSessionId());
        }
        webView.loadUrl(url);
        if (pageHost) {
            webView.loadUrl("javascript:javacalljswith('" + UserConfigUtil.getSessionId() + "')");
        }
    }

    /**
     * True when the target's host equals the base host, ignoring case; the base is initUrl, or url
     * while initUrl is not yet set. Example: host a.example against A.example gives true, and a
     * target with no host, such as plain text, gives false.
     */
    private boolean isPageHost(String target) {
        String base = initUrl != null ? initUrl : url;
        if (TextUtils.isEmpty(target) || TextUtils.isEmpty(base)) {
            return TextUtils.isEmpty(target);
        }
        String host = Uri.parse(target).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(base).getHost());
    }


    /**
     * Passes the event's string form into the page's WXResult function; the callback ignores
     * whatever the script returns.
     */
    @Subscriber(tag = "EVENT_WEXIN_CALLBACK")
    public void onSubscribe(Object event) {
        String result = event.toString();
        webView.evaluateJavascript("javascript:WXResult(\"" + result + "\")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the @Autowired fields from the fragment arguments.
        ARouter.getInstance().inject(this);
    }


    @Override
    public void onDestroyView() {
        try {
            // Releases the web view before the fragment's view is torn down.
            webView.destroy();
        } catch (Exception e) {
            // 销毁失败时忽略，不让页面崩溃
        }

        super.onDestroyView();

    }


    /**
     * 为当前页面地址追加登录参数并重新加载
     */
    private void requestAuthorizeToken(String url) {

        // The url argument is not read; the address comes from the web view, and unlike
        // updateUserStatus only token and sessionId are added, not sessionid.
        String current = webView.getUrl();
        boolean pageHost = isPageHost(current);
        this.url = UrlUtil.setQueryParam(current, "stemFrom", "Android");
        if (pageHost) {
            this.url = UrlUtil.setQueryParam(this.url, "token", UserConfigUtil.getSessionId());
            this.url = UrlUtil.setQueryParam(this.url, "sessionId", UserConfigUtil.getSessionId());
        }
        webView.loadUrl(this.url);
        // The script call runs only for the original host, so pages on other hosts are not sent
        // the session id this way.
        if (pageHost) {
            webView.loadUrl("javascript:javacalljswith('" + UserConfigUtil.getSessionId() + "')");
        }

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on return only while visible and while refresh is true. onActivityResult sets
        // refresh to false after a non-scan result, and Android calls it before onResume, so
        // coming back from the camera or picker does not reload.
        if (getUserVisibleHint() && refresh) {
            if (checkNotRefresh()) return;
            startRequest();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Captures the read percentage before the visibility changes. This can be called before
        // the view exists, which is why webView is checked for null.
        setPagePercent();
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (webView != null) {
                webView.onResume();
            }

            // A logged-out user's page cookies are cleared each time the page becomes visible.
            if (!UserInfoContainer.isIsLogin()) {
                if (webView != null) {
                    webView.removeCookie();
                }
            }
            if (refresh) {
                if (checkNotRefresh()) return;
                startRequest();
            }

        } else if (webView != null) {
            webView.onPause();
        }
    }

    /**
     * Only the news detail type set by initGsDataByPageType records how far the page was read,
     * taken from the web view's getGsPagePercent().
     */
    private void setPagePercent() {
        if (webView != null && webView instanceof MyX5WebView) {
            boolean isSpecialPageType = TextUtils.equals("新闻详情页", pageType);
            if (!isSpecialPageType) {
                return;
            }
            eventPagePercent = webView.getGsPagePercent();
        }
    }


    boolean checkNotRefresh() {
        return false;
    }

    @Subscriber(tag = "hide_share")
    public void shareEvent(Object o) {
        // Hides the share button when the hide_share event arrives.
        ivWebShare.setVisibility(View.GONE);
    }


    /**
     * Does nothing while url is empty, so a retry without an address leaves the loading view
     * showing.
     */
    public void startRequest() {
        if (!TextUtils.isEmpty(url)) {
            requestAuthorizeToken(url);
        }

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Report fields are set up first, from the injected gsPageType.
        initGsDataByPageType(gsPageType);
        adapterProjectView();
        // Retry shows loading again and rebuilds the address from the page currently shown.
        loadingView.setOnRetryClickListener(view -> {
            loadingView.showLoading();
            startRequest();
        });
        webviewCameraUtil = new WebviewCameraUtil(this);
        // Cookies from an earlier login are cleared before anything loads when the user is logged
        // out.
        if (!UserInfoContainer.isIsLogin()) {
            webView.removeCookie();
        }
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        // LOAD_NO_CACHE makes each load come from the network instead of the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);
        // 上传图片
        webView.setWebChromeClient(new MyWebChomeClient(AskPolityFragment.this, webView.getTvTitle(), webView.getProgressBar(), webView.getImageView()));

        // Three bridges are exposed under names the page scripts can call: the kept instance as
        // AndroidJsInterface, and separate instances as android and androidJs.
        jsInterface = new JsInterface(getActivity(),webView);
        webView.addJavascriptInterface(jsInterface, "AndroidJsInterface");
        webView.addJavascriptInterface(new JsInterface(getActivity(),webView), "android");
        webView.addJavascriptInterface(new JsInterface(getActivity(),webView), "androidJs");


        if (webHeadMode == 2) {
            // 融合样式
            WebHeadUtil.initImmersiveMode(ivWebBack, ivWebShare);
        }

    }

    /**
     * 5.0以下使用
     */
    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> valueCallback, String acceptType) {
        // Nothing happens while webviewCameraUtil is still null.
        if (webviewCameraUtil != null) {
            webviewCameraUtil.setmUploadMsg(valueCallback);
            webviewCameraUtil.showOptions();
        }
    }

    @Override
    public boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if (webviewCameraUtil != null) {
            webviewCameraUtil.setmUploadMsgForAndroid5(valueCallback);
            webviewCameraUtil.showOptions();
        }
        // Returning true tells the web view that this fragment answers the file chooser callback
        // itself.
        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan is recognised by its request code together with an OK result; every other result
        // goes to the camera helper.
        if (requestCode == Constant.SCAN_RESULT_CODE && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra(CaptureActivity.KEY_DATA);
            // 网址追加登录参数
            if (result.contains("http")) {
                boolean pageHost = isPageHost(result);
                result = UrlUtil.setQueryParam(result, "stemFrom", "Android");
                if (pageHost) {
                    result = UrlUtil.setQueryParam(result, "token", UserConfigUtil.getSessionId());
                    result = UrlUtil.setQueryParam(result, "sessionId", UserConfigUtil.getSessionId());
                }
            }
            Log.i("ScanResult", "result loaded");
            if (isPageHost(result)) {
                webView.loadUrl(result);
            } else {
                // 其他站点的扫码结果交给浏览器打开，不在带有 JS 接口的页面里加载
                jsInterface.openBrowserByUrl(result);
            }

        } else {
            if (webviewCameraUtil != null) {
                // Stops onResume reloads; no code in this class sets refresh back to true.
                refresh = false;
                webviewCameraUtil.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    /**
     * As the live room's 商城 tab, the page's web view is what scrolls.
     */
    @Override
    public View getScrollableView() {
        return webView;
    }
}
