package com.fenmevik.newscomponent.getui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service MainActivity hands to the push SDK (PushManager.initialize), in which the SDK keeps
 * its connection. It is started, not bound, and asks to be restarted if the system stops it.
 */
public class DemoPushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
