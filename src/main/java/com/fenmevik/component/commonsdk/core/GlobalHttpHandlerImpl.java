/*
 * Plugs into the framework's global HTTP hook without adding any handling; the constructor keeps
 * nothing from the context.
 */
package com.fenmevik.component.commonsdk.core;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;

/**
 * <p>全局请求/响应处理：请求与响应原样通过（签名、用户信息由 InterceptorUtil 的拦截器加上）</p>
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {

    public GlobalHttpHandlerImpl(Context context) {
    }
}
