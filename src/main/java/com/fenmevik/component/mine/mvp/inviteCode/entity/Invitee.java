package com.fenmevik.component.mine.mvp.inviteCode.entity;

/**
 * One user who signed up with the current user's invite code (queryMyInvitationList).
 */
public class Invitee {

    private String nickName;
    private String avatar;
    private String createdTime;

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreatedTime() {
        return createdTime;
    }
}
