/*
 * Plain data holder for a like result: two long counts, likes and likes_fake, plus an int type.
 * Each field has a getter and setter that do no checks.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.entity;

public class LikeResult {

    private long likes;
    private long likes_fake;
    private int type;

    public long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public long getLikes_fake() {
        return likes_fake;
    }

    public void setLikes_fake(long likes_fake) {
        this.likes_fake = likes_fake;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
