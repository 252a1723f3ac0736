package com.fenmevik.component.newstwo.mvp.townbyqingtian.entity;

/**
 * One town's new position, sent to the sort endpoint as part of a JSON array.
 */
public class TownSort {
    private String id;
    private Integer sort;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
