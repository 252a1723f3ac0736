/*
 * Interface constants holding the WeChat app id and app secret strings.
 */
package com.fenmevik.component.commonsdk.utils;

public interface WechatKey {


    String appId = "YOUR_WECHAT_APP_ID";

    String appSecret = "YOUR_WECHAT_APP_SECRET";
}
