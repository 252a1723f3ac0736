/*
 * An X5 WebView subclass that adds a thin top progress bar, title truncation, fullscreen handling
 * for page video views, URL routing to other apps, cookie management and a reading-progress
 * percentage. Each constructor calls initUI, which builds the progress bar and image view and then
 * initWebViewSettings, which installs client, chromeClient, downloadListener, a touch listener and
 * the web settings. chromeClient drives tvTitle and the progress bar and hands fullscreen requests
 * to showCustomView and hideCustomView, which share fullscreenContainer, mCustomView and
 * mCustomViewCallback. The touch listener records maxScrolly, which getGsPagePercent combines with
 * the height stored by initGs.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyX5WebView extends WebView {

    private static final String TAG = "x5Webview";
    /**
     * Titles longer than this are cut to this many characters plus "..."; for example "Breaking
     * News Today" (19 characters) becomes "Breaking...".
     */
    private static final int MAX_LENGTH = 8;
    ProgressBar progressBar;
    private TextView tvTitle;
    private ImageView imageView;
    private List<String> newList;
    /**
     * Updates the title and progress bar, and turns custom (fullscreen) view requests into
     * showCustomView or hideCustomView plus an orientation change.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String s) {
            // Nothing is shown while tvTitle is null or the page title is empty.
            if (tvTitle == null || TextUtils.isEmpty(s)) {
                return;
            }
            if (s != null && s.length() > MAX_LENGTH) {
                tvTitle.setText(s.subSequence(0, MAX_LENGTH) + "...");
            } else {
                tvTitle.setText(s);
            }
        }

        @Override
        public void onProgressChanged(WebView webView, int progress) {
            progressBar.setProgress(progress);
            if (progressBar != null && progress != 100) {
                progressBar.setVisibility(View.VISIBLE);
            } else if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
                imageView.setVisibility(GONE);
            }
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            // Landscape is forced only when the context is an Activity; a non-Activity context
            // also makes showCustomView do nothing.
            super.onShowCustomView(view, customViewCallback);
            showCustomView(view, customViewCallback);
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }

        @Override
        public void onHideCustomView() {
            // Portrait is restored on the same Activity check used when the custom view was shown.
            super.onHideCustomView();
            hideCustomView();
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

        }
    };

    public MyX5WebView(Context context) {
        super(context);
        initUI();
    }

    public MyX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    public MyX5WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initUI();
    }

    /**
     * onProgressChanged may override this visibility on the next progress update.
     */
    public void setShowProgress(boolean flag) {
        if (flag) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Runs from each constructor, after the field initializers, so chromeClient, client and
     * downloadListener already exist when initWebViewSettings installs them.
     */
    private void initUI() {
        this.setHorizontalScrollBarEnabled(false);
        this.setVerticalScrollBarEnabled(false);
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setProgressDrawable(this.getResources().getDrawable(R.drawable.color_progressbar));
        // Sizes are in pixels: the bar is as wide as the screen and 6 pixels tall, added as a
        // child of the web view.
        addView(progressBar, ViewUtil.getScreenWidth(getContext()), 6);
        // imageView starts visible and is hidden once page progress reaches 100; callers reach it
        // through getImageView.
        imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setVisibility(VISIBLE);
        initWebViewSettings();
    }
    /**
     * Public, so it can be called again; a repeat call reinstalls the same client, chrome client,
     * download listener and touch listener.
     */
    public void initWebViewSettings() {

        this.setBackgroundColor(getResources().getColor(android.R.color.white));
        this.setWebViewClient(client);
        this.setWebChromeClient(chromeClient);
        this.setDownloadListener(downloadListener);

        this.setClickable(true);
        this.setEnabled(true);
        // The listener returns false, so the WebView still receives every touch event for
        // scrolling and clicks.
        this.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                // Keeps the deepest vertical scroll ever reached, which getGsPagePercent uses even
                // after the user scrolls back up.
                maxScrolly = Math.max(getWebScrollY(), maxScrolly);
                int action = ev.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Keep the touch in the web page unless it starts near the screen's left or right edge
                        Rect rect = new Rect();
                        getDisplay().getRectSize(rect);
                        // The 20-pixel edge band is measured against the display width: on a
                        // 1080-pixel screen, a touch at x=10 or x=1070 lets parents intercept (for
                        // example for swipes), while x=500 keeps the gesture in the page.
                        if (ev.getX() > 20 && ev.getX() < (rect.right - 20)) {
                            requestDisallowInterceptTouchEvent(true);
                        } else {
                            requestDisallowInterceptTouchEvent(false);

                        }

                        break;
                    case MotionEvent.ACTION_UP:
                        // The lift releases the block so the parent can intercept the next
                        // gesture.
                        requestDisallowInterceptTouchEvent(false);
                        break;
                    default:
                        break;
                }
                return false;

            }
        });

        // Some options are set more than once; the later call wins, so multiple windows end up
        // disabled.
        WebSettings settings = this.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.setAppCacheEnabled(true);
        settings.setGeolocationEnabled(true);
        // The app cache has no size limit here and lives in the app's cache directory.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setAppCachePath(getContext().getCacheDir().getAbsolutePath());
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptEnabled(true);
    }
    /**
     * Back steps through page history while there is any, consuming the key; otherwise the default
     * handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && this.canGoBack()) {
                goBack();
                return true;
            }
            return super.onKeyDown(keyCode, event);
    }

    /**
     * Decides which URLs stay in the view and which go to other apps, and handles cookies,
     * resource loads and SSL errors.
     */
    private WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Web and FTP URLs load inside the view (false), except one login URL, which loads a
            // fixed page instead and starts the app login flow.
            if (s.startsWith("http")|| s.startsWith("https") || s.startsWith("ftp")) {
                if(s.contains("https://m.best1.com/distributor/toaliphonelogin")){
                    webView.loadUrl("https://m.best1.com/distributor/index/1.html?visfrom=88");
                    LoginUtil.login();
                    return true;
                }
                return false;
            }

            // On API levels above M, a URL containing both "platformapi" and "startapp" is parsed
            // as an intent URI; component and selector are cleared and BROWSABLE is added so only
            // activities that accept browsable links can receive it.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M && s != null && !TextUtils.isEmpty(s) && s.contains("platformapi") && s.contains("startapp")) {
                try {
                    Intent intent = Intent.parseUri(s, Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    webView.getContext().startActivity(intent);

                } catch (Exception localException) {
                    Toast.makeText(webView.getContext(), "手机还没有安装支持打开此网页的应用！", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            // Any other scheme (for example tel: or mailto:) goes to an ACTION_VIEW intent; if no
            // app handles it, a short toast is shown and the URL is still consumed.
            try {
                Intent localIntent = new Intent();
                localIntent.setAction("android.intent.action.VIEW");
                Uri uri = Uri.parse(s);
                localIntent.setData(uri);
                webView.getContext().startActivity(localIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(webView.getContext(), "手机还没有安装支持打开此网页的应用！", Toast.LENGTH_SHORT).show();
            }
            return true;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {

            return super.shouldInterceptRequest(webView, webResourceRequest);
        }


        @Override
        public void onLoadResource(WebView webView, String s) {
            super.onLoadResource(webView, s);
            // Concatenating with "" turns a null page URL into the text "null"; newList is
            // replaced on every resource load and ends up holding only the current page URL.
            String url = "" + webView.getUrl();
            List<String> list = new ArrayList<>();
            list.add(url);
            newList = new ArrayList<>();
            for (String item : list) {
                if (!newList.contains(item)) {
                    newList.add(item);
                }
            }


        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // getPageFinishedListener returns null in this class, so the callback fires only when
            // a subclass supplies a listener.
            if (getPageFinishedListener() != null) {
                getPageFinishedListener().onPageFinished(view, url);
            }

            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            String endCookie = cookieManager.getCookie(url);
            LogUtils.i(TAG, "onPageFinished: endCookie : " + endCookie);
            // Cookies are persisted with CookieSyncManager before Lollipop and with
            // CookieManager.flush from Lollipop on.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.getInstance().sync();
            } else {
                CookieManager.getInstance().flush();
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            Log.d("testtest" + TAG, "onReceivedSslError: " + sslError.getPrimaryError());
            // Every SSL error cancels the load; the error type is only logged.
            sslErrorHandler.cancel();
        }
    };

    /**
     * Subclasses override this to receive page-finished callbacks from client.
     */
    protected OnPageFinishedListener getPageFinishedListener() {
        return null;
    }

    public interface OnPageFinishedListener {
        void onPageFinished(WebView webView, String s);
    }


    /**
     * The download URL is handed to an ACTION_VIEW intent; the MIME type, headers and length
     * arguments are ignored.
     */
    DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
            Uri uri = Uri.parse(s);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getContext(), "手机还没有安装支持打开此网页的应用！", Toast.LENGTH_SHORT).show();
            }
        }
    };

    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private FrameLayout fullscreenContainer;
    private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;
    public View mCustomView;

    /**
     * Only one custom view at a time: a second request immediately reports itself hidden and
     * changes nothing. Otherwise the view is wrapped in a black FullscreenHolder over the whole
     * decor view, the status bar is hidden, and the callback is kept for hideCustomView.
     */
    private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        if (mCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }
        if (!(getContext() instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) getContext();

        FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(activity);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decorView.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        mCustomView = view;
        setStatusBarVisibility(activity, false);
        mCustomViewCallback = callback;
    }

    private void setStatusBarVisibility(Activity activity, boolean visible) {
        // FLAG_FULLSCREEN is the mask, so false sets the flag (status bar hidden) and true clears
        // it.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }

    /**
     * Undoes showCustomView: shows the status bar, removes the overlay, clears the shared state
     * and then reports the view hidden, so a new custom view can be shown afterwards.
     */
    public void hideCustomView() {
        if (mCustomView == null) {
            return;
        }
        if (!(getContext() instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) getContext();

        setStatusBarVisibility(activity, true);
        FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        mCustomView = null;
        mCustomViewCallback.onCustomViewHidden();
        setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the whole cookie store: all session and persistent cookies are removed, then each
     * ';'-separated piece is set for url, so "a=1; b=2" becomes "a=1" and " b=2". With an empty
     * url only CookieSyncManager is created and nothing is cleared.
     */
    public void syncCookie(String url, String cookie) {
        CookieSyncManager.createInstance(getContext());
        if (!TextUtils.isEmpty(url)) {
            CookieManager cookieManager = CookieManager.getInstance();

            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            String[] cookies = cookie.split(";");
            for(String cookieStr : cookies){
                cookieManager.setCookie(url, cookieStr);
            }
            String newCookie = cookieManager.getCookie(url);
            LogUtils.i(TAG, "syncCookie: newCookie == " + newCookie);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.getInstance().sync();
            } else {
                CookieManager.getInstance().flush();
            }
        }
    }

    /**
     * Clears every cookie for all sites and persists the empty store, using the same sync or flush
     * split by API level.
     */
    public void removeCookie(){
        CookieSyncManager.createInstance(getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }


    public String getDoMain(String url) {
        String domain = "";
        int dotIndex = url.indexOf(".");
        if (dotIndex < 0) {
            return domain;
        }

        int slashIndex = url.indexOf("/", dotIndex);
        if (slashIndex < 0) {
            domain = url.substring(dotIndex);
        } else {
            domain = url.substring(dotIndex, slashIndex);
        }
        return domain;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public ImageView getImageView() {
        return imageView;
    }

    private int gsContentHeight;
    private int maxScrolly;

    public boolean canUploadGs = false;

    /**
     * measure(0, 0) passes UNSPECIFIED specs, so the measured height is the unconstrained height
     * the view asks for; it becomes gsContentHeight and enables the percentage calculation.
     */
    public void initGs() {
        measure(0, 0);
        gsContentHeight = getMeasuredHeight();
        canUploadGs = true;
    }

    /**
     * Measures lazily on first use; the scroll position is the greater of the deepest recorded
     * scroll and the current one.
     */
    public double getGsPagePercent() {
        if (!canUploadGs) {
            initGs();
        }
        if (!canUploadGs) {
            return 0;
        }
        int currentPosition = Math.max(maxScrolly, getWebScrollY());
        return getPagePercent(this, gsContentHeight, currentPosition);
    }

    /**
     * Fraction of the content seen: (scroll position + view height) / content height, rounded to
     * four decimals. With a view height of 1000, content of 5000 and position 1500, this gives
     * 2500 / 5000 = 0.5. Any exception gives 0.
     */
    public static double getPagePercent(View webView, double gsContentHeight, double currentPosition) {
        try {
            // A page that can't scroll down while still at the top counts as fully seen.
            if (!webView.canScrollVertically(1) && currentPosition == 0) {
                return 1;
            }
            if (currentPosition <= 0) {
                return 0;
            }
            double screenHeigth = webView.getHeight();
            // Content no taller than the view also counts as fully seen.
            if (gsContentHeight <= screenHeigth) {
                return 1;
            }
            currentPosition += screenHeigth;
            // US symbols keep '.' as the decimal separator, so parseDouble can read the formatted
            // text in any locale; 0.5 is formatted as ".5000".
            DecimalFormat percentFormat = new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.US));
            Double doubleValue = Double.parseDouble(percentFormat.format(currentPosition / gsContentHeight));
            // Values of 0.9997 or more snap to 1, covering rounding at the very bottom of the
            // page.
            return doubleValue >= 0.9997 ? 1d : doubleValue;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
