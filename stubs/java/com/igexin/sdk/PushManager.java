// Stand-in for the Getui push SDK's PushManager (com.igexin.sdk, not served). Push is a service that is not rebuilt:
// the calls are accepted and no push channel is opened.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> userServiceClass) {
    }

    public void registerPushIntentService(Context context, Class<?> userIntentServiceClass) {
    }
}
