/*
 * Holds one day of point history: the date text, that day's total, and the points per rule.
 * NewPointDetailActivity appends these objects to its list, so each list item is a whole day.
 */
package com.fenmevik.component.mine.mvp.point.entity;

import java.util.List;

/**
 * One day of point history (queryMyPointsRuleByDateList): its total and the points per rule.
 */
public class UserPointHistory {

    private String date;
    private int totalPoints;
    /**
     * Holds the per-rule entries of this day; it may be null when the reply leaves it out, since
     * nothing here sets it.
     */
    private List<VoListBean> voList;

    public String getDate() {
        return date;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public List<VoListBean> getVoList() {
        return voList;
    }

    /**
     * One rule's name and the points it gave on this day.
     */
    public static class VoListBean {
        private String ruleName;
        private int points;

        public String getRuleName() {
            return ruleName;
        }

        public int getPoints() {
            return points;
        }
    }
}
