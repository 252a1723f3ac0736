/*
 * Read-only news item that can travel as Serializable. With no setters, the fields keep Java
 * defaults (0, null) unless something writes them directly, so callers should expect null strings
 * and lists.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.entity;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A news item (CommonPageService.getNewsInfo); allowComment 2 is no comments.
 */
public class NewsDetail implements Serializable {
    private int id;
    private String wapUrl;
    private String title;
    private String cover;
    private String intro;
    private String shareUrl;
    private String source;
    private String type;
    private String commentUuid;
    private String commentUrl;
    /**
     * An unset value reads 0, which is not the no-comments value 2.
     */
    private int allowComment;
    private String createdAt;
    /**
     * Null, not empty, when never set; check before iterating.
     */
    private List<ContentAudioBean> contentAudio;
    private List<ThumbsBean> thumbs;
    /**
     * Reuses the list screen's video bean type, so changes to that bean also change what this
     * class holds.
     */
    private NewsListEntity.BlockBean.ItemsBean.VideoExtraBean videoExtra;

    public int getId() {
        return id;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getIntro() {
        return intro;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSource() {
        return source;
    }

    public String getType() {
        return type;
    }

    public String getCommentUuid() {
        return commentUuid;
    }

    public String getCommentUrl() {
        return commentUrl;
    }

    public int getAllowComment() {
        return allowComment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public List<ContentAudioBean> getContentAudio() {
        return contentAudio;
    }

    public List<ThumbsBean> getThumbs() {
        return thumbs;
    }

    public NewsListEntity.BlockBean.ItemsBean.VideoExtraBean getVideoExtra() {
        return videoExtra;
    }

    /** An audio file of the item. */
    public static class ContentAudioBean implements Serializable {
        /**
         * The nested beans must stay Serializable, or serializing a NewsDetail that holds them
         * fails.
         */
        private String path;

        public String getPath() {
            return path;
        }

    }

    /** A picture of the item. */
    public static class ThumbsBean implements Serializable {
        private String path;
        private String intro;

        public String getPath() {
            return path;
        }

        public String getIntro() {
            return intro;
        }

    }
}
