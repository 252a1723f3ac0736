package com.fenmevik.component.mine.mvp.point.entity;

/**
 * One point rule with today's progress (queryMyPointsRuleToday): points earned today, the daily
 * cap ("0" for none) and the points one action gives.
 */
public class UserTodayPointBean {

    private String ruleName;
    private String points;
    private String maxPoints;
    private String onePoints;
    private String ruleRemark;

    public String getRuleName() {
        return ruleName;
    }

    public String getPoints() {
        return points;
    }

    public String getMaxPoints() {
        return maxPoints;
    }

    public String getOnePoints() {
        return onePoints;
    }

    public String getRuleRemark() {
        return ruleRemark;
    }
}
