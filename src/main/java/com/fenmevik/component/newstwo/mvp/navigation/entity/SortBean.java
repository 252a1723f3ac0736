package com.fenmevik.component.newstwo.mvp.navigation.entity;

/**
 * One selected channel and its sort value, sent as JSON to columns_new/sort.
 */
public class SortBean {
    private String id;
    private int sort;

    public void setId(String id) {
        this.id = id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
