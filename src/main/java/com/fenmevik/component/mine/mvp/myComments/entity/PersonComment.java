package com.fenmevik.component.mine.mvp.myComments.entity;

import java.util.List;

/**
 * One page of the user's comments (queryCommentsByUserIdSourceId).
 */
public class PersonComment {

    public List<PersonCommentItem> list;

    public static class PersonCommentItem {
        /** "1" to "3" name the kind of article the comment is on. */
        public String dataType;
        public String mediaId;
        public String content;
        public String creatTimeFormat;
        public String avatar;
        public String nickname;
        /** Title of the article commented on. */
        public String dataTitle;
    }
}
