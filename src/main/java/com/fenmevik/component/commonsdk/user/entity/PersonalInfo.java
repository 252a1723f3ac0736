/*
 * Data holder for a logged-in user: a token, a session id and a nested profile, which in turn
 * nests a counts object. Nothing here checks or fills the fields, so any of the objects and
 * strings may be null and numbers default to 0.
 */
package com.fenmevik.component.commonsdk.user.entity;

/**
 * <p>登录用户：会话、令牌与用户资料</p>
 */
public class PersonalInfo {

    private String token;
    private String session_id;
    /**
     * May be null, so check it before reading profile fields.
     */
    private UserBean user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Profile values; id, uid and gender can be read but not set here, while the other fields have
     * both.
     */
    public static class UserBean {
        /**
         * Three separate int ids; nothing here ties them together, and each stays 0 until filled.
         */
        private int id;
        private int uid;
        private int userId;
        private String nickname;
        private String avatar;
        private String mobile;
        private String gender;
        /** 1 once the user has entered an inviter's code, else 0. */
        private int usedInvitationCode;
        /**
         * Null until set, so reading its counts needs a null check.
         */
        private HudongBean hudong;

        public int getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getGender() {
            return gender;
        }

        public int getUsedInvitationCode() {
            return usedInvitationCode;
        }

        public void setUsedInvitationCode(int usedInvitationCode) {
            this.usedInvitationCode = usedInvitationCode;
        }

        public HudongBean getHudong() {
            return hudong;
        }

        public void setHudong(HudongBean hudong) {
            this.hudong = hudong;
        }

        /** The user's interaction counts. */
        public static class HudongBean {
            private int favorites;

            public int getFavorites() {
                return favorites;
            }

            public void setFavorites(int favorites) {
                this.favorites = favorites;
            }
        }
    }
}
