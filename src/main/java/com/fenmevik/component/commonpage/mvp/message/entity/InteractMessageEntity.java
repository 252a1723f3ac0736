/*
 * Holds a list of interaction messages, each with the sender's avatar and nickname, text content,
 * a type code, a timestamp and two ids; nothing here assigns the fields, so unset values read as
 * null or 0.
 */
package com.fenmevik.component.commonpage.mvp.message.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Interaction messages (CommonPageService.getInteractList); type "1".."4", createdTime in ms.
 */
public class InteractMessageEntity implements Serializable {
    private List<Interact> list;

    public List<Interact> getList() {
        return list;
    }

    /** One message. */
    public static class Interact implements Serializable {
        /**
         * The type is a String, so compare codes with equals, e.g. "2".equals(getType()), not with
         * ==.
         */
        private String type;
        private String avatar;
        private String nickname;
        private String content;
        private long createdTime;
        private int pushId;
        private int commentId;

        public String getType() {
            return type;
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

        /**
         * Being milliseconds, the value can be passed straight to new Date(createdTime).
         */
        public long getCreatedTime() {
            return createdTime;
        }

        public int getPushId() {
            return pushId;
        }

        public int getCommentId() {
            return commentId;
        }

    }
}
