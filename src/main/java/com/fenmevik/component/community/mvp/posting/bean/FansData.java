/*
 * Holds one page of user-relation rows: currPage and pageSize describe the page, and each list row
 * carries user, fan and block IDs, names, avatars, a follow flag and timestamps.
 */
package com.fenmevik.component.community.mvp.posting.bean;

import java.util.List;

public class FansData {
    public int currPage;
    public int pageSize;
    public List<ListDTO> list;

    public static class ListDTO {
        public String avatar;
        public int blockUserId;
        public String createdTime;
        public String fansAvatar;
        public String fansNickName;
        public int fansUserId;
        public int follow;
        public int id;
        public String nickName;
        public int sourceId;
        public String updatedTime;
        public int userId;
    }
}
