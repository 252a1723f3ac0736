/*
 * Opens a login screen through ARouter, choosing the route from the AppConfig flags
 * loginNewVersion and skipShanYan, with login() for a plain login and linkLogin(page) for a login
 * tagged with its source.
 */
package com.fenmevik.component.commonsdk.user;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.CommonKey;
import com.fenmevik.res.AppConfig;

public class LoginUtil {

    /**
     * When both flags are true this goes to /mine/login_activity3 with STR2 set to false and STR1
     * set to loginRegistrationMerge. With only loginNewVersion true it goes to
     * /mine/login_activity, and otherwise to /mine/login_activity2, and neither of those two
     * routes gets any extras.
     */
    public static void login() {
        if (AppConfig.loginNewVersion) {
            if (AppConfig.skipShanYan) {
                ARouter.getInstance()
                        .build("/mine/login_activity3")
                        .withBoolean(CommonKey.STR2, false)
                        .withBoolean(CommonKey.STR1, AppConfig.loginRegistrationMerge)
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/mine/login_activity")
                        .navigation();
            }
        } else {
            ARouter.getInstance()
                    .build("/mine/login_activity2")
                    .navigation();
        }
    }

    /**
     * The route is chosen the same way as in login(), and each route gets "type"="linkLogin". page
     * is passed under PAGE_KEY only on the login_activity and login_activity2 routes, while
     * login_activity3 gets the two boolean flags instead.
     */
    public static void linkLogin(int page) {
        if (AppConfig.loginNewVersion) {
            if (AppConfig.skipShanYan) {
                ARouter.getInstance()
                        .build("/mine/login_activity3")
                        .withString("type", "linkLogin")
                        .withBoolean(CommonKey.STR2, false)
                        .withBoolean(CommonKey.STR1, AppConfig.loginRegistrationMerge)
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/mine/login_activity")
                        .withString("type", "linkLogin")
                        .withInt(CommonKey.PAGE_KEY, page)
                        .navigation();
            }
        } else {
            ARouter.getInstance()
                    .build("/mine/login_activity2")
                    .withString("type", "linkLogin")
                    .withInt(CommonKey.PAGE_KEY, page)
                    .navigation();
        }
    }
}
