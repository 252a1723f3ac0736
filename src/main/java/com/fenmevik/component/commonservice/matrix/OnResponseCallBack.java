/*
 * Unlike the community callback of the same name, success here receives a status string.
 */
package com.fenmevik.component.commonservice.matrix;

public interface OnResponseCallBack {
    void success(String unStatus);
    void failure(String errorMessage);
}
