/*
 * Reports a result either as plain success or as failure with a message string.
 */
package com.fenmevik.component.commonservice.community;

public interface OnResponseCallBack {
    void success();
    void failure(String message);
}
