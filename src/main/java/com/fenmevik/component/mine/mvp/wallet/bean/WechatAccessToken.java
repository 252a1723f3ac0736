/*
 * Holds the fields of the token reply; only openid can be read, through getOpenid.
 */
package com.fenmevik.component.mine.mvp.wallet.bean;

/**
 * WeChat's OAuth access-token reply (sns/oauth2/access_token).
 */
public class WechatAccessToken {

    private String access_token;
    private int expires_in;
    private String openid;

    public String getOpenid() {
        return openid;
    }
}
