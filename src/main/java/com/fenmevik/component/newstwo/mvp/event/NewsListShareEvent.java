/*
 * Mutable holder for the data of one share action: a share URL, a shareAllow value, a title, text,
 * an image URL and an id. The five-argument constructor fills every field except id. The empty
 * constructor leaves all fields null so they can be filled through setters.
 */
package com.fenmevik.component.newstwo.mvp.event;

/**
 * 分享事件
 */
public class NewsListShareEvent {
    private String shareUrl;
    private String shareAllow;
    private String title;
    private String content;
    private String imageUrl;

    public NewsListShareEvent(String shareUrl, String shareAllow, String title, String content, String imageUrl) {
        this.shareUrl = shareUrl;
        this.shareAllow = shareAllow;
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
    }

    /**
     * No setter exists for imageUrl, so an event built with this constructor keeps a null
     * imageUrl.
     */
    public NewsListShareEvent() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShareAllow(String shareAllow) {
        this.shareAllow = shareAllow;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareAllow() {
        return shareAllow;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
