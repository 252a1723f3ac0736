package com.fenmevik.component.commonpage.mvp.earlybroadcast.entity;

import java.io.Serializable;

/**
 * A morning-news issue of the older endpoint (CommonPageService.earlyBroadcastDetail).
 */
public class EarlyBroadcastBean implements Serializable {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
