package com.fenmevik.component.commonpage.mvp.collection.entity;

/**
 * Like state of a media item, also posted under the tag "event_sync_like_status":
 * type 1 = liked, 2 = like cancelled; likes is the item's like count.
 */
public class MediaAssetsLikeBean {
    private int type;
    private int likes;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }
}
