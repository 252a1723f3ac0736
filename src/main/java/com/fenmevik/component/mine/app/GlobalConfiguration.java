/*
 * Hooks this module into the app framework's configuration pass. Of the four hooks only the
 * application-lifecycle one contributes anything; the global options and the activity and fragment
 * callback lists are passed through as they arrive.
 */
package com.fenmevik.component.mine.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * Named in the manifest's meta-data, so the application runs this module's AppLifecyclesImpl.
 */
public final class GlobalConfiguration implements ConfigModule {

    /**
     * Left empty, so this module sets none of the builder's global options.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Appends one entry, so entries already in the list stay in it.
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }

}
