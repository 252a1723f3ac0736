package com.fenmevik.modulesearch.mvp.search.entity;

/**
 * One hot word row of the second search page.
 */
public class HotSearch {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
