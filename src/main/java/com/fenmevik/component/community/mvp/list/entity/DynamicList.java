/*
 * Models the parsed page as three blocks held side by side, each null if deserialization never set
 * it. The classify block and the topic block each implement ViewTypeItem as a whole, so each
 * renders as one row carrying all of its items. The post block does not implement it; instead each
 * post does, giving one row per post. A list built for the adapter can therefore mix block objects
 * and post objects, told apart only by getViewType.
 */
package com.fenmevik.component.community.mvp.list.entity;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.community.mvp.list.config.DataBlockType;
import com.fenmevik.component.community.mvp.list.config.DataItemType;

import java.util.List;

/**
 * One page of social/getSocialDatas: the section strip, the hot topics and the posts.
 */
public class DynamicList {
    /**
     * None of these three fields has a setter, so each holds only what deserialization put there,
     * and callers must check for null before reading its items.
     */
    private ClassifyDataBean classifyData;
    private TopicDataBean topicData;
    private PostDataBean postData;

    public ClassifyDataBean getClassifyData() {
        return classifyData;
    }

    public TopicDataBean getTopicData() {
        return topicData;
    }

    public PostDataBean getPostData() {
        return postData;
    }

    /**
     * The view type belongs to the whole strip rather than to each entry, so an adapter hands the
     * entire items list to a single row.
     */
    public static class ClassifyDataBean implements ViewTypeItem {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        @Override
        public String getViewType() {
            return DataBlockType.CLASSIFY;
        }

        /**
         * The only entry type in this class with a setter for every field, so entries can be built
         * or changed in code as well as parsed.
         */
        public static class ItemsBean {
            private int id;
            private String image;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Follows the classify block: one HOT_TOPIC row for the whole block, with name belonging to
     * the block rather than to any one item.
     */
    public static class TopicDataBean implements ViewTypeItem {
        private String name;
        private List<ItemsBean> items;

        public String getName() {
            return name;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        @Override
        public String getViewType() {
            return DataBlockType.HOT_TOPIC;
        }

        public static class ItemsBean {
            private int id;
            private String name;
            private String intro;
            private String logo;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIntro() {
                return intro;
            }

            public String getLogo() {
                return logo;
            }
        }
    }

    /**
     * Only wraps the list; since each ItemsBean inside is its own DYNAMIC row, this wrapper never
     * reaches the adapter as a row itself.
     */
    public static class PostDataBean {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Takes its view type from DataItemType rather than DataBlockType, which keeps per-post
         * rows apart from whole-block rows in the same adapter.
         */
        public static class ItemsBean implements ViewTypeItem {
            private int id;
            private int userId;
            private String nickName;
            private String avatar;
            private String content;
            private String shareUrl;
            private String position;
            private long createdTime;
            /** 1 liked, 2 not liked. */
            private int isLike;
            private int likes;
            /** 1 followed, 0 or 2 not followed. */
            private int isFollow;
            private int comments;
            private int shows;
            /**
             * Any of these three lists is null when the response leaves it out; their elements
             * hold only a path, or a topic id and name.
             */
            private List<ImagesBean> images;
            private List<VideosBean> videos;
            private List<TopicInfoBean> topicInfo;

            @Override
            public String getViewType() {
                return DataItemType.DYNAMIC;
            }

            public int getId() {
                return id;
            }

            public int getUserId() {
                return userId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getContent() {
                return content;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public String getPosition() {
                return position;
            }

            public long getCreatedTime() {
                return createdTime;
            }

            public int getIsLike() {
                return isLike;
            }

            /**
             * isLike, likes and isFollow are the only post fields with setters, so they are the
             * only ones that can change after parsing; a post parsed with isLike 2 and likes 5
             * keeps those values until these setters are called.
             */
            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public int getLikes() {
                return likes;
            }

            public void setLikes(int likes) {
                this.likes = likes;
            }

            public int getIsFollow() {
                return isFollow;
            }

            public void setIsFollow(int isFollow) {
                this.isFollow = isFollow;
            }

            public int getComments() {
                return comments;
            }

            public int getShows() {
                return shows;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            public List<VideosBean> getVideos() {
                return videos;
            }

            public List<TopicInfoBean> getTopicInfo() {
                return topicInfo;
            }

            public static class ImagesBean {
                private String path;

                public String getPath() {
                    return path;
                }
            }

            public static class VideosBean {
                private String path;

                public String getPath() {
                    return path;
                }
            }

            public static class TopicInfoBean {
                private int topicId;
                private String topicName;

                public int getTopicId() {
                    return topicId;
                }

                public String getTopicName() {
                    return topicName;
                }
            }
        }
    }
}
