/*
 * Holds relative endpoint paths for social requests as string constants; they match the relative
 * paths written out in CommunityService's annotations, so changing a path means editing both
 * places.
 */
package com.fenmevik.component.community.app;

public interface Api {
    String GET_SOCIAL_DATA = "social/getSocialDatas";
    String POST_INFO = "social/postInfo";
    String SUPPORT = "social/support";
    String GET_CLASSIFY_MENU = "social/getClassifyMenu";
    String UPDATE_FOLLOW = "social/updateFlollow";
    String ADD_USER_BLACK = "social/addUserBlack";
    String GET_USER_INFO = "social/getUserInfo";
    String ADD_NUMBER = "social/addNumber";
    String GET_TOPIC_INFO = "social/getTopicInfo";
}
