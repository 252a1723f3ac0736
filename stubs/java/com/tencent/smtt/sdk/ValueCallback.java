// Stand-in for the X5 browser core's ValueCallback (com.tencent.smtt.sdk, not served); the stand-in web view hands it
// straight to android.webkit.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
