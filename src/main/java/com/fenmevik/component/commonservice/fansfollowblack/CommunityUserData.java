/*
 * Holds one community user's profile and counts as public fields; isFollow is an int, not a
 * boolean, so callers compare it numerically.
 */
package com.fenmevik.component.commonservice.fansfollowblack;

public class CommunityUserData {
    public int blackSum;
    public int fansSum;
    public int followsSum;
    public int id;
    public int sourceId;
    public int userId;
    public String avatar;
    public String nickName;
    public int likesSum;
    public int postsSum;
    public int isFollow;
}
