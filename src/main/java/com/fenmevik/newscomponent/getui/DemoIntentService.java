package com.fenmevik.newscomponent.getui;

import android.app.IntentService;
import android.content.Intent;

/**
 * The service MainActivity registers with the push SDK (PushManager.registerPushIntentService)
 * to receive its messages. It handles none of them.
 */
public class DemoIntentService extends IntentService {

    public DemoIntentService() {
        super("DemoIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
