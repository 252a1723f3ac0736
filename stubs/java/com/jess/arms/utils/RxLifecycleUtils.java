// Stand-in for MVPArms (com.jess.arms): binds a stream to the life of an activity or fragment (RxLifecycle),
// so it ends when the matching lifecycle event comes.
package com.jess.arms.utils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /**
     * Takes a view or a screen (the project passes both). One without a lifecycle (not a BaseActivity or
     * BaseFragment) leaves the stream unbound.
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(Object view) {
        if (view instanceof LifecycleProvider) {
            return ((LifecycleProvider<?>) view).bindToLifecycle();
        }
        return RxLifecycle.bind(Observable.never());
    }
}
