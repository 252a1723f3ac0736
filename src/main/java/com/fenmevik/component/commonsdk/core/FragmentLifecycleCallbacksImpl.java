/*
 * Logs each fragment's creation and destruction, and on destruction passes the fragment to a leak
 * watcher if the app component's extras hold one under the kept key for that class name.
 */
package com.fenmevik.component.commonsdk.core;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.RefWatcher;

import timber.log.Timber;

/**
 * <p>所有 Fragment 的生命周期：记录日志，销毁时交给 extras 里的 RefWatcher 检查泄漏</p>
 */
public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Timber.i(f.toString() + " - onFragmentCreated");
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        Timber.i(f.toString() + " - onFragmentDestroyed");
        // A fragment no longer attached to an activity gives no context to reach the app component
        // through, so it is only logged.
        if (f.getActivity() == null) {
            return;
        }
        Object watcher = ArmsUtils.obtainAppComponentFromContext(f.getActivity()).extras()
                .get(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()));
        if (watcher instanceof RefWatcher) {
            ((RefWatcher) watcher).watch(f);
        }
    }
}
