/*
 * Single-method callback reporting through its boolean whether an operation succeeded.
 */
package com.fenmevik.component.commonservice.commonpage;

/**
 * <p>描述：回调操作是否成功</p>
 */
public interface CallBack {
    void onSuccess(boolean isSuccess);
}
