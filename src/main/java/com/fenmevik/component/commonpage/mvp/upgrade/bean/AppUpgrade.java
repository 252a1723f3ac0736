package com.fenmevik.component.commonpage.mvp.upgrade.bean;

/**
 * The newest app version the server offers (GET /products/getAppVersion): its version name, what
 * changed, where the apk is and whether the update is forced (2 forced, anything else optional).
 */
public class AppUpgrade {
    private String version;
    private String content;
    private String url;
    private int isForced;

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public int getIsForced() {
        return isForced;
    }
}
