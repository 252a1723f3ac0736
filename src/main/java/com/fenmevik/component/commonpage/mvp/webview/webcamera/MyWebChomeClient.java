/*
 * Reports a web view's title and loading progress into views handed in by its host, and forwards
 * the page's file-input requests to a callback the host implements. Any of the three views may be
 * null and is then skipped. The callback, however, must not be null once a page opens a file
 * input.
 */
package com.fenmevik.component.commonpage.mvp.webview.webcamera;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * The web pages' chrome client: shows the page title and load progress in the web view's own
 * title / progress views, and hands the page's file inputs to the hosting page (camera or album).
 */
public class MyWebChomeClient extends WebChromeClient {
    /**
     * Titles longer than this many characters are cut: a 16-character title becomes its first 10
     * characters plus "...", while a 10-character one is shown whole.
     */
    private static final int MAX_LENGTH = 10;

    private final OpenFileChooserCallBack mOpenFileChooserCallBack;
    private final TextView tvTitle;
    private final ProgressBar progressBar;
    private final ImageView imageView;

    public MyWebChomeClient(OpenFileChooserCallBack openFileChooserCallBack, TextView tvTitle,
                            ProgressBar progressBar, ImageView imageView) {
        this.mOpenFileChooserCallBack = openFileChooserCallBack;
        this.tvTitle = tvTitle;
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (tvTitle == null || TextUtils.isEmpty(title)) {
            return;
        }
        tvTitle.setText(title.length() > MAX_LENGTH ? title.subSequence(0, MAX_LENGTH) + "..." : title);
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        if (progressBar == null) {
            return;
        }
        progressBar.setProgress(progress);
        // Any value other than 100 shows the bar. Only 100 hides it, along with the image, which
        // stays hidden even if a later load reports lower progress.
        if (progress != 100) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String captureType) {
        // Older single-file form; captureType is not passed on.
        mOpenFileChooserCallBack.openFileChooserCallBack(uploadFile, acceptType);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // The callback's answer is returned unchanged; true tells the web view the host will
        // answer filePathCallback itself.
        return mOpenFileChooserCallBack.openFileChooserCallBackAndroid5(webView, filePathCallback, fileChooserParams);
    }

    public interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                                FileChooserParams fileChooserParams);
    }
}
