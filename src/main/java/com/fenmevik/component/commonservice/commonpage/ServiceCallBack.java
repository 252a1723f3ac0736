/*
 * Generic asynchronous result callback: onSuccess carries a typed result, and onFail carries
 * nothing.
 */
package com.fenmevik.component.commonservice.commonpage;

public interface ServiceCallBack<T> {
    void onSuccess(T t);
    void onFail();
}
