package com.fenmevik.modulesearch.mvp.search.entity;

/**
 * One search history row, kept as Gson JSON. Two rows are equal when their titles are equal.
 */
public class HistorySearch {

    private String title;

    public HistorySearch(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HistorySearch)) return false;
        String other = ((HistorySearch) o).title;
        return title == null ? other == null : title.equals(other);
    }

    @Override
    public int hashCode() {
        return title == null ? 0 : title.hashCode();
    }
}
