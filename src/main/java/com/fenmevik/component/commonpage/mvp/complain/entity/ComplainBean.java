/*
 * Holds one complaint reason's numeric id and name, read through two getters; the class has no
 * setters.
 */
package com.fenmevik.component.commonpage.mvp.complain.entity;

import java.io.Serializable;

/**
 * A complaint reason (CommonPageService.reportList).
 */
public class ComplainBean implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
