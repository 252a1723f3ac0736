package com.fenmevik.component.mine.mvp.login.utils;

import android.app.Activity;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * Social sign-in through ShareSDK: platType 0 is WeChat, 1 QQ and 2 Weibo. The callback runs on
 * the activity's main thread with the platform's user id (WeChat: its unionid), token and expiry.
 */
public class OauthUtil {

    private static final String[] PLATFORMS = {Wechat.NAME, QQ.NAME, SinaWeibo.NAME};

    public interface LoginCallback {
        void success(String openId, String accessToken, long expiresTime, int platType);

        void error(String errorMsg);
    }

    public static void oauthLogin(final int platType, final Activity activity, final LoginCallback callback) {
        Platform platform = ShareSDK.getPlatform(PLATFORMS[platType]);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform p, int action, HashMap<String, Object> res) {
                final PlatformDb db = p.getDb();
                final String openId = platType == 0 ? db.get("unionid") : db.getUserId();
                activity.runOnUiThread(() -> callback.success(openId, db.getToken(), db.getExpiresIn(), platType));
            }

            @Override
            public void onError(Platform p, int action, Throwable t) {
                activity.runOnUiThread(() -> callback.error(t.getMessage()));
            }

            @Override
            public void onCancel(Platform p, int action) {
                activity.runOnUiThread(() -> callback.error("授权已取消"));
            }
        });
        // Drops an old authorization so the user picks the account again.
        platform.removeAccount(true);
        platform.showUser(null);
    }
}
