// Stand-in for the ShanYan one-key sign-in SDK (com.chuanglan.shanyan_sdk, not served): the result of a one-key sign-in.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {

    void getOneKeyLoginStatus(int code, String result);
}
