/*
 * Holder for three string parameters, a timestamp as text, a source id and an md5 value, which can
 * be set but has no getters.
 */
package com.fenmevik.component.commonsdk.http.Interceptor;

/**
 * <p>用户中心请求的签名参数</p>
 */
public class BaseUserRequest {

    private String ts;
    private String sourceId;
    private String md5;

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
