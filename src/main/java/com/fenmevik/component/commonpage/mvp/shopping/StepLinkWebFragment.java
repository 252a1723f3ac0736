/*
 * Loads a shopping web page into a WebView and lets the page open a WeChat mini program. ARouter
 * injects the start URL, initData adds appId and a URL-encoded JSON block of device and user info
 * to it, and the WebView loads the result with the JSBridge exposed as "ytBridge". The
 * WebViewClient keeps links on the current page's host inside the WebView and sends links to other
 * hosts to an outside app. A page call to ytBridge.invoke(json) is passed to the handler, which
 * parses the JSON and, for the jumpWxMiniProgram method, calls jumpApplet with the path from the
 * page.
 */
package com.fenmevik.component.commonpage.mvp.shopping;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 万步行 商城
 */
@Route(path = "/common_page/common_page_step_link_web_fragment", name = "商城")
public class StepLinkWebFragment extends BaseLazyLoadFragment implements HeaderScrollHelper.ScrollableContainer {

    /**
     * Set by ARouter.inject from the route's "url" argument, rewritten by getZhiBoUrl in initData,
     * then replaced by onPageStarted with each page's URL, so shouldOverrideUrlLoading compares
     * hosts against the page now loading.
     */
    @Autowired(name = "url")
    String mUrl;

    @BindView(R2.id.h5_view)
    WebView webView;

    /**
     * Read once from ShareSDK's Wechat platform config when the class loads, and passed to
     * WXAPIFactory in jumpApplet.
     */
    public static String wxAppId = ShareSDK.getDevinfo(Wechat.NAME, "AppId");

    /**
     * Tag for messages that carry a bridge payload; handleMessage ignores messages with any other
     * what value.
     */
    public int JS_CALL = 1;   // JS与java message 标识
    public String originId = "gh_966eec62eb17"; //微信小程序原始ID

    /**
     * Built with no Looper argument, so messages arrive on the looper of the thread that builds
     * the fragment, away from the JavaScript bridge thread that received them.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if(msg.what == JS_CALL) {
                String value = msg.obj.toString();//获取js中传值
                try {
                    // Parsed twice: first as JSBaseBean only to read methodName, then as
                    // JSWXMiniBean for the path. For example
                    // {"methodName":"jumpWxMiniProgram","path":"pages/a"} leads to
                    // jumpApplet(activity, originId, "pages/a"), and any other methodName is
                    // ignored.
                    JSBaseBean param = new Gson().fromJson(value, JSBaseBean.class);
                    if (param != null && "jumpWxMiniProgram".equals(param.getMethodName())) {
                        JSWXMiniBean jsWXMiniBean= new Gson().fromJson(value, JSWXMiniBean.class);
                        if(jsWXMiniBean != null) {
                            jumpApplet(getActivity(), originId, jsWXMiniBean.getPath());
                        }
                    }
                } catch (JsonParseException e) {
                    // Malformed JSON is only logged, and the page gets no reply.
                    LogUtils.i("step", "javascript params parse failed");
                }
            }
            // Returning false lets Handler also run its own handleMessage, which this class does
            // not override.
            return false;
        }

    });

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills the @Autowired fields, so mUrl holds the route argument before initData reads it.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_step_link_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Settings and the WebViewClient are installed before the first loadUrl, so the first
        // navigation already goes through the host check.
        initWebView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // A null or empty route URL becomes "", and that empty string is what gets loaded.
        mUrl = getZhiBoUrl(mUrl);
        LogUtils.i("StepLinkWebFragment", "url=" + mUrl);
        webView.loadUrl(mUrl);
        // Only methods marked @JavascriptInterface are reachable, so the page calls
        // window.ytBridge.invoke(json).
        webView.addJavascriptInterface(new JSBridge(), "ytBridge");//绑定JSBridge 与H5 交互
    }




    private void initWebView() {
        WebSettings webSetting = webView.getSettings();
        webSetting.setDefaultTextEncodingName("utf-8");// 设置网页编码
        webSetting.setJavaScriptEnabled(true);//启用JS API
        webSetting.setSupportZoom(false);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setAllowFileAccess(true); // 设置可以访问文件
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSetting.setLoadsImagesAutomatically(true); // 支持自动加载图片
        webSetting.setUseWideViewPort(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setBuiltInZoomControls(false);//屏蔽缩放按钮
        webSetting.setDatabaseEnabled(true);// 启用数据库
        // 开启 DOM storage API 功能
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true); // 启用地理定位

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            /**
             *
               如果访问的页面中有Https，也有Http，那么就需要 webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
               如果访问的页面全部是Https
               直接使用 webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                如果访问的页面全部是Http，直接使用 webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
             */
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);//设置允许第三方Cookies
        }


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Keeps mUrl on the latest page, so redirects and in-site navigation move the host
                // that later links are checked against.
                mUrl = url;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Example: on a page at shop.example.com, a link to pay.example.org differs in
                // host, so it opens through ACTION_VIEW and true stops the WebView from loading
                // it; a link on shop.example.com returns false and loads in place.
                if (!TextUtils.equals(request.getUrl().getHost(), Uri.parse(mUrl).getHost())) {
                    // 其他站点的链接交给浏览器打开，不在带有 ytBridge 的页面里加载
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showShort("手机还没有安装支持打开此网页的应用！");
                    }
                    return true;
                }
                return false;//返回false代表事件继续交由webView处理，true表示消费事件。
            }

        });
    }


    /**
     * Its methods are called on the WebView's bridge thread, not the UI thread, so invoke hands
     * its work to the handler.
     */
    final class JSBridge {//注意在JavaScript中访问这些方法时都是在子线程中

        /**
         * showSource, showImg and showContent accept calls from the page and have no effect.
         */
        @JavascriptInterface//注意JavaScript只能访问有该字段标识的方法。(4.2以前没有)
        public void showSource(String params) {
        }
        @JavascriptInterface//注意JavaScript只能访问有该字段标识的方法。(4.2以前没有)
        public void showImg(String content) {
        }
        @JavascriptInterface
        public void showContent(String content) {

        }

        @JavascriptInterface
        public void invoke(String params) {
            LogUtils.i("step", "javascript params = " + params);
            new Thread(() -> {
                Message msg = new Message();
                msg.what = JS_CALL;
                msg.obj = params;
                handler.sendMessage(msg);//通知MessageQueue从队列中拿出该msg
            }).start();
        }
    }

    /**
     * Static, so it relies only on its arguments and wxAppId; username is the mini program's
     * original ID, and the result of sendReq is not checked.
     */
    public static void jumpApplet(Context context, String username, String path) {
        LogUtils.i("step", "originId= " + username + ",path=" + path);
        IWXAPI api = WXAPIFactory.createWXAPI(context, wxAppId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // 小程序原始ID
        req.userName = username;
        req.path = path; //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * 对链接拼接处理
     */
    private String getZhiBoUrl(String baseUrl) {
        // Null or empty input returns "", with no parameters added.
        if (StringUtils.isEmpty(baseUrl)) {
            return "";
        }
        StringBuilder builder = new StringBuilder(baseUrl);

        ExpandInfo expandInfo = new ExpandInfo();
        // type is "1" when logged in, else "0"; the user fields are set only when logged in with a
        // non-null user, and Gson leaves null fields out of the JSON by default.
        expandInfo.setType(UserInfoContainer.isIsLogin() ? "1" : "0");
        expandInfo.setEquipment(AppUtil.getDeviceID(getActivity()));
        expandInfo.setSource("36");
        if (UserInfoContainer.isIsLogin() && UserInfoContainer.getUser() != null) {
            PersonalInfo.UserBean userBean = UserInfoContainer.getUser();
            expandInfo.setAppUserId(userBean.getUid() + "");
            expandInfo.setGender(userBean.getGender());
            expandInfo.setIcon(userBean.getAvatar());
            expandInfo.setNickName(userBean.getNickname());
            expandInfo.setPhone(userBean.getMobile());
        }

        String cut = "&";
        if (!baseUrl.contains("?")) {
            cut = "?";
        }
        String appendStr = cut + "appId=" + 3010;//url拼接参数相关
        builder.append(appendStr);

        // If encoding fails, the URL keeps only the appId parameter.
        try {
            appendStr = "&expandInfo=" + URLEncoder.encode(new Gson().toJson(expandInfo), "UTF-8");
            builder.append(appendStr);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public View getScrollableView() {
        return webView;
    }
}
