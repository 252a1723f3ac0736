/*
 * Receives either the loaded CommunityUserData or a failure, which carries no message.
 */
package com.fenmevik.component.commonservice.fansfollowblack;

public interface FansFollowBlackCallBack {
    void loadFansFollowBlackData(CommunityUserData communityUserData);
    void loadFail();
}
