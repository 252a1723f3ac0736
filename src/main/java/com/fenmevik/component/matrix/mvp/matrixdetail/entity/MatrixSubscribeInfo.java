/*
 * Plain data holder for a subscription state: an int flag isSub and an int count, both read and
 * written through getters and setters and both defaulting to 0.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail.entity;

public class MatrixSubscribeInfo {

    /**
     * isSub : 0
     * count : 0
     */

    private int isSub;
    private int count;

    public int getIsSub() {
        return isSub;
    }

    public void setIsSub(int isSub) {
        this.isSub = isSub;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
