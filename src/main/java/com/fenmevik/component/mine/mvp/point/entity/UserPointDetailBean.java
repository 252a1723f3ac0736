/*
 * Holds one page of point records as read from the server reply, with getters only. Each ListBean
 * carries a single record: its type, rule name, remark, amount and time text.
 */
package com.fenmevik.component.mine.mvp.point.entity;

import java.util.List;

/**
 * One page of point records (queryMyPointsPageList).
 */
public class UserPointDetailBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Neither class has setters or constructors that assign fields, so the values are filled from
     * outside or stay at their defaults (null or 0).
     */
    public static class ListBean {
        /** 1 when the points were spent. */
        private int type;
        private String remark;
        private String ruleName;
        private int integration;
        private String createdOnlyTime;

        public int getType() {
            return type;
        }

        public String getRemark() {
            return remark;
        }

        public String getRuleName() {
            return ruleName;
        }

        public int getIntegration() {
            return integration;
        }

        public String getCreatedOnlyTime() {
            return createdOnlyTime;
        }
    }
}
