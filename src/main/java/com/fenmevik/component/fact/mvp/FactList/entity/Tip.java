/*
 * Read-only record of one tip as the list shows it. It has only getters and no constructor that
 * takes values. Its fields are therefore set only by reflection during deserialization, and any
 * key the response omits leaves its field null or zero.
 */
package com.fenmevik.component.fact.mvp.FactList.entity;

/**
 * One tip-off. status: 1 passed, 2 under review, 3 refused; createdAt is a date text such as
 * "2020-06-10 12:00:00".
 */
public class Tip {
    private int id;
    private int status;
    private String title;
    private String content;
    private String image;
    private String createdAt;
    private String userName;
    private String useravatar;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUserName() {
        return userName;
    }

    public String getUseravatar() {
        return useravatar;
    }
}
