// Stand-in for the X5 browser core's WebSettings (com.tencent.smtt.sdk, not served): the settings of the platform
// web view under the X5 names. App cache, plugins and render priority are gone from current platform web views, so
// those calls are accepted and change nothing.
package com.tencent.smtt.sdk;

public class WebSettings {
    public static final int LOAD_NO_CACHE = android.webkit.WebSettings.LOAD_NO_CACHE;

    /**
     * Only NARROW_COLUMNS is offered in this stub, while the X5 enum also has NORMAL and
     * SINGLE_COLUMN; setLayoutAlgorithm finds the platform constant by the same name.
     */
    public enum LayoutAlgorithm {
        NARROW_COLUMNS
    }

    /**
     * OFF is missing in this stub, though the X5 enum has it; setPluginState ignores the value
     * anyway.
     */
    public enum PluginState {
        ON, ON_DEMAND
    }

    public enum RenderPriority {
        HIGH
    }

    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    public void setJavaScriptEnabled(boolean flag) {
        settings.setJavaScriptEnabled(flag);
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {
        settings.setJavaScriptCanOpenWindowsAutomatically(flag);
    }

    public void setDomStorageEnabled(boolean flag) {
        settings.setDomStorageEnabled(flag);
    }

    public void setAllowFileAccess(boolean allow) {
        settings.setAllowFileAccess(allow);
    }

    public void setAllowContentAccess(boolean allow) {
        settings.setAllowContentAccess(allow);
    }

    public void setBuiltInZoomControls(boolean enabled) {
        settings.setBuiltInZoomControls(enabled);
    }

    public void setDisplayZoomControls(boolean enabled) {
        settings.setDisplayZoomControls(enabled);
    }

    public void setSupportZoom(boolean support) {
        settings.setSupportZoom(support);
    }

    public void setTextZoom(int textZoom) {
        settings.setTextZoom(textZoom);
    }

    public void setUseWideViewPort(boolean use) {
        settings.setUseWideViewPort(use);
    }

    public void setSupportMultipleWindows(boolean support) {
        settings.setSupportMultipleWindows(support);
    }

    public void setGeolocationEnabled(boolean flag) {
        settings.setGeolocationEnabled(flag);
    }

    public void setLayoutAlgorithm(LayoutAlgorithm algorithm) {
        settings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(algorithm.name()));
    }

    public void setCacheMode(int mode) {
        settings.setCacheMode(mode);
    }

    public String getUserAgentString() {
        return settings.getUserAgentString();
    }

    public void setUserAgent(String ua) {
        settings.setUserAgentString(ua);
    }

    public void setAppCacheEnabled(boolean flag) {
    }

    public void setAppCacheMaxSize(long appCacheMaxSize) {
    }

    public void setAppCachePath(String appCachePath) {
    }

    public void setPluginState(PluginState state) {
    }

    public void setRenderPriority(RenderPriority priority) {
    }
}
