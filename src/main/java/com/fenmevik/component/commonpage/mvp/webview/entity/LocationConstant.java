package com.fenmevik.component.commonpage.mvp.webview.entity;

/**
 * The last location LocationUtil found, as decimal degrees; "" until one is found.
 */
public class LocationConstant {
    public static String lat = "";
    public static String lon = "";
}
