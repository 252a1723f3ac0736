// Stand-in for MVPArms (com.jess.arms): the app's hook on every request and response, called by RequestInterceptor.
package com.jess.arms.http;

import android.support.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {
    /**
     * Called before the request is sent; the request returned is the one sent.
     */
    default Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        return request;
    }

    /**
     * Called with the response and, for a text body, that body read ahead; the response returned is the one the caller gets.
     */
    default Response onHttpResultResponse(@Nullable String httpResult, Interceptor.Chain chain, Response response) {
        return response;
    }
}
