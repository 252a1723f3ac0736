/*
 * Mutable holder for one item's bottom-bar state: its id, function type, collect and like flags,
 * comment permission and count, share fields, comment URL and uuid, live flag and user id. Every
 * setter returns this, so calls chain, for example new
 * BottomData().setId("5").setLike(true).setCommentCounts(3). No setter validates its input. Until
 * set, string fields are null, booleans are false and ints are 0.
 */
package com.fenmevik.component.commonpage.base.entity;

/**
 * 底部状态的数据
 */
public class BottomData {
    /**
     * Null until setId is called, and callers reading it must allow for that.
     */
    private String id;

    /**
     * 功能typ（news display等）
     */
    private int function;

    /**
     * 是否收藏
     */
    private boolean isCollect;

    /**
     * 是否点赞
     */
    private boolean isLike;

    /**
     * 是否可以评论
     */
    private boolean canComment;

    /**
     * 评论数量
     */
    private int commentCounts;

    /**
     * Title and the four share fields are independent strings. Nothing here derives shareTitle
     * from title, so each one must be set separately.
     */
    private String title;
    private String shareUrl;
    private String shareTitle;
    private String shareContent;
    private String imgUrl;
    private String date;
    private String source;
    private String dataType;
    private String commentUrl;
    /**
     * Stays null unless setCommentUuid is called, and it is kept apart from commentUrl.
     */
    private String commentUuid;//初始化状态用
    private boolean isShowLive;
    /**
     * Defaults to 0 when never set, so 0 cannot be told apart from an explicit user id of 0.
     */
    private int userId;

    public int getFunction() {
        return function;
    }

    /**
     * Stores the value as given, with no range check, and returns this for chaining.
     */
    public BottomData setFunction(int function) {
        this.function = function;
        return this;
    }


    public String getId() {
        return id;
    }

    public BottomData setId(String id) {
        this.id = id;
        return this;
    }

    public boolean isCollect() {
        return isCollect;
    }

    /**
     * The boolean parameter is stored into isCollect. The accessor keeps the "is" prefix, so the
     * pair is isCollect() and setCollect(...).
     */
    public BottomData setCollect(boolean collect) {
        isCollect = collect;
        return this;
    }

    public boolean isLike() {
        return isLike;
    }

    public BottomData setLike(boolean like) {
        isLike = like;
        return this;
    }

    public boolean isCanComment() {
        return canComment;
    }

    public BottomData setCanComment(boolean canComment) {
        this.canComment = canComment;
        return this;
    }

    public int getCommentCounts() {
        return commentCounts;
    }

    /**
     * Any int is stored, including negative values. Callers that increment or decrement the count
     * must keep it in range themselves.
     */
    public BottomData setCommentCounts(int commentCounts) {
        this.commentCounts = commentCounts;
        return this;
    }


    public String getTitle() {
        return title;
    }

    public BottomData setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public BottomData setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        return this;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public BottomData setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
        return this;
    }

    public String getShareContent() {
        return shareContent;
    }

    public BottomData setShareContent(String shareContent) {
        this.shareContent = shareContent;
        return this;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public BottomData setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public String getDate() {
        return date;
    }

    public BottomData setDate(String date) {
        this.date = date;
        return this;
    }

    public String getSource() {
        return source;
    }

    public BottomData setSource(String source) {
        this.source = source;
        return this;
    }

    public String getDataType() {
        return dataType;
    }

    public BottomData setDataType(String dataType) {
        this.dataType = dataType;
        return this;
    }

    public String getCommentUrl() {
        return commentUrl;
    }

    public BottomData setCommentUrl(String commentUrl) {
        this.commentUrl = commentUrl;
        return this;
    }

    public boolean isShowLive() {
        return isShowLive;
    }

    /**
     * Writes isShowLive. It returns this like the other setters, so it can sit anywhere in a
     * chain.
     */
    public BottomData setShowLive(boolean showLive) {
        isShowLive = showLive;
        return this;
    }

    public String getCommentUuid() {
        return commentUuid;
    }

    public BottomData setCommentUuid(String commentUuid) {
        this.commentUuid = commentUuid;
        return this;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Takes an int, unlike id, which is a String, so the two kinds of identifier are not
     * interchangeable.
     */
    public BottomData setUserId(int userId) {
        this.userId = userId;
        return this;
    }
}
