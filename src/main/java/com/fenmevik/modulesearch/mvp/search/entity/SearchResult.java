package com.fenmevik.modulesearch.mvp.search.entity;

/**
 * Reply of the old POST search endpoint, which nothing reads.
 */
public class SearchResult {
}
