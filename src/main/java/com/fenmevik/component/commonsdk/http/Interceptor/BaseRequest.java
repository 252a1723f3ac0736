/*
 * Mutable holder for four request parameters, an app id, a client id, a signature and a numeric
 * timestamp, with a getter and setter for each and no checks; fields start null or 0.
 */
package com.fenmevik.component.commonsdk.http.Interceptor;

/**
 * <p>应用级签名参数</p>
 */
public class BaseRequest {

    private String app_id;
    private String client_id;
    private String signature;
    private long timestamp;

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
