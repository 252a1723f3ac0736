/*
 * Holds the hot search words of one reply as a list of plain strings, read and written through its
 * accessors.
 */
package com.fenmevik.modulesearch.mvp.search.entity;

import java.util.List;

/**
 * Reply of products/getAppHotSearch: the hot words.
 */
public class HotSearchBean {

    private List<String> hotSearch;

    public List<String> getHotSearch() {
        return hotSearch;
    }

    public void setHotSearch(List<String> hotSearch) {
        this.hotSearch = hotSearch;
    }
}
