/*
 * A serializable data holder with only getters, so nothing in it ever writes a field. Each value,
 * thumbs included, is whatever was put there from outside, or null and 0 if nothing was. The
 * nested ThumbsBean holds one image and its caption, and the album keeps a list of them.
 */
package com.fenmevik.component.commonpage.mvp.album.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A photo album of the older news API (CommonPageService.album): its images with a caption each,
 * the comment count, and is_favorite / no_comment as 0 or 1.
 */
public class Album implements Serializable {
    private int id;
    private String name;
    private String intro;
    private String wap_url;
    private int is_favorite;
    private int no_comment;
    private int comment;
    /**
     * getThumbs returns this list itself, not a copy, and it is null when nothing set it, so
     * callers check before looping.
     */
    private List<ThumbsBean> thumbs;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public String getWap_url() {
        return wap_url;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public int getNo_comment() {
        return no_comment;
    }

    public int getComment() {
        return comment;
    }

    public List<ThumbsBean> getThumbs() {
        return thumbs;
    }

    /**
     * Serializable because Album is: Java serialization of an Album also writes every element of
     * thumbs, and would throw NotSerializableException on an element that is not.
     */
    public static class ThumbsBean implements Serializable {
        private String thumb;
        private String intro;

        public String getThumb() {
            return thumb;
        }

        public String getIntro() {
            return intro;
        }
    }
}
