package com.fenmevik.component.commonpage.mvp.newsdetail.entity;

import java.io.Serializable;

/**
 * Like and favourite state of a news item (CommonPageService.getNewsBottomStatus).
 */
public class NewsBottomStatus implements Serializable {
    private boolean likes;
    private boolean favorites;

    public boolean isLikes() {
        return likes;
    }

    public boolean isFavorites() {
        return favorites;
    }
}
