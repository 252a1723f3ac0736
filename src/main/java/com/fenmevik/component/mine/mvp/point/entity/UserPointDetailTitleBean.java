package com.fenmevik.component.mine.mvp.point.entity;

/**
 * The day heading of the point records.
 */
public class UserPointDetailTitleBean {

    private String createdOnlyDate;
    private int totalPoints;

    public String getCreatedOnlyDate() {
        return createdOnlyDate;
    }

    public int getTotalPoints() {
        return totalPoints;
    }
}
