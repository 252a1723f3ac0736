/*
 * Configures every instance at construction: scripts and DOM storage are on, and the page's wide
 * viewport is honoured and zoomed out to fit the view's width.
 */
package com.fenmevik.component.mine.mvp.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The module's WebView: JavaScript and DOM storage on, and links open inside the view.
 */
public class MineBaseWebView extends WebView {

    public MineBaseWebView(Context context) {
        this(context, null);
    }

    public MineBaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // With a client set, navigations load in this view instead of being handed to another app.
        setWebViewClient(new WebViewClient());
    }
}
