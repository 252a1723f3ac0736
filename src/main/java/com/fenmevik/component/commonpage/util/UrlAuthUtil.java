package com.fenmevik.component.commonpage.util;

import com.fenmevik.component.commonsdk.utils.UrlUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

/**
 * Signs a page link with the user's session, as the live-room panels open them: the link gets
 * stemFrom=Android, token and sessionid.
 */
public class UrlAuthUtil {

    public static String getAuthUrl(String url) {
        String result = UrlUtil.setQueryParam(url, "stemFrom", "Android");
        result = UrlUtil.setQueryParam(result, "token", UserConfigUtil.getSessionId());
        return UrlUtil.setQueryParam(result, "sessionid", UserConfigUtil.getSessionId());
    }
}
