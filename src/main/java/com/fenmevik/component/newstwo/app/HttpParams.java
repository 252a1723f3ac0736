package com.fenmevik.component.newstwo.app;

import android.content.Context;

/**
 * Request helpers of the news module.
 */
public class HttpParams {

    private HttpParams() {
    }

    /**
     * The portal path with the request time attached, as the CMS portal expects it.
     */
    public static String getVerifyPath(Context context, String path) {
        long timestamp = System.currentTimeMillis() / 1000;
        return path + (path.contains("?") ? "&" : "?") + "timestamp=" + timestamp;
    }
}
