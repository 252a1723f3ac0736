/*
 * Asynchronous callback that delivers a string payload on success or a bare failure.
 */
package com.fenmevik.component.commonservice.commonpage;

public interface VisitCallBack {
    void onSuccess(String data);

    void onFail();
}
