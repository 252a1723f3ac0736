/*
 * A bridge object whose @JavascriptInterface methods page scripts call to log in or register,
 * query login and token state, share, control touch interception, accept or refuse an
 * external-system login, open native detail pages and preview images. It keeps the context and web
 * view through weak references, plus a direct MyX5WebView field. Each constructor runs ARouter
 * injection, which fills the two @Autowired services used by goverAffairLoginAccept and
 * detailJump.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chinablue.report.util.SPUtils;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.commonservice.mine.GoverAffairLoginService;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class NewMyX5JsInterface {
    private WeakReference<Context> mContext;
    private WeakReference<MyX5WebView> mWebView;
    private String mSource;
    /**
     * Filled by ARouter.inject from this path; the methods that use it check for null before
     * calling it.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Autowired(name = "/mine/service/gover_affair_login")
    GoverAffairLoginService goverAffairLoginService;

    private MyX5WebView myX5WebView;

    /**
     * mSource stays null here, so goverAffairLoginAccept never finishes the activity for objects
     * built with this constructor.
     */
    public NewMyX5JsInterface(Context context, MyX5WebView webView) {
        mContext = new WeakReference<>(context);
        mWebView = new WeakReference<>(webView);
        myX5WebView = webView;
        ARouter.getInstance().inject(this);
    }

    /**
     * A source containing "login" in any letter case lets goverAffairLoginAccept close the hosting
     * activity.
     */
    public NewMyX5JsInterface(Context context, MyX5WebView webView, String mSource) {
        this.mSource = mSource;
        mContext = new WeakReference<>(context);
        mWebView = new WeakReference<>(webView);
        myX5WebView = webView;
        ARouter.getInstance().inject(this);
    }

    @JavascriptInterface
    public void login() {
        if (mContext != null) {
            LoginUtil.login();
        }
    }

    @JavascriptInterface
    public void reply(String replyCode, String content) {
        // Posts "code&content" under the "event_comment_dialog" tag; for example reply("12", "hi")
        // posts "12&hi".
        EventBus.getDefault().post(replyCode + "&" + content, "event_comment_dialog");
    }


    @JavascriptInterface
    public void register() {
        if (mContext != null) {
            // Opens the register route with IntentType 1.
            ARouter.getInstance().build("/mine/register_and_update_pass_activity").withInt("IntentType", 1).navigation();

        }
    }

    /**
     * Returns JSON with "islogin" and "token"; token_type "Bearer" with access_token "abc" gives
     * the token "Bearer abc", and an empty access token gives "".
     */
    @JavascriptInterface
    public String getAccessToken() {
        Map<String, Object> map = new HashMap<>();
        map.put("islogin", UserInfoContainer.isIsLogin());
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("access_token"))) {
            map.put("token", SPUtils.getInstance().getString("token_type") + " " + SPUtils.getInstance().getString("access_token"));
        } else {
            map.put("token", "");
        }
        return new Gson().toJson(map);
    }

    @JavascriptInterface
    public void share(String title, String headUrl, String text, String imgUrl, String reqUrl) {
        if (mContext != null) {
            // The web view must sit in an activity that has a support fragment manager, because
            // the share UI is shown through it.
            new ShareUtils(mContext.get(), Utils.getActivity(mWebView.get()).getSupportFragmentManager(), R.drawable.app_ic_launcher).doShare(null, null, reqUrl, text, null, imgUrl, title, "", "");
        }
    }

    @JavascriptInterface
    public boolean isLogin() {
        return UserInfoContainer.isIsLogin();
    }

    @JavascriptInterface
    public void touchStart() {
        // Lets page scripts claim the gesture, like the view's own touch listener does for touches
        // away from the screen edges.
        mWebView.get().requestDisallowInterceptTouchEvent(true);
    }

    @JavascriptInterface
    public void touchMove() {
        mWebView.get().requestDisallowInterceptTouchEvent(false);
    }



    @JavascriptInterface
    public void goverAffairLoginAccept(String loginBeanJsonStr) {
        // The JSON is parsed into a UserLoginBean; a null bean or a lost context skips all further
        // steps.
        UserLoginBean loginBean = new Gson().fromJson(loginBeanJsonStr, UserLoginBean.class);
        if (mContext.get() != null && loginBean != null) {
            if (goverAffairLoginService != null) {
                goverAffairLoginService.loadOtherSystemLoginOpera(loginBean);
            }
            // Any subscriber to "event_refresh_login_status" reloads its login state after the
            // external login is accepted.
            EventBus.getDefault().post(new Object(), "event_refresh_login_status");
            if (mContext.get() instanceof Activity && !TextUtils.isEmpty(mSource) && mSource.toLowerCase().contains("login")) {
                ((Activity) mContext.get()).finish();
            }
        }
    }


    /**
     * Refusal closes the hosting activity and clears every cookie through the web view.
     */
    @JavascriptInterface
    public void goverAffairLoginRefuse() {
        if (mContext.get() != null) {
            if (mContext.get() instanceof Activity) {
                ((Activity) mContext.get()).finish();
            }
            mWebView.get().removeCookie();
        }
    }

    /**
     * An empty or non-integer id becomes 0 ("42" gives 42, "abc" gives 0), and empty title or url
     * become ""; t goes into the bean's title while title is passed separately.
     */
    @JavascriptInterface
    public void detailJump(String type, String title, String url, String t, String pic, String id) {
        if (dispatchNewsDetailService != null) {
            dispatchNewsDetailService.startNewsDetailActivity(
                    type,
                    TextUtils.isEmpty(title) ? "" : title,
                    new DispatchBean()
                            .setID(TextUtils.isEmpty(id) || !AppUtil.isInteger(id) ? 0 : Integer.parseInt(id))
                            .setTitle(t).setPic(pic)
                            .setSkipCurrentReport(true)
                            .setNextPageOnlyNewBlueReport(true)
                            .setURL(TextUtils.isEmpty(url) ? "" : url));
        }
    }

    @JavascriptInterface
    public int getDefaultTextSize(){
        return UserConfigUtil.getUserTextSize();
    }

    @JavascriptInterface
    public String getSessionId(){
        // A null or empty session id is returned as "".
        return TextUtils.isEmpty(UserConfigUtil.getSessionId())?"":UserConfigUtil.getSessionId();
    }

    @JavascriptInterface
    public void openImage(String []list, int index){
        // The array is copied in order, so index selects the image shown first.
        LinkedList<String> data = new LinkedList<>();
        for (String item:list){
            data.add(item);
        }
        ImagePreview.getInstance()
                .setContext(mContext.get())
                .setIndex(index)
                .setImageList(data)
                .setFolderName("BigImageView/Download")
                .setZoomTransitionDuration(300)
                .setEnableClickClose(true)
                .setEnableDragClose(true)
                .setShowCloseButton(false)
                .setShowDownButton(true)
                .setShowIndicator(true)
                .setErrorPlaceHolder(R.drawable.load_failed)
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
                    @Override
                    public void progress(View progressView, int progress) {
                        ProgressBar progressBar = progressView.findViewById(R.id.sh_progress_view);
                        TextView progressText = progressView.findViewById(R.id.sh_progress_text);
                        progressBar.setProgress(progress);
                        // Progress 45 shows "45%" beside the circle.
                        progressText.setText(progress + "%");

                    }

                    @Override
                    public void finish(View progressView) {
                    }
                })
                .start();
    }

    @JavascriptInterface
    public int getSourceId() {
        return 36;
    }
}
