// Stand-in for the X5 browser core's IX5WebViewExtension (not served): the extra calls a loaded X5 core offers. The
// stand-in web view has no X5 core, so WebView.getX5WebViewExtension() gives none (callers check for null).
package com.tencent.smtt.export.external.extension.interfaces;

import android.os.Bundle;

public interface IX5WebViewExtension {

    Object invokeMiscMethod(String method, Bundle data);
}
