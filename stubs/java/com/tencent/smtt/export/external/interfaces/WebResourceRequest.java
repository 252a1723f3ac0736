// Stand-in for the X5 browser core's WebResourceRequest (com.tencent.smtt.export.external.interfaces, not served):
// a request the page makes, handed to WebViewClient.shouldInterceptRequest.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {

    Uri getUrl();
}
