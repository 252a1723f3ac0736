package com.fenmevik.component.community.mvp.detail.entity;

/**
 * A post as social/postInfo returns it: the page to show and what the bottom comment bar needs.
 */
public class DynamicDetail {
    private int id;
    private int userId;
    private String content;
    private String detailUrl;
    private String commentUrl;
    private String commentUuid;
    private String shareUrl;
    /** 2 means comments are closed. */
    private int isComment;
    /** 1 liked, 2 not liked. */
    private int isLike;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getContent() {
        return content;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getCommentUrl() {
        return commentUrl;
    }

    public String getCommentUuid() {
        return commentUuid;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getIsComment() {
        return isComment;
    }

    public int getIsLike() {
        return isLike;
    }
}
