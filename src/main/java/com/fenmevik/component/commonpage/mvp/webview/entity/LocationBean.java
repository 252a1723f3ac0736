package com.fenmevik.component.commonpage.mvp.webview.entity;

/**
 * A position handed between the web page and the app (locationResult, navigation), as decimal degrees.
 */
public class LocationBean {
    private String lat;
    private String lon;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
