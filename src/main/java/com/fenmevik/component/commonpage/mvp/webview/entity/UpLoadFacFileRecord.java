/*
 * Mutable form for one object-store upload, filled through its setters and read back through its
 * getters. Nothing here checks for null or empty values.
 */
package com.fenmevik.component.commonpage.mvp.webview.entity;

/**
 * The object-store upload form of one file: the policy fields taken from Osspolicy and the host to post to.
 */
public class UpLoadFacFileRecord {
    private String dir;
    private String policy;
    /**
     * Capitalised unlike the other fields. A field-based serializer writes this exact name as the
     * key, so renaming the field changes the output.
     */
    private String OSSAccessKeyId;
    private String signature;
    private String ossHost;

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getOSSAccessKeyId() {
        return OSSAccessKeyId;
    }

    public void setOSSAccessKeyId(String OSSAccessKeyId) {
        this.OSSAccessKeyId = OSSAccessKeyId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getOssHost() {
        return ossHost;
    }

    public void setOssHost(String ossHost) {
        this.ossHost = ossHost;
    }
}
