/*
 * Read-only: all five strings stay null unless the fields are filled directly, so check them
 * before building an upload form from them.
 */
package com.fenmevik.component.commonpage.mvp.webview.entity;

import java.io.Serializable;

/**
 * Upload policy of the object store (CommonPageService.osspolicy).
 */
public class Osspolicy implements Serializable {
    private String dir;
    private String policy;
    private String accessid;
    private String signature;
    private String host;

    public String getDir() {
        return dir;
    }

    public String getPolicy() {
        return policy;
    }

    public String getAccessid() {
        return accessid;
    }

    public String getSignature() {
        return signature;
    }

    public String getHost() {
        return host;
    }
}
