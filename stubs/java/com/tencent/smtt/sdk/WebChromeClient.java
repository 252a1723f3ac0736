// Stand-in for the X5 browser core's WebChromeClient (com.tencent.smtt.sdk, not served). The stand-in WebView calls
// these from the platform web view's own callbacks.
package com.tencent.smtt.sdk;

import android.net.Uri;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

public class WebChromeClient {

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }

    /** Kept for pages on old systems; current platform web views ask through onShowFileChooser. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String captureType) {
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return false;
    }

    /** What the page's file input asks for. */
    public abstract static class FileChooserParams {

        public abstract String[] getAcceptTypes();

        public abstract boolean isCaptureEnabled();
    }
}
