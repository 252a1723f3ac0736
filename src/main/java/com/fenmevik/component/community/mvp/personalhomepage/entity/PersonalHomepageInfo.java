package com.fenmevik.component.community.mvp.personalhomepage.entity;

/**
 * A user's home page header from social/getUserInfo.
 */
public class PersonalHomepageInfo {
    private String avatar;
    private String nickName;
    private int postsSum;
    private int likesSum;
    private int fansSum;
    /** 0 own page (no button), 1 followed, 2 not followed. */
    private int isFollow;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPostsSum() {
        return postsSum;
    }

    public int getLikesSum() {
        return likesSum;
    }

    public int getFansSum() {
        return fansSum;
    }

    public int getIsFollow() {
        return isFollow;
    }
}
