/*
 * Reduces an RxJava observer to two callbacks: every emitted item goes to onSuccess and the error
 * to onFail, while subscription and completion are ignored, so the Disposable is not kept.
 */
package com.fenmevik.component.commonsdk.http.Interceptor;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * <p>网络请求的观察者：结果交给 onSuccess，任何错误交给 onFail</p>
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFail(e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public abstract void onFail(Throwable e);
}
