/*
 * Holder of a login result: user id, token, session id, profile fields and two int flags. The
 * fields have getters but no setters, so values must be set from inside the class or by
 * reflection.
 */
package com.fenmevik.component.commonservice.mine;

/**
 * <p>登录结果：会话、令牌与用户资料</p>
 */
public class UserLoginBean {

    /**
     * The int fields are 0 when no value was set.
     */
    private int userId;
    private String token;
    private String sessionId;
    private String nickName;
    private String avatar;
    private String mobile;
    private int usedInvitationCode;
    /** 0 while no mobile number is bound to the account. */
    private int isBindMobile;

    public int getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public int getUsedInvitationCode() {
        return usedInvitationCode;
    }

    public int getIsBindMobile() {
        return isBindMobile;
    }
}
