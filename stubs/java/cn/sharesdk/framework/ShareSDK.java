// Stand-in for ShareSDK (cn.sharesdk, not served): hands out the platforms by name. No developer info is configured
// here, so getDevinfo answers null (callers treat it as not set).
package cn.sharesdk.framework;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        } else if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments();
        } else if (QQ.NAME.equals(name)) {
            return new QQ();
        } else if (QZone.NAME.equals(name)) {
            return new QZone();
        } else if (SinaWeibo.NAME.equals(name)) {
            return new SinaWeibo();
        } else if (Dingding.NAME.equals(name)) {
            return new Dingding();
        }
        return null;
    }

    public static String getDevinfo(String platform, String field) {
        return null;
    }

    public static void removeCookieOnAuthorize(boolean remove) {
    }
}
