// Stand-in for the X5 browser core's DownloadListener (com.tencent.smtt.sdk, not served): told when a page link is a
// download; forwarded from android.webkit.
package com.tencent.smtt.sdk;

public interface DownloadListener {

    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
