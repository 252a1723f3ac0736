/*
 * Holds one channel page as a tree of plain fields: the page, a list of BlockBean, and in each
 * block a list of ItemsBean. Smaller nested types hold covers, tags, video files, streams,
 * sub-lists and settings. Besides ItemListBean's bitrate ordering, only BlockBean and ItemsBean
 * compute anything: each gives a view type string for ViewTypeItem, and ItemsBean builds two
 * display strings from its tag, source and createdAt. Every type in the tree implements
 * Serializable, so the whole page can pass through Java serialization; a field of a
 * non-serializable type added anywhere would make that fail.
 */
package com.fenmevik.component.commonpage.base.entity;

import android.text.TextUtils;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * A channel page as the fusion server sends it (channels/getChannelsInfo and the like): the
 * channel's own data and its blocks; each block has a template style and its items. A block row's
 * view type is "BLOCK" + templateStyle, an item row's is its templateStyle. It also holds the
 * older town/column fields and the about page's copyright (sub_category, subblocks, father_id, create_at, video_files).
 */
public class NewsListEntity implements Serializable {
    /**
     * No type here declares a serialVersionUID, so Java serialization computes one from each
     * class's shape. Adding or removing a field makes copies serialized earlier fail to read back.
     */
    private String id;
    private String name;
    private String cover;
    private String logo;
    private String intro;
    private String typeName;
    private String link_url;
    private String shareUrl;
    /**
     * An int, so it reads 0 until set; the same holds for every int field in the tree, and every
     * boolean reads false.
     */
    private int allowShare;
    /**
     * Declared as LinkedList, so setBlock takes only a LinkedList. getBlock returns this same
     * list, not a copy, and it stays null until a value is set.
     */
    private LinkedList<BlockBean> block;

    /**
     * A static nested class, so a serialized block does not drag in an enclosing NewsListEntity.
     * It is also a ViewTypeItem, so a block can be listed as a row next to its own items.
     */
    public static class BlockBean implements ViewTypeItem, Serializable {
        private String id;
        private String name;
        private String cover;
        private String logo;
        private String intro;
        private String type;
        private String type_name;
        private String type2020;
        private int title_app_display;
        private String template_name;
        private String copyright_title;
        private String copyright_url;
        /**
         * Feeds getViewType. templateStyleJson beside it is a separate string that no code here
         * reads.
         */
        private int templateStyle;
        private String templateStyleJson;
        private int displayTitle;
        private int displayMore;
        /**
         * fatherId and father_id are independent fields with their own getters. Nothing here
         * copies one into the other, so a reader gets null from whichever was never set.
         */
        private String fatherId;
        private String father_id;
        private int show_num;
        private int sort;
        /**
         * Belongs to the block alone; its items keep their own collectionMode, which
         * setCollectionMode here does not touch.
         */
        private boolean collectionMode;
        private String gsChannelId;
        private String gsChannelName;
        private SettingBean setting;
        /**
         * items, sub_category, subblocks, subblock and subChannels have no initializer. Each is
         * null, not empty, until set, so check for null before iterating.
         */
        private LinkedList<ItemsBean> items;
        private LinkedList<SubCategoryBean> sub_category;
        private List<SubblocksBean> subblocks;
        private List<SubblockBean> subblock;
        private List<SubChannel> subChannels;

        @Override
        public String getViewType() {
            // A block with templateStyle 3 reports "BLOCK3", and an unset style gives "BLOCK0".
            // The prefix keeps block keys apart from item keys, which are the bare number.
            return "BLOCK" + templateStyle;
        }

        /**
         * One entry of a block; like BlockBean, it is static and a ViewTypeItem.
         */
        public static class ItemsBean implements ViewTypeItem, Serializable {
            private String id;
            private String title;
            private String type;
            private String intro;
            private String content;
            private String thumb;
            private String singleCover;
            private String imageURL;
            /**
             * A list of CoverBean, unlike singleCover, thumb and imageURL, which are plain
             * strings; nothing here chooses among them.
             */
            private List<CoverBean> cover;
            private String logo;
            private String bgimg;
            private String source;
            private String author_name;
            private String referer_author;
            private String durationString;
            /**
             * createdAt and create_at are separate fields. The two display helpers read createdAt
             * only, so a value held in create_at alone shows no time.
             */
            private long createdAt;
            private long create_at;
            private long activityStartTime;
            private long activityEndTime;
            private int hits_fake;
            private int likes;
            private int likes_fake;
            private int is_like;
            private int comments;
            private int has_video;
            private int live;
            private int viewBaseNum;
            private int isSub;
            private int issubscribe;
            private int channelId;
            private String channelName;
            private String channelLogo;
            private String number;
            private String wage;
            private String shareUrl;
            private String wap_url;
            private String commentUuid;
            private String nextTitle;
            private String video_cdn;
            /**
             * videos, video_files and videoExtra are separate holders with no link between them;
             * each is null until set.
             */
            private List<VideosBean> videos;
            private List<VideoFilesBean> video_files;
            private VideoExtraBean videoExtra;
            private Broadcast broadcast;
            private List<DataTagsBean> data_tags;
            private Link link;
            private String phone;
            private String information;
            private String internaltype;
            private String internallink;
            private String redirect_url;
            private String blocktype;
            private String category_id;
            private String category_town_id;
            private String blockId;
            private String blockName;
            /**
             * The item's own style, not its block's, so an item under a "BLOCK3" block can report
             * any number.
             */
            private int templateStyle;
            private String templateStyleJson;
            private String gsChannelId;
            private String gsChannelName;
            private String gsPageType;
            /**
             * These five booleans are not transient, so Java serialization writes them and they
             * survive a copy made through it.
             */
            private boolean skipCurrentReport;
            private boolean collectionMode;
            private boolean startPosition;
            private boolean playing;
            private boolean select;

            @Override
            public String getViewType() {
                // Concatenating with "" turns the int into its decimal text: style 12 gives "12",
                // and an unset style gives "0".
                return "" + templateStyle;
            }

            /**
             * Null and "" both count as no duration.
             */
            public boolean hasDuration() {
                return !TextUtils.isEmpty(durationString);
            }

            /**
             * The first tag's name (cut to maxLength characters) and the publish time, space apart.
             */
            public String getTagAndPublishTime(int maxLength) {
                // Trace with tag "Sports", maxLength 3 and createdAt above 0: the result is "Spo "
                // followed by the formatted time. With createdAt 0 it is "Spo " trimmed to "Spo".
                // With no tag and createdAt 0 it is "". Only the first tag is read.
                StringBuilder sb = new StringBuilder();
                // A null list, an empty list or an empty first name leaves the tag out entirely,
                // with no space.
                if (data_tags != null && !data_tags.isEmpty() && !TextUtils.isEmpty(data_tags.get(0).getTag_name())) {
                    String tag = data_tags.get(0).getTag_name();
                    // maxLength must not be negative, or substring throws. A maxLength of 0 gives
                    // an empty tag, and trim removes the lone space it leaves. Lengths count
                    // UTF-16 chars.
                    sb.append(tag.length() > maxLength ? tag.substring(0, maxLength) : tag).append(" ");
                }
                if (createdAt > 0) {
                    // The time text comes from DateFormatUtils.getNewsDateIndex20190610, which is
                    // given the raw createdAt.
                    sb.append(DateFormatUtils.getNewsDateIndex20190610(createdAt));
                }
                // trim drops the tag's trailing space when no time follows.
                return sb.toString().trim();
            }

            /**
             * Source and publish time, split by a line.
             */
            public String getTagAndPublishTimeWithLine() {
                // Source "A" with createdAt above 0 gives "A | " followed by the time. No source
                // gives the time alone, with no separator. An empty source with createdAt 0 gives
                // "". No trim is applied.
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(source)) {
                    sb.append(source);
                }
                if (createdAt > 0) {
                    // The separator goes in only when text already precedes it, so the string
                    // never starts with " | ".
                    if (sb.length() > 0) sb.append(" | ");
                    sb.append(DateFormatUtils.getNewsDateIndex20190610(createdAt));
                }
                return sb.toString();
            }

            /**
             * Distinct from Advert.Link: it is Serializable rather than Parcelable, has no id, and
             * both of its fields have setters.
             */
            public static class Link implements Serializable {
                private String type;
                private String content;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }

            /**
             * Holds a single path; getCover returns a list of these, null until set.
             */
            public static class CoverBean implements Serializable {
                private String path;

                public String getPath() {
                    return path;
                }
            }

            /**
             * getTagAndPublishTime reads only the first tag's tag_name; no code here reads
             * tag_type.
             */
            public static class DataTagsBean implements Serializable {
                private String tag_name;
                private int tag_type;

                public String getTag_name() {
                    return tag_name;
                }

                public int getTag_type() {
                    return tag_type;
                }
            }

            /**
             * Holds streams, each with a name, cover and liveUrl; cover is the only Streams field
             * with a setter.
             */
            public static class Broadcast implements Serializable {
                private List<Streams> streams;

                public static class Streams implements Serializable {
                    private String name;
                    private String cover;
                    private String liveUrl;

                    public String getName() {
                        return name;
                    }

                    public String getCover() {
                        return cover;
                    }

                    public void setCover(String cover) {
                        this.cover = cover;
                    }

                    public String getLiveUrl() {
                        return liveUrl;
                    }
                }

                public List<Streams> getStreams() {
                    return streams;
                }
            }

            /**
             * Nests two levels: videoList holds VideoListBean entries, and each of those holds
             * ItemListBean entries with a path and a bitrate.
             */
            public static class VideoExtraBean implements Serializable {
                private List<VideoListBean> videoList;

                public static class VideoListBean implements Serializable {
                    private String cover;
                    private List<ItemListBean> itemList;

                    /**
                     * Comparable, so Collections.sort on an itemList orders it by bitrate alone.
                     */
                    public static class ItemListBean implements Serializable, Comparable<ItemListBean> {
                        private String path;
                        private int bitrate;

                        /**
                         * The lowest bit rate sorts first, so it is the one played.
                         */
                        @Override
                        public int compareTo(ItemListBean o) {
                            // Bitrates 800 and 1200 give -400, so 800 sorts ahead. Equal bitrates
                            // compare as 0 whatever their paths.
                            return bitrate - o.bitrate;
                        }

                        public String getPath() {
                            return path;
                        }

                        public int getBitrate() {
                            return bitrate;
                        }
                    }

                    public String getCover() {
                        return cover;
                    }

                    public void setCover(String cover) {
                        this.cover = cover;
                    }

                    /**
                     * Returns the stored list itself, so sorting it reorders this bean's entries
                     * in place.
                     */
                    public List<ItemListBean> getItemList() {
                        return itemList;
                    }
                }

                public List<VideoListBean> getVideoList() {
                    return videoList;
                }
            }

            /**
             * VideosBean and VideoFilesBean share format and path but are distinct types, so a
             * list of one cannot stand in for the other.
             */
            public static class VideosBean implements Serializable {
                private String format;
                private String path;

                public String getFormat() {
                    return format;
                }

                public String getPath() {
                    return path;
                }
            }

            public static class VideoFilesBean implements Serializable {
                private String format;
                private String path;

                public String getFormat() {
                    return format;
                }

                public String getPath() {
                    return path;
                }
            }

            /**
             * ItemsBean's accessors read and write fields directly. Only getViewType, hasDuration
             * and the two display helpers compute anything.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getContent() {
                return content;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getSingleCover() {
                return singleCover;
            }

            public String getImageURL() {
                return imageURL;
            }

            public List<CoverBean> getCover() {
                return cover;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getBgimg() {
                return bgimg;
            }

            public void setBgimg(String bgimg) {
                this.bgimg = bgimg;
            }

            public String getSource() {
                return source;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public String getReferer_author() {
                return referer_author;
            }

            public String getDurationString() {
                return durationString;
            }

            /**
             * The value both display helpers read; 0 or less makes them leave the time out.
             */
            public long getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(long createdAt) {
                this.createdAt = createdAt;
            }

            /**
             * Read by neither getTagAndPublishTime nor getTagAndPublishTimeWithLine.
             */
            public long getCreate_at() {
                return create_at;
            }

            public long getActivityStartTime() {
                return activityStartTime;
            }

            public long getActivityEndTime() {
                return activityEndTime;
            }

            public int getHits_fake() {
                return hits_fake;
            }

            public void setHits_fake(int hits_fake) {
                this.hits_fake = hits_fake;
            }

            public int getLikes() {
                return likes;
            }

            public void setLikes(int likes) {
                this.likes = likes;
            }

            public int getLikes_fake() {
                return likes_fake;
            }

            public void setLikes_fake(int likes_fake) {
                this.likes_fake = likes_fake;
            }

            public int getIs_like() {
                return is_like;
            }

            public void setIs_like(int is_like) {
                this.is_like = is_like;
            }

            public int getComments() {
                return comments;
            }

            public int getHas_video() {
                return has_video;
            }

            public int getLive() {
                return live;
            }

            public int getViewBaseNum() {
                return viewBaseNum;
            }

            public int getIsSub() {
                return isSub;
            }

            public int getIssubscribe() {
                return issubscribe;
            }

            public void setIssubscribe(int issubscribe) {
                this.issubscribe = issubscribe;
            }

            public int getChannelId() {
                return channelId;
            }

            public String getChannelName() {
                return channelName;
            }

            public String getChannelLogo() {
                return channelLogo;
            }

            public String getNumber() {
                return number;
            }

            public String getWage() {
                return wage;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public String getWap_url() {
                return wap_url;
            }

            public String getCommentUuid() {
                return commentUuid;
            }

            public void setCommentUuid(String commentUuid) {
                this.commentUuid = commentUuid;
            }

            public String getNextTitle() {
                return nextTitle;
            }

            public void setNextTitle(String nextTitle) {
                this.nextTitle = nextTitle;
            }

            public String getVideo_cdn() {
                return video_cdn;
            }

            public List<VideosBean> getVideos() {
                return videos;
            }

            public List<VideoFilesBean> getVideo_files() {
                return video_files;
            }

            public VideoExtraBean getVideoExtra() {
                return videoExtra;
            }

            public void setVideoExtra(VideoExtraBean videoExtra) {
                this.videoExtra = videoExtra;
            }

            public Broadcast getBroadcast() {
                return broadcast;
            }

            public List<DataTagsBean> getData_tags() {
                return data_tags;
            }

            public Link getLink() {
                return link;
            }

            /**
             * Replaces the tap target with another Link object, and null clears it.
             */
            public void setLink(Link link) {
                this.link = link;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getInformation() {
                return information;
            }

            public void setInformation(String information) {
                this.information = information;
            }

            public String getInternaltype() {
                return internaltype;
            }

            public String getInternallink() {
                return internallink;
            }

            public String getRedirect_url() {
                return redirect_url;
            }

            public void setRedirect_url(String redirect_url) {
                this.redirect_url = redirect_url;
            }

            public String getBlocktype() {
                return blocktype;
            }

            public String getCategory_id() {
                return category_id;
            }

            public String getCategory_town_id() {
                return category_town_id;
            }

            public String getBlockId() {
                return blockId;
            }

            public void setBlockId(String blockId) {
                this.blockId = blockId;
            }

            public String getBlockName() {
                return blockName;
            }

            public void setBlockName(String blockName) {
                this.blockName = blockName;
            }

            public int getTemplateStyle() {
                return templateStyle;
            }

            /**
             * Changing the style changes what getViewType reports from then on.
             */
            public void setTemplateStyle(int templateStyle) {
                this.templateStyle = templateStyle;
            }

            public String getTemplateStyleJson() {
                return templateStyleJson;
            }

            public void setTemplateStyleJson(String templateStyleJson) {
                this.templateStyleJson = templateStyleJson;
            }

            public String getGsChannelId() {
                return gsChannelId;
            }

            public void setGsChannelId(String gsChannelId) {
                this.gsChannelId = gsChannelId;
            }

            public String getGsChannelName() {
                return gsChannelName;
            }

            public void setGsChannelName(String gsChannelName) {
                this.gsChannelName = gsChannelName;
            }

            public String getGsPageType() {
                return gsPageType;
            }

            public void setGsPageType(String gsPageType) {
                this.gsPageType = gsPageType;
            }

            public boolean isSkipCurrentReport() {
                return skipCurrentReport;
            }

            public void setSkipCurrentReport(boolean skipCurrentReport) {
                this.skipCurrentReport = skipCurrentReport;
            }

            public boolean isCollectionMode() {
                return collectionMode;
            }

            public void setCollectionMode(boolean collectionMode) {
                this.collectionMode = collectionMode;
            }

            public boolean isStartPosition() {
                return startPosition;
            }

            public void setStartPosition(boolean startPosition) {
                this.startPosition = startPosition;
            }

            public boolean isPlaying() {
                return playing;
            }

            public void setPlaying(boolean playing) {
                this.playing = playing;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        /**
         * Every field has a getter and a setter. father_id here is this class's own field,
         * separate from the block's fields of that name.
         */
        public static class SubCategoryBean implements Serializable {
            private String id;
            private String father_id;
            private String name;
            private String cover;
            private String logo;
            private int show_num;
            private int sort;
            private String type;
            private String type_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFather_id() {
                return father_id;
            }

            public void setFather_id(String father_id) {
                this.father_id = father_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public int getShow_num() {
                return show_num;
            }

            public void setShow_num(int show_num) {
                this.show_num = show_num;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }
        }

        /**
         * SubblocksBean (id, name, cover) and SubblockBean (which adds logo and intro) are
         * distinct types, kept in subblocks and subblock respectively.
         */
        public static class SubblocksBean implements Serializable {
            private String id;
            private String name;
            private String cover;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }
        }

        public static class SubblockBean implements Serializable {
            private String id;
            private String name;
            private String logo;
            private String cover;
            private String intro;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }
        }

        /**
         * Unlike most ids in this tree, id is an int, so it reads 0 rather than null when unset.
         */
        public static class SubChannel implements Serializable {
            private int id;
            private String name;
            private String type;
            private String cover;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }
        }

        /**
         * Holds a url and a ParamsBean. Every ParamsBean field, is_grade included, is a String, so
         * nothing here parses them as numbers.
         */
        public static class SettingBean implements Serializable {
            private String url;
            private ParamsBean params;

            /**
             * Has getters only, so code here cannot change its values.
             */
            public static class ParamsBean implements Serializable {
                private String id;
                private String service_cid;
                private String region;
                private String attribute;
                private String is_grade;

                public String getId() {
                    return id;
                }

                public String getService_cid() {
                    return service_cid;
                }

                public String getRegion() {
                    return region;
                }

                public String getAttribute() {
                    return attribute;
                }

                public String getIs_grade() {
                    return is_grade;
                }
            }

            public String getUrl() {
                return url;
            }

            public ParamsBean getParams() {
                return params;
            }
        }

        /**
         * Block getters and setters read and write fields directly, with no conversion or
         * defaulting.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getType() {
            return type;
        }

        public String getType_name() {
            return type_name;
        }

        public String getType2020() {
            return type2020;
        }

        public int getTitle_app_display() {
            return title_app_display;
        }

        public String getTemplate_name() {
            return template_name;
        }

        public String getCopyright_title() {
            return copyright_title;
        }

        public String getCopyright_url() {
            return copyright_url;
        }

        /**
         * The block's style, read by getViewType; setTemplateStyle changes that key too.
         */
        public int getTemplateStyle() {
            return templateStyle;
        }

        public void setTemplateStyle(int templateStyle) {
            this.templateStyle = templateStyle;
        }

        public String getTemplateStyleJson() {
            return templateStyleJson;
        }

        public int getDisplayTitle() {
            return displayTitle;
        }

        public int getDisplayMore() {
            return displayMore;
        }

        public String getFatherId() {
            return fatherId;
        }

        public String getFather_id() {
            return father_id;
        }

        /**
         * show_num and sort are only stored; nothing here limits or orders items by them.
         */
        public int getShow_num() {
            return show_num;
        }

        public int getSort() {
            return sort;
        }

        public boolean isCollectionMode() {
            return collectionMode;
        }

        public void setCollectionMode(boolean collectionMode) {
            this.collectionMode = collectionMode;
        }

        public String getGsChannelId() {
            return gsChannelId;
        }

        public void setGsChannelId(String gsChannelId) {
            this.gsChannelId = gsChannelId;
        }

        public String getGsChannelName() {
            return gsChannelName;
        }

        public void setGsChannelName(String gsChannelName) {
            this.gsChannelName = gsChannelName;
        }

        public SettingBean getSetting() {
            return setting;
        }

        /**
         * Returns the stored LinkedList itself, so adding to it changes this block's items
         * directly.
         */
        public LinkedList<ItemsBean> getItems() {
            return items;
        }

        /**
         * Replaces the list object; a reference taken earlier from getItems keeps pointing at the
         * old list.
         */
        public void setItems(LinkedList<ItemsBean> items) {
            this.items = items;
        }

        public LinkedList<SubCategoryBean> getSub_category() {
            return sub_category;
        }

        public List<SubblocksBean> getSubblocks() {
            return subblocks;
        }

        public List<SubblockBean> getSubblock() {
            return subblock;
        }

        public List<SubChannel> getSubChannels() {
            return subChannels;
        }
    }

    /**
     * The page-level getters return the raw fields. Unlike blocks and items, the page is not a
     * ViewTypeItem and has no view type.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getAllowShare() {
        return allowShare;
    }

    public LinkedList<BlockBean> getBlock() {
        return block;
    }

    /**
     * Replaces the whole list; references taken earlier from getBlock keep the old list.
     */
    public void setBlock(LinkedList<BlockBean> block) {
        this.block = block;
    }
}
