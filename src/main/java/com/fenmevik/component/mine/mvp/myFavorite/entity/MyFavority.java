/*
 * Plain data holder for one favourite, with no logic. Unset fields stay null, except duration and
 * id, which default to 0.
 */
package com.fenmevik.component.mine.mvp.myFavorite.entity;

import java.util.List;

/**
 * One favourite of the user (getUserFavorites), read by MyFavActivity.
 */
public class MyFavority {
    public String type;
    public String viewBaseNum;
    public int duration;
    public String title;
    public long id;
    public List<Cover> cover;
    public Long createdAt;
    public Link link;
    public String source;
    public String live;

    public static class Cover {
        public String path;
    }

    public static class Link {
        public String type;
    }
}
