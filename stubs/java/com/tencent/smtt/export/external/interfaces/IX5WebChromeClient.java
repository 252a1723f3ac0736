// Stand-in for the X5 browser core's IX5WebChromeClient (com.tencent.smtt.export.external.interfaces, not served):
// only its CustomViewCallback, which ends a full-screen view.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {

    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
