package com.fenmevik.component.community.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;

/**
 * Module hook into the application lifecycle. The "activity" domain the community service uses is
 * registered by commonpage's AppLifecyclesImpl, so nothing is left to do here.
 */
public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
