/*
 * Holds a complaint reason's id and name, which have getters only, plus a checked flag that is
 * false on a new instance and is the one field callers can change.
 */
package com.fenmevik.component.commonpage.mvp.complain.entity;

import java.io.Serializable;

/**
 * A complaint reason the user can tick (CommonPageService.getReportList).
 */
public class ComplainEntity implements Serializable {
    private int id;
    private String name;
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
