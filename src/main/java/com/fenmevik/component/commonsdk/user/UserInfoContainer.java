package com.fenmevik.component.commonsdk.user;

import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;

/**
 * <p>当前登录用户（进程内）</p>
 * Login screens put the user here and logout clears it; at start AutoLoginService restores it
 * from the saved session id.
 */
public class UserInfoContainer {

    private static PersonalInfo people;
    private static boolean isLogin;
    private static final PersonalInfo.UserBean GUEST = new PersonalInfo.UserBean();

    /** Sets the logged-in user; null logs out. */
    public static void setPeople(PersonalInfo info) {
        people = info;
        isLogin = info != null;
    }

    public static PersonalInfo getPeople() {
        return people;
    }

    /**
     * The logged-in user's profile; a guest profile with every id 0 while nobody is logged in
     * (pages open to guests send its ids as they are).
     */
    public static PersonalInfo.UserBean getUser() {
        return people == null || people.getUser() == null ? GUEST : people.getUser();
    }

    public static boolean isIsLogin() {
        return isLogin;
    }
}
