package com.fenmevik.component.mine.mvp.point.entity;

/**
 * The user's point total (queryMyPoints).
 */
public class UserPointBean {

    private int integration;

    public int getIntegration() {
        return integration;
    }
}
