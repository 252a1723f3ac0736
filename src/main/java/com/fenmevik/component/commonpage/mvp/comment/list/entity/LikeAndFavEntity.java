/*
 * Plain data holder for a like count and nullable like and favorite flags; the getters return the
 * boxed Boolean as stored, so an unset flag comes back as null.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.entity;

public class LikeAndFavEntity {

    private int likesCount;
    /**
     * Boxed rather than primitive, so these stay null until set, and a caller that unboxes them
     * must allow for that.
     */
    private Boolean likes;
    private Boolean favorites;

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public Boolean isLikes() {
        return likes;
    }

    public void setLikes(Boolean likes) {
        this.likes = likes;
    }

    public Boolean isFavorites() {
        return favorites;
    }

    public void setFavorites(Boolean favorites) {
        this.favorites = favorites;
    }
}
