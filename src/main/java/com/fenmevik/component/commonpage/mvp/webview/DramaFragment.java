/*
 * Shows a routed page in the platform WebView with JavaScript, DOM storage and autoplay enabled,
 * loading url with stemFrom, token and sessionid added. Links to another host are handed to
 * JsInterface2 to open in a browser, while same-host links load here. When the page asks for a
 * custom view, that view is attached to the activity's decor view in landscape with the system
 * bars hidden, and removed again on exit. Visibility changes pause and resume the WebView.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.utils.UrlUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.jess.arms.di.component.AppComponent;

@Route(name = "电视剧", path = "/common_page/common_drama_fragment")
public class DramaFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.web_view)
    public WebView webView;
    @BindView(R2.id.flVideoContainer)
    FrameLayout flVideoContainer;
    @BindView(R2.id.public_toolbar)
    Toolbar toolbar;

    @Autowired(name = "url")
    String url;

    @Autowired(name = "type")
    String type;

    @Autowired(name = "title")
    String title;

    /**
     * Created in initData and used both as the page's AndroidJsInterface and for opening links to
     * other hosts.
     */
    JsInterface2 jsInterface2;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_drama;
    }

    /**
     * Loading happens in initData, so this lazy hook has nothing to do.
     */
    @Override
    public void lazyLoadData() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setVisibility(View.GONE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAppCacheEnabled(true); // 允许缓存
        webView.getSettings().setAppCachePath(getContext().getCacheDir().getAbsolutePath()); // 缓存路径
        webView.getSettings().setDomStorageEnabled(true); // 开启DOM storage API功能
        // This is a static setting, so it enables content debugging for every WebView in the
        // process, not just this one.
        WebView.setWebContentsDebuggingEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        jsInterface2 = new JsInterface2(getActivity(), webView);
        webView.addJavascriptInterface(jsInterface2, "AndroidJsInterface");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                enterFullscreen(view);
            }

            @Override
            public void onHideCustomView() {
                exitFullscreen();
                // fullscreenView is cleared only after exitFullscreen has removed it from the
                // decor view.
                fullscreenView = null;
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Host comparison is exact and case-sensitive; per TextUtils.equals, a null host
                // equals only another null host. Both branches return true, so this client handles
                // every navigation itself.
                if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(DramaFragment.this.url).getHost())) {
                    // 其他站点的链接交给浏览器打开，不在带有 AndroidJsInterface 的页面里加载
                    jsInterface2.openBrowserByUrl(url);
                    return true;
                }
                view.loadUrl(url);
                return true;
            }
        });
        // The keys differ from CommonWebViewFragment: here the session id goes into token and into
        // lowercase sessionid.
        String loadUrl = UrlUtil.setQueryParam(url, "stemFrom", "Android");
        loadUrl = UrlUtil.setQueryParam(loadUrl, "token", UserConfigUtil.getSessionId());
        loadUrl = UrlUtil.setQueryParam(loadUrl, "sessionid", UserConfigUtil.getSessionId());
        webView.loadUrl(loadUrl);
    }

    /**
     * Fullscreen state: the attached custom view, a flag, the system UI flags saved on entry, and
     * the decor view the custom view was added to.
     */
    View fullscreenView;
    boolean isFullscreen;
    int mSystemUiVisibility = 0;

    FrameLayout decorView;

    void enterFullscreen(View videoView) {
        webView.setVisibility(View.GONE);
        // Saved before the bars are hidden, so exitFullscreen can restore the exact earlier flags.
        mSystemUiVisibility = getActivity().getWindow().getDecorView().getSystemUiVisibility();
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // The decor view is cast to FrameLayout so the custom view can be added above all content.
        // The reference is kept so exit can remove it.
        decorView = (FrameLayout) getActivity().getWindow().getDecorView();
        decorView.addView(videoView);
        fullscreenView = videoView;
        isFullscreen = true;
    }

    void exitFullscreen() {
        getActivity().getWindow().getDecorView().setSystemUiVisibility(mSystemUiVisibility);
        // Orientation always returns to portrait, not to whatever was requested before entering.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Guarded so an exit without a prior enter only resets system UI, orientation and
        // visibility.
        if (decorView != null) {
            if (fullscreenView != null) {
                decorView.removeView(fullscreenView);
            }
        }
        webView.setVisibility(View.VISIBLE);
        isFullscreen = false;
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Hiding pauses the WebView's page processing and showing resumes it. Each call is skipped
        // while webView is unbound.
        if (isVisibleToUser) {
            if (webView != null) {
                webView.onResume();
            }
        } else {
            if (webView != null) {
                webView.onPause();
            }
        }
    }
}
