// Stand-in for the ShanYan one-key sign-in SDK (com.chuanglan.shanyan_sdk, not served): whether the one-key sign-in page opened.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {

    void getOpenLoginAuthStatus(int code, String result);
}
