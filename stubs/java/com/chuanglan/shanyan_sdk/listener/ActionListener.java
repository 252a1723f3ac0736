// Stand-in for the ShanYan one-key sign-in SDK (com.chuanglan.shanyan_sdk, not served): what the one-key sign-in page reports of the user's taps.
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {

    void ActionListner(int type, int code, String message);
}
