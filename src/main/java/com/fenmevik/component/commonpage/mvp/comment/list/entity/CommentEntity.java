/*
 * A serializable page of comments with read-only getters. Nothing here sets list or any ListDTO
 * field, so each holds whatever was filled in from outside, and is null or 0 otherwise.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of comments (CommonPageService.getCommentList).
 */
public class CommentEntity implements Serializable {
    private List<ListDTO> list;

    /**
     * Returns the list itself, which can be null; callers check before iterating.
     */
    public List<ListDTO> getList() {
        return list;
    }

    /** One comment. */
    public static class ListDTO implements Serializable {
        private int id;
        private String avatar;
        private String nickname;
        private String content;
        private String creatTime;
        private String creatTimeFormat;

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }

        public String getCreatTime() {
            return creatTime;
        }

        public String getCreatTimeFormat() {
            return creatTimeFormat;
        }

    }
}
