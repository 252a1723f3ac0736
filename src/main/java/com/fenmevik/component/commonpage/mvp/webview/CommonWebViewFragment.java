/*
 * Shows a routed page in a MyX5WebView, configured from arguments that ARouter injects in
 * setupFragmentComponent. initData fills the stay-time reporting fields inherited from
 * ReportFragment and builds the share helper and the file-chooser client. lazyLoadData then
 * enables JavaScript, registers JsInterface under three names, loads url and tracks a read point.
 * Event-bus subscribers reload after a login change, pass a callback result to the page's WXResult
 * script and hide the share icon. Lifecycle callbacks call the page's onpageshow/onpagehide
 * scripts and record the scroll percent, and onActivityResult dispatches QR scan results and
 * camera or file results.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.webview.webcamera.MyWebChomeClient;
import com.fenmevik.component.commonpage.mvp.webview.webcamera.WebviewCameraUtil;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.UrlUtil;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.jess.arms.di.component.AppComponent;
import com.skateboard.zxinglib.CaptureActivity;
import com.skateboard.zxinglib.help.Constant;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import org.simple.eventbus.Subscriber;

@Route(path = "/common_page/common_page_webview_fragment")
public class CommonWebViewFragment extends ReportFragment implements MyWebChomeClient.OpenFileChooserCallBack {
    @Autowired(name = "picture")
    String pic;

    /**
     * required = true only makes the injector log when the key is absent; url can still be null
     * here.
     */
    @Autowired(name = "url", required = true)
    String url;
    @Autowired(name = "title", required = true)
    String title;
    @Autowired(name = "content", required = true)
    String content;
    @Autowired(name = "id")
    String id;
    @Autowired(name = "type")
    String type;
    @Autowired(name = "userAgent")
    String userAgent;
    @Autowired(name = "source")
    String source;

    @Autowired(name = "unhide")
    boolean unHide;

    @Autowired(name = "menu_text")
    String menuText;

    @Autowired(name = "gs_channel_id")
    String gsChannelId;

    @Autowired(name = "gs_channel_name")
    String gsChannelName;
    @Autowired(name = "gs_page_type")
    String gsPageType;

    /**
     * These two are resolved by route path rather than by an argument key. pointService may be
     * null and is checked before use.
     */
    @Autowired(name = "/common_page/service/news_views")
    LinkNewsViews linkNewsViews;

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @Autowired(name = "web_head_mode")
    int webHeadMode;

    /**
     * Copied into reportFragmentSkipState by initGsDataByPageType.
     */
    @Autowired(name = "gs_report_state")
    boolean skipReport;

    @Autowired(name = "only_newblue_report_state")
    boolean only_newblue_report_state;

    /**
     * A negative value forces eventDelay to 0, zero keeps the inherited default, and a positive
     * value replaces it.
     */
    @Autowired(name = "gs_report_delay")
    int gsReportDelay;

    @BindView(R2.id.ivWebBack)
    ImageView ivWebBack;

    @BindView(R2.id.ivWebShare)
    ImageView ivWebShare;

    @BindView(R2.id.back)
    ImageView back;
    @BindView(R2.id.forward)
    ImageView forward;
    @BindView(R2.id.web_view)
    public MyX5WebView webView;

    private ShareUtils shareUtils;

    /**
     * Returns early while views are unbound, so loadWebview never runs against a null webView.
     */
    @Override
    public void lazyLoadData() {
        if (webView == null) {
            return;
        }
        loadWebview();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_webview;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection happens here, before initData, so gsPageType, url, id and the services are
        // already set when initData and loadWebview read them.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must follow injection because it copies url, title, id and the channel values into the
        // reporting fields.
        initGsDataByPageType(gsPageType);

        shareUtils = new ShareUtils(mContext, Utils.getActivity(webView).getSupportFragmentManager());
        // Created before the chrome client is set, so the file-chooser callbacks find a non-null
        // helper.
        webviewCameraUtil = new WebviewCameraUtil(CommonWebViewFragment.this);
        webView.setWebChromeClient(new MyWebChomeClient(this,webView.getTvTitle(),webView.getProgressBar(),webView.getImageView()));
    }

    @Subscriber(tag = "event_refresh_login_status")
    public void updateUserStatus(Object o) {
        // After a login change, the page reloads with stemFrom=Android. Only a URL that already
        // carried token= gets the new session id in both token and sessionId, so pages opened
        // without login parameters stay without them.
        url = UrlUtil.setQueryParam(url, "stemFrom", "Android");
        if (url.contains("token=")) {   // 只有带着登录参数打开的页面才换上新的登录参数
            url = UrlUtil.setQueryParam(url, "token", UserConfigUtil.getSessionId());
            url = UrlUtil.setQueryParam(url, "sessionId", UserConfigUtil.getSessionId());
        }
        webView.loadUrl(url);
    }

    @Subscriber(tag = "EVENT_WEXIN_CALLBACK")
    public void onSubscribe(Object event) {
        String result = event.toString();

        // The empty callback discards whatever WXResult returns.
        webView.evaluateJavascript("javascript:WXResult(\"" + result + "\")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {

            }
        });
    }

    @Subscriber(tag = "hide_share")
    public void shareEvent(Object o) {
        ivWebShare.setVisibility(View.GONE);
    }

    public static String privacy = "PRIVACY";

    /**
     * For guests, cookies are cleared before loading, so no earlier session cookies go out with
     * the request.
     */
    private void loadWebview() {
        if (!UserInfoContainer.isIsLogin()) {
            webView.removeCookie();
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        // The first JsInterface carries source and is exposed as AndroidJsInterface. Two more
        // instances without source are exposed as android and androidJs, so page scripts can use
        // any of the three names.
        webView.addJavascriptInterface(new JsInterface(getActivity(), webView, source), "AndroidJsInterface");
        webView.addJavascriptInterface(new JsInterface(getActivity(), webView), "android");
        webView.addJavascriptInterface(new JsInterface(getActivity(), webView), "androidJs");
        // The contains check appends userAgent only once, so repeated loads do not stack the same
        // suffix onto the default string.
        if (!TextUtils.isEmpty(userAgent) && !webView.getSettings().getUserAgentString().contains(userAgent)) {
            webView.getSettings().setUserAgent(webView.getSettings().getUserAgentString() + userAgent);
        }
        //电视剧加载
        if(url.contains("cztvcloud.com/dsj")){
            // These video settings apply only when the X5 extension is present. Without it the
            // page still loads, with default settings.
            if(webView.getX5WebViewExtension() != null) {
                webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

                Bundle data = new Bundle();
                data.putBoolean("standardFullScreen", false);//true表示标准全屏，false表示X5全屏；不设置默认false，
                data.putBoolean("supportLiteWnd", false);//false：关闭小窗；true：开启小窗；不设置默认true，
                data.putInt("DefaultVideoScreen", 1);//1：以页面内开始，2：以全屏开始，不设置默认：1
                webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
                Bundle bundle = new Bundle();
                bundle.putBoolean("require", false); // 是否需要用户操作才能播放
                webView.getX5WebViewExtension().invokeMiscMethod("setVideoPlaybackRequiresUserGesture", bundle);
            }
        }
        LogUtils.i("李雷", "url=" + url);
        webView.loadUrl(url);
        // type "newspaper" tracks ReadPaper; any other value, including null, tracks ReadNews.
        // Both pass id.
        if (TextUtils.equals(type, "newspaper")) {  // 报纸
            if (pointService != null) {
                pointService.track(PointBehavior.ReadPaper, id);
            }
        } else {
            if (pointService != null) {
                pointService.track(PointBehavior.ReadNews, id);
            }
        }
    }

    /**
     * Chooses the event code, event name and page type from the page-type argument. Any value
     * other than the three known ones, including null, falls through to the news-detail branch.
     */
    private void initGsDataByPageType(String pageName) {
        if (TextUtils.equals(pageName, "服务")) {   // 服务
            eventCode = "APS0007";
            eventName = "服务页停留时长";
            pageType = "服务";
        } else if (TextUtils.equals(pageName, "广告")) {   // 广告
            pageType = "广告";
            eventLinkUrl = url;
            onlyNewBlueReport = true;
        } else if (TextUtils.equals(pageName, "首页")) {
            eventCode = "APS0021";
            eventName = "频道停留时长";
            eventAction = title;
            pageType = "首页";
            eventObjectType = "C90";
            // id + "" turns a null id into the string "null".
            origin_item_id = id + "";
        } else {    //新闻详情页
            eventCode = "APS0010";
            eventName = "页面停留时长";
            pageType = "新闻详情页";
            eventChannelClassId = gsChannelId;
            eventChannelClassName = gsChannelName;
            selfObjectId = id;
            eventObjectName = title;

            eventObjectType = "C01";
            eventLinkUrl = url;
        }

        // These assignments run after the branch for every page type, so the argument values
        // decide the final skip and only-new-blue flags. When only_newblue_report_state is set,
        // the object id and name are filled even for branches that left them unset.
        reportFragmentSkipState = skipReport;
        onlyNewBlueReport = only_newblue_report_state;
        newsType = "link";
        if (only_newblue_report_state) {
            selfObjectId = id;
            eventObjectName = title;
        }
        // For example, -5 gives eventDelay 0, 0 leaves the inherited eventDelay as it was, and
        // 3000 sets it to 3000.
        if (gsReportDelay < 0) {
            eventDelay = 0;
        } else {
            if (gsReportDelay != 0) {
                eventDelay = gsReportDelay;
            }
        }
    }

    /**
     * Only news-detail pages record a scroll percent. It is called on visibility changes and on
     * pause, so the stored value is the last position seen.
     */
    private void setPagePercent() {
        if (webView != null) {
            if (webView instanceof MyX5WebView) {
                if (TextUtils.equals("新闻详情页", pageType)) {
                    eventPagePercent = webView.getGsPagePercent();
                }
            }
        }
    }

    @OnClick({R2.id.back, R2.id.forward})
    public void onViewClicked(View view) {
        // Back at the start of history shows a toast instead of leaving the fragment. Forward with
        // no history does nothing.
        if (view.getId() == R.id.back) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                ToastUtils.showShort("已经到首页啦！");
            }
        } else if (view.getId() == R.id.forward) {
            if (webView.canGoForward()) {
                webView.goForward();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        setPagePercent();
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before views are bound, hence the null check after delegating to
        // super.
        if (webView == null) {
            return;
        }
        if (isVisibleToUser) {
            if (!UserInfoContainer.isIsLogin()) {//游客状态不携带cookie
                webView.removeCookie();
            }
            // Becoming visible fetches the current URL again, after clearing cookies for guests,
            // so the request reflects the present login state.
            webView.loadUrl(webView.getUrl());
        }
    }

    WebviewCameraUtil webviewCameraUtil;

    /**
     * Both file-chooser paths hand the page's callback to WebviewCameraUtil and show its options.
     * The picked file comes back later through onActivityResult.
     */
    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        if (webviewCameraUtil != null) {
            webviewCameraUtil.setmUploadMsg(uploadMsg);
            webviewCameraUtil.showOptions();
        }
    }

    @Override
    public void onDestroyView() {
        // Any exception from destroy is swallowed, so super.onDestroyView still runs.
        try {
            webView.destroy();
        }catch (Exception e){

        }
        super.onDestroyView();
    }

    @Override
    public boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if (webviewCameraUtil != null) {
            webviewCameraUtil.setmUploadMsgForAndroid5(filePathCallback);
            webviewCameraUtil.showOptions();
        }
        // Returns true even when webviewCameraUtil is null, telling the WebView the chooser
        // request is taken.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful scan whose host matches the routed url or the current page gets stemFrom,
        // token and sessionId added and loads in this WebView. Other scan results open through
        // ACTION_VIEW. Every other request or result code goes to the camera helper. data must be
        // non-null for a successful scan.
        if (requestCode == Constant.SCAN_RESULT_CODE && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra(CaptureActivity.KEY_DATA);
            if (result.contains("http") && isPageHost(result)) {
                result = UrlUtil.setQueryParam(result, "stemFrom", "Android");
                result = UrlUtil.setQueryParam(result, "token", UserConfigUtil.getSessionId());
                result = UrlUtil.setQueryParam(result, "sessionId", UserConfigUtil.getSessionId());
            }
            if (isPageHost(result)) {
                webView.loadUrl(result);
            } else {
                // 其他站点的扫码结果交给浏览器打开，不在带有 JS 接口的页面里加载
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(result)));
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showShort("手机还没有安装支持打开此网页的应用！");
                }
            }
        } else {
            if (webviewCameraUtil != null) {
                webviewCameraUtil.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private boolean isPageHost(String target) {
        String host = Uri.parse(target).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        String[] pages = {url, webView.getUrl()};
        for (String page : pages) {
            if (!TextUtils.isEmpty(page) && host.equalsIgnoreCase(Uri.parse(page).getHost())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        // The page's onpagehide script runs before super.onPause. onResume likewise calls
        // onpageshow before super.
        setPagePercent();
        if (webView != null) {
            webView.loadUrl("javascript:onpagehide()");
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (webView != null) {
            webView.loadUrl("javascript:onpageshow()");
        }
        super.onResume();
    }

}
