/*
 * Holds one page of point history: the current page number and that page's NewUserPointHistoryBean
 * entries can be read and set, while page size and totals are kept as plain fields.
 */
package com.fenmevik.component.mine.mvp.point.entity;

import java.util.List;

public class UserPointHistoryEntity {
    int currPage;
    int pageSize;
    int totalCount;
    int totalPage;
    List<NewUserPointHistoryBean> list;

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public List<NewUserPointHistoryBean> getList() {
        return list;
    }

    public void setList(List<NewUserPointHistoryBean> list) {
        this.list = list;
    }
}
