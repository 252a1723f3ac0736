/*
 * Turns a failed request's throwable into a short user-facing message and shows it as a toast,
 * after logging it under one tag; the first matching type wins and anything unmatched gets the
 * generic message.
 */
package com.fenmevik.component.commonsdk.core;

import android.content.Context;

import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * <p>请求出错时的统一提示</p>
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t);
        String msg = "未知错误";
        // An unknown host and a refused connection both mean the network cannot be reached.
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            // HTTP status errors are worded by status code.
            msg = convertStatusCode((HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof JSONException) {
            msg = "数据解析错误";
        }
        ToastUtils.showShort(msg);
    }

    private String convertStatusCode(HttpException httpException) {
        switch (httpException.code()) {
            case 500:
                return "服务器发生错误";
            case 404:
                return "请求地址不存在";
            case 403:
                return "请求被服务器拒绝";
            case 307:
                return "请求被重定向到其他页面";
            default:
                // Other codes, e.g. 502, show the response's own reason text; when that is empty,
                // ToastUtils shows nothing.
                return httpException.message();
        }
    }
}
