package com.fenmevik.component.mine.mvp.aboutUs.entity;

/**
 * The site information shown by the old about-us page (news/site_info): slogan and QR code.
 */
public class News {

    private String intro;
    private String thumb;

    public String getIntro() {
        return intro;
    }

    public String getThumb() {
        return thumb;
    }
}
