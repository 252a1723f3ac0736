package com.fenmevik.newscomponent.getui;

import android.app.IntentService;
import android.content.Intent;

/**
 * The service MainActivity registers with the push SDK (PushManager.registerPushIntentService)
 * to receive its messages. The SDK's stand-in opens no push channel, so no message arrives.
 */
public class DemoIntentService extends IntentService {

    public DemoIntentService() {
        super("DemoIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
