/*
 * Holds the data for one streamed item as plain mutable objects: top-level text, counters and
 * flags, an Interact pair of strings, a list of StreamsBean entries that each hold their own
 * playback URLs, and a list of NewslistBean content records that may carry a VideoInfoBean. Almost
 * nothing is computed. isFavourite reads is_favorite, and LiveUrlsBean.isLive reads playback. The
 * other methods only store or return a field. Field names keep the underscored spelling of the
 * keys in the block comments, so any mapping that matches by name depends on them. Lists and
 * nested objects are stored and returned as the same references, and each stays null until
 * something sets it.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.entity;

import java.util.List;

/**
 * Each field has one plain getter and one plain setter, and is_favorite also has isFavourite. No
 * constructor is declared, so a new instance starts with null references and zero numbers until
 * setters or a mapper fill it.
 */
public class LiveRoomDetailEntity {

    /**
     * id : 发布ID
     * title :
     * url : 原地址
     * redirect_url : 跳转地址
     * type : audio
     * wap_url :
     * thumb :
     * intro :
     * author_name :
     * referer_name :
     * hits : 2
     * hits_fake : 2
     * created_at : 1526003715
     * interact : {"lottery":"","vote":""}
     * is_favorite : 0
     * streams
     */
    private String id;
    private String title;
    private String redirect_url;
    private String wap_url;
    private String type;
    private String thumb;
    private String intro;
    private String author_name;
    private String referer_name;
    /**
     * Kept as a String and returned exactly as stored. Arithmetic needs an explicit parse, and
     * Integer.parseInt throws NumberFormatException on empty or non-digit text.
     */
    private String hits;
    /**
     * This is a String here, while NewslistBean declares its hits_fake as int, so values cannot be
     * copied between the two without converting them.
     */
    private String hits_fake;
    /**
     * A long here, whereas NewslistBean keeps created_at as a String and create_at as an int. A
     * value of 0 means the field was never set or was set to zero.
     */
    private long created_at;
    /**
     * isFavourite reads this as a flag that is true only for exactly 1. The int default of 0
     * therefore reads as not favourite.
     */
    private int is_favorite;
    /**
     * Null until set, so check getInteract() before calling getLottery() or getVote() on it.
     */
    private Interact interact;
    /**
     * likes, is_like and likes_fake are independent ints. No method here adds real and fake counts
     * together, and each getter returns only its own value.
     */
    private int likes;
    /**
     * Unlike is_favorite, this flag has no boolean helper, so callers compare the int themselves.
     */
    private int is_like;
    private int likes_fake;
    /**
     * Each entry carries a name, an image and its own live_urls list. The reference is kept as
     * given and may be null or empty.
     */
    private List<StreamsBean> streams;
    /**
     * Stored independently of Interact.vote, and nothing here keeps the two strings in step.
     */
    private String vote_url;

    /**
     * A String in this class but an int in NewslistBean, so compare it with equals, not ==, and do
     * not assign it across the two types.
     */
    private String liveStatus;
    // 直播免打扰
    private int no_comment;

    /**
     * Each NewslistBean is a full content record with its own optional VideoInfoBean. The list
     * itself is null until set.
     */
    private List<NewslistBean> newslist;


    // 广告字段
    private int is_float;
    /**
     * Like is_float above, this is a raw int that no method here interprets.
     */
    private int is_yuntingurl;
    // 带货
    private int has_market;
    /**
     * has_market and these two URLs are set independently. Nothing here clears or checks the URLs
     * when has_market is 0.
     */
    private String live_market_url;
    private String goods_list_url;
    private String ext_image_1;
    private String referer_author;

    /**
     * Held as a String here, while NewslistBean keeps timelimit_begin and timelimit_end as int, so
     * the two pairs need conversion before they can be compared.
     */
    private String timelimit_begin;

    private String timelimit_end;

    /**
     * Returns the stored Interact itself, so a caller's changes to it are visible through this
     * entity.
     */
    public Interact getInteract() {
        return interact;
    }

    public void setInteract(Interact interact) {
        this.interact = interact;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getLikes_fake() {
        return likes_fake;
    }

    public void setLikes_fake(int likes_fake) {
        this.likes_fake = likes_fake;
    }

    public String getReferer_name() {
        return referer_name;
    }

    public void setReferer_name(String referer_name) {
        this.referer_name = referer_name;
    }

    public int getIs_float() {
        return is_float;
    }

    public void setIs_float(int is_float) {
        this.is_float = is_float;
    }

    public int getIs_yuntingurl() {
        return is_yuntingurl;
    }

    public void setIs_yuntingurl(int is_yuntingurl) {
        this.is_yuntingurl = is_yuntingurl;
    }

    public int getHas_market() {
        return has_market;
    }

    public void setHas_market(int has_market) {
        this.has_market = has_market;
    }

    public String getLive_market_url() {
        return live_market_url;
    }

    public void setLive_market_url(String live_market_url) {
        this.live_market_url = live_market_url;
    }

    public String getGoods_list_url() {
        return goods_list_url;
    }

    public void setGoods_list_url(String goods_list_url) {
        this.goods_list_url = goods_list_url;
    }

    public String getExt_image_1() {
        return ext_image_1;
    }

    public void setExt_image_1(String ext_image_1) {
        this.ext_image_1 = ext_image_1;
    }

    public String getId() {
        return id;
    }

    public String getReferer_author() {
        return referer_author;
    }

    public void setReferer_author(String referer_author) {
        this.referer_author = referer_author;
    }

    public String getTimelimit_begin() {
        return timelimit_begin;
    }

    public void setTimelimit_begin(String timelimit_begin) {
        this.timelimit_begin = timelimit_begin;
    }

    public String getTimelimit_end() {
        return timelimit_end;
    }

    public void setTimelimit_end(String timelimit_end) {
        this.timelimit_end = timelimit_end;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * This changes what isFavourite reports: passing 1 makes it true, and passing 0, 2 or any
     * other value makes it false.
     */
    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public String getVote_url() {
        return vote_url;
    }

    public void setVote_url(String vote_url) {
        this.vote_url = vote_url;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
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

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public int getNo_comment() {
        return no_comment;
    }

    public void setNo_comment(int no_comment) {
        this.no_comment = no_comment;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public String getHits_fake() {
        return hits_fake;
    }

    public void setHits_fake(String hits_fake) {
        this.hits_fake = hits_fake;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    /**
     * Strict equality with 1. For is_favorite values 0, 1 and 2 this returns false, true and
     * false.
     */
    public boolean isFavourite() {
        return this.is_favorite == 1;
    }

    public String getWap_url() {
        return wap_url;
    }

    public void setWap_url(String wap_url) {
        this.wap_url = wap_url;
    }

    /**
     * Returns the stored list, not a copy, so adding or removing entries through it changes this
     * entity. It returns null if setStreams was never called.
     */
    public List<StreamsBean> getStreams() {
        return streams;
    }

    /**
     * Keeps the caller's list object, so later changes the caller makes to that list show up here.
     */
    public void setStreams(List<StreamsBean> streams) {
        this.streams = streams;
    }

    /**
     * Same sharing rule as getStreams: this is the stored list or null, never a copy.
     */
    public List<NewslistBean> getNewslist() {
        return newslist;
    }

    public void setNewslist(List<NewslistBean> newslist) {
        this.newslist = newslist;
    }

    /**
     * Holds two strings with no parsing or flags. An empty string and null are both possible
     * values, and no method here distinguishes them.
     */
    public static class Interact {
        /**
         * lottery :
         * vote :
         */

        private String lottery;
        private String vote;

        public String getLottery() {
            return lottery;
        }

        public void setLottery(String lottery) {
            this.lottery = lottery;
        }

        public String getVote() {
            return vote;
        }

        public void setVote(String vote) {
            this.vote = vote;
        }
    }

    /**
     * One stream entry. Its playable sources sit in live_urls, and each source marks itself as
     * live or not through its playback value.
     */
    public static class StreamsBean {
        private String name;
        private String image;

        /**
         * May be null or empty, so a caller picking a URL must handle both cases before indexing.
         */
        private List<LiveUrlsBean> live_urls;


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public List<LiveUrlsBean> getLive_urls() {
            return live_urls;
        }

        public void setLive_urls(List<LiveUrlsBean> live_urls) {
            this.live_urls = live_urls;
        }

        /**
         * Pairs a URL with an int playback marker, and isLive reads that marker.
         */
        public static class LiveUrlsBean {
            /**
             * isLive treats 0 as live. Because int defaults to 0, an entry whose playback was
             * never set also counts as live.
             */
            private int playback;
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getPlayback() {
                return playback;
            }

            public void setPlayback(int playback) {
                this.playback = playback;
            }

            /**
             * Only an exact zero counts as live. For example, playback 0 gives true, while 1 or -1
             * gives false.
             */
            public boolean isLive() {
                return getPlayback() == 0;
            }
        }
    }

    /**
     * A content record with text, timing, author, referrer, counter, image and video fields, and
     * no logic. Several names repeat outer-class fields with different types, such as liveStatus
     * (int here, String outside) and hits_fake (int here, String outside).
     */
    public static class NewslistBean {

        /**
         * id : 发布ID
         * type :
         * data_tags :
         * title :
         * url :
         * content :
         * intro :
         * thumb : 缩略图地址
         * comments : 评论数量
         * create_at : 创建时间
         * wap_url :
         * created_at :
         * updated_at :
         * author_id : 用户ID
         * author_name : 作者名
         * source_id :
         * channel_id : 栏目ID
         * sub_title :
         * thumb1 : 缩略图地址1
         * thumb2 : 缩略图地址2
         * thumb3 : 缩略图地址3
         * thumbs : []
         * hits : 点击量
         * data_template_id :
         * data_data : 模版填充的JSON数据
         * data_data_ext :
         * status : 0
         * timelimit_begin : 0 投票开始时间
         * timelimit_end : 0 投票结束时间
         * longitude :
         * latitude :
         * referer_id : 0
         * referer_url :
         * referer_author :
         * referer_name :
         * referer_logo :
         * redirect_url :
         * secret_key : 单个数据访问密钥
         * secret_url : 单个数据访问地址
         * likes : 点赞数量
         * likes_fake : 点赞虚拟数量
         * hits_fake : 点击量虚拟数量
         * auto_data ： 要转的栏目轮播组件
         */
        private int liveStatus;
        private String id;
        private String type;
        private String title;
        private String content;
        private String intro;
        private String thumb;
        private int comments;
        /**
         * An int, separate from the String created_at two fields below. Both are set and read
         * independently.
         */
        private int create_at;
        private String wap_url;
        private String created_at;
        private String updated_at;
        private String author_id;
        private String author_name;
        private String source_id;
        /**
         * channel_id is an int while id, author_id and source_id are Strings, so id-like values
         * here do not share one type.
         */
        private int channel_id;
        private String sub_title;
        private String thumb1;
        private String thumb2;
        private String thumb3;
        /**
         * A String, while hits_fake in this same class is an int, so the two hit values differ in
         * type even within one record.
         */
        private String hits;
        private String data_template_id;
        /**
         * Kept as raw text. This class does not parse it, so callers that need its structure must
         * decode it themselves.
         */
        private String data_data;
        private String data_data_ext;
        private int status;
        /**
         * timelimit_begin and timelimit_end are ints here. Nothing checks that begin is not after
         * end.
         */
        private int timelimit_begin;
        private int timelimit_end;
        /**
         * longitude and latitude are declared Object so any value shape is kept. Callers must
         * check the runtime type before casting, because a wrong cast throws ClassCastException.
         */
        private Object longitude;
        private Object latitude;
        private String referer_id;
        private String referer_url;
        private String referer_author;
        private String referer_name;
        private String referer_logo;
        private String redirect_url;
        private String secret_key;
        private String secret_url;

        private String auto_data;
        private String comment_type;
        private String data_id;
        private int hits_fake;
        private int likes;
        private int likes_fake;

        /**
         * A list form stored alongside the plain String tags below. The two are set separately and
         * nothing keeps them in sync.
         */
        private List<String> data_tags;
        private String tags;
        private String ext_image_1;
        private String ext_image_2;
        private String ext_image_3;

        /**
         * A list of image strings alongside the fixed thumb1 to thumb3 fields. Nothing here fills
         * one from the other.
         */
        private List<String> thumbs;
        /**
         * display_type and cardDisplayMode1 are separate ints, and no method here derives one from
         * the other.
         */
        private int display_type;
        private String url;
        private int publish_at;
        private String partition_by;
        private int cardDisplayMode1;// 1 小视频模式， 2组图模式，3一个大图模式


        /**
         * A plain String kept apart from video_info. Either can be set without the other.
         */
        private String video_cdn;

        /**
         * Null when no video data was set, so check it before reading any VideoInfoBean field.
         */
        private VideoInfoBean video_info;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public int getComments() {
            return comments;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public int getCreate_at() {
            return create_at;
        }

        public void setCreate_at(int create_at) {
            this.create_at = create_at;
        }

        public String getWap_url() {
            return wap_url;
        }

        public void setWap_url(String wap_url) {
            this.wap_url = wap_url;
        }

        public int getPublish_at() {
            return publish_at;
        }

        public void setPublish_at(int publish_at) {
            this.publish_at = publish_at;
        }

        public int getDisplay_type() {
            return display_type;
        }

        public void setDisplay_type(int display_type) {
            this.display_type = display_type;
        }

        public int getChannel_id() {
            return channel_id;
        }

        public void setChannel_id(int channel_id) {
            this.channel_id = channel_id;
        }

        public String getSource_id() {
            return source_id;
        }

        public void setSource_id(String source_id) {
            this.source_id = source_id;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getThumb1() {
            return thumb1;
        }

        public void setThumb1(String thumb1) {
            this.thumb1 = thumb1;
        }

        public String getThumb2() {
            return thumb2;
        }

        public void setThumb2(String thumb2) {
            this.thumb2 = thumb2;
        }

        public String getThumb3() {
            return thumb3;
        }

        public void setThumb3(String thumb3) {
            this.thumb3 = thumb3;
        }

        public String getData_template_id() {
            return data_template_id;
        }

        public void setData_template_id(String data_template_id) {
            this.data_template_id = data_template_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getAuthor_id() {
            return author_id;
        }

        public void setAuthor_id(String author_id) {
            this.author_id = author_id;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public String getHits() {
            return hits;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

        public String getData_data() {
            return data_data;
        }

        public void setData_data(String data_data) {
            this.data_data = data_data;
        }

        public String getData_data_ext() {
            return data_data_ext;
        }

        public void setData_data_ext(String data_data_ext) {
            this.data_data_ext = data_data_ext;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPartition_by() {
            return partition_by;
        }

        public void setPartition_by(String partition_by) {
            this.partition_by = partition_by;
        }

        public int getTimelimit_begin() {
            return timelimit_begin;
        }

        public void setTimelimit_begin(int timelimit_begin) {
            this.timelimit_begin = timelimit_begin;
        }

        public int getTimelimit_end() {
            return timelimit_end;
        }

        public void setTimelimit_end(int timelimit_end) {
            this.timelimit_end = timelimit_end;
        }

        public Object getLongitude() {
            return longitude;
        }

        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

        public Object getLatitude() {
            return latitude;
        }

        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        public String getReferer_id() {
            return referer_id;
        }

        public void setReferer_id(String referer_id) {
            this.referer_id = referer_id;
        }

        public String getReferer_url() {
            return referer_url;
        }

        public void setReferer_url(String referer_url) {
            this.referer_url = referer_url;
        }

        public String getReferer_author() {
            return referer_author;
        }

        public void setReferer_author(String referer_author) {
            this.referer_author = referer_author;
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public void setRedirect_url(String redirect_url) {
            this.redirect_url = redirect_url;
        }

        public String getSecret_key() {
            return secret_key;
        }

        public void setSecret_key(String secret_key) {
            this.secret_key = secret_key;
        }

        public String getSecret_url() {
            return secret_url;
        }

        public void setSecret_url(String secret_url) {
            this.secret_url = secret_url;
        }

        public String getAuto_data() {
            return auto_data;
        }

        public void setAuto_data(String auto_data) {
            this.auto_data = auto_data;
        }

        public String getComment_type() {
            return comment_type;
        }

        public void setComment_type(String comment_type) {
            this.comment_type = comment_type;
        }

        public String getData_id() {
            return data_id;
        }

        public void setData_id(String data_id) {
            this.data_id = data_id;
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

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getExt_image_1() {
            return ext_image_1;
        }

        public void setExt_image_1(String ext_image_1) {
            this.ext_image_1 = ext_image_1;
        }

        public String getExt_image_2() {
            return ext_image_2;
        }

        public void setExt_image_2(String ext_image_2) {
            this.ext_image_2 = ext_image_2;
        }

        public String getExt_image_3() {
            return ext_image_3;
        }

        public void setExt_image_3(String ext_image_3) {
            this.ext_image_3 = ext_image_3;
        }

        public int getCardDisplayMode1() {
            return cardDisplayMode1;
        }

        /**
         * Accepts any int unchanged, and no check limits it to the modes listed beside the field.
         */
        public void setCardDisplayMode1(int cardDisplayMode1) {
            this.cardDisplayMode1 = cardDisplayMode1;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Returns an int, unlike the outer class's getLiveStatus, which returns a String.
         */
        public int getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public String getReferer_name() {
            return referer_name;
        }

        public void setReferer_name(String referer_name) {
            this.referer_name = referer_name;
        }

        public String getReferer_logo() {
            return referer_logo;
        }

        public void setReferer_logo(String referer_logo) {
            this.referer_logo = referer_logo;
        }

        /**
         * Returns the stored list reference or null. It is not copied.
         */
        public List<String> getThumbs() {
            return thumbs;
        }

        public void setThumbs(List<String> thumbs) {
            this.thumbs = thumbs;
        }

        public List<String> getData_tags() {
            return data_tags;
        }

        public void setData_tags(List<String> data_tags) {
            this.data_tags = data_tags;
        }

        public String getVideo_cdn() {
            return video_cdn;
        }

        public void setVideo_cdn(String video_cdn) {
            this.video_cdn = video_cdn;
        }

        public VideoInfoBean getVideo_info() {
            return video_info;
        }

        public void setVideo_info(VideoInfoBean video_info) {
            this.video_info = video_info;
        }

        /**
         * Describes one video file and its transcoded form. Paths, formats and the transcoding
         * flag are Strings, while the numeric media properties are typed as Object.
         */
        public static class VideoInfoBean {

            /**
             * id : 70
             * video_id : 5920
             * path :
             * rate : 1892357
             * format : mp4
             * height : 1920
             * width : 1080
             * size : 2827623
             * codec : 5
             * framerate : 30
             * resolution : 13500
             * samplerate : 44100
             * file_type : mp4
             * is_trans_coding : 1
             * trans_path :
             * trans_format : hls
             * updated_at : 1512757111
             * partition_by : 3
             */

            private String id;
            private String video_id;
            private String path;
            /**
             * rate is a String, while the neighbouring numeric properties below it are Object, so
             * each needs its own conversion.
             */
            private String rate;
            private String format;
            /**
             * height through samplerate are Object, so whatever type arrives is kept as is.
             * Callers must test with instanceof Number or a similar check before doing arithmetic.
             */
            private Object height;
            private Object width;
            private Object size;
            private Object codec;
            private Object framerate;
            private Object resolution;
            private Object samplerate;
            private String file_type;
            /**
             * Held as a String, so a flag value like 1 is compared as text with equals, not as a
             * number or boolean.
             */
            private String is_trans_coding;
            /**
             * path and trans_path are stored side by side, and nothing here chooses between the
             * source path and the transcoded path.
             */
            private String trans_path;
            private String trans_format;
            private String updated_at;
            private String partition_by;
            private String video_thumb;


            public String getVideo_thumb() {
                return video_thumb;
            }

            public void setVideo_thumb(String video_thumb) {
                this.video_thumb = video_thumb;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getVideo_id() {
                return video_id;
            }

            public void setVideo_id(String video_id) {
                this.video_id = video_id;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getFormat() {
                return format;
            }

            public void setFormat(String format) {
                this.format = format;
            }

            /**
             * Returns the raw Object. To compute a width-to-height ratio, for example, a caller
             * must first convert both values to numbers.
             */
            public Object getHeight() {
                return height;
            }

            public void setHeight(Object height) {
                this.height = height;
            }

            public Object getWidth() {
                return width;
            }

            public void setWidth(Object width) {
                this.width = width;
            }

            public Object getSize() {
                return size;
            }

            public void setSize(Object size) {
                this.size = size;
            }

            public Object getCodec() {
                return codec;
            }

            public void setCodec(Object codec) {
                this.codec = codec;
            }

            public Object getFramerate() {
                return framerate;
            }

            public void setFramerate(Object framerate) {
                this.framerate = framerate;
            }

            public Object getResolution() {
                return resolution;
            }

            public void setResolution(Object resolution) {
                this.resolution = resolution;
            }

            public Object getSamplerate() {
                return samplerate;
            }

            public void setSamplerate(Object samplerate) {
                this.samplerate = samplerate;
            }

            public String getFile_type() {
                return file_type;
            }

            public void setFile_type(String file_type) {
                this.file_type = file_type;
            }

            public String getIs_trans_coding() {
                return is_trans_coding;
            }

            public void setIs_trans_coding(String is_trans_coding) {
                this.is_trans_coding = is_trans_coding;
            }

            public String getTrans_path() {
                return trans_path;
            }

            public void setTrans_path(String trans_path) {
                this.trans_path = trans_path;
            }

            public String getTrans_format() {
                return trans_format;
            }

            public void setTrans_format(String trans_format) {
                this.trans_format = trans_format;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public String getPartition_by() {
                return partition_by;
            }

            public void setPartition_by(String partition_by) {
                this.partition_by = partition_by;
            }
        }
    }


}
