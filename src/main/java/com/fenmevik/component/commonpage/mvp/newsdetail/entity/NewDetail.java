/*
 * Read-only: no setter or constructor takes values, so the fields must be filled directly. Until
 * then the boolean reads false and the strings read null.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.entity;

import java.io.Serializable;

/**
 * A news item's favourite state and share fields (CommonPageService.newDetail, matrix DataService.newDetail).
 */
public class NewDetail implements Serializable {
    private boolean favourite;
    private String title;
    private String intro;
    private String thumb;
    private String wap_url;

    public boolean isFavourite() {
        return favourite;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getThumb() {
        return thumb;
    }

    public String getWap_url() {
        return wap_url;
    }
}
