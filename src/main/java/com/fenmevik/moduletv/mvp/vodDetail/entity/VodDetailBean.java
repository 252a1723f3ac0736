/*
 * Plain holder for an episode row. Both adapters in VodDetailModule draw from one list of these
 * beans.
 */
package com.fenmevik.moduletv.mvp.vodDetail.entity;

/**
 * One episode row of an on-demand list; playing marks the row now playing.
 */
public class VodDetailBean {

    private int id;
    private String title;
    private String cover;
    private String date;
    private String wap_url;
    private String intro;
    private String thumb;
    private String url;
    /**
     * Defaults to 0 when absent and is kept as a long.
     */
    private long create_at;
    /**
     * Stored as text; this class does no parsing.
     */
    private String hits_fake;
    private String referer_name;
    /**
     * Separate from wap_url and url; nothing here derives one from another.
     */
    private String shareUrl;
    /**
     * False by default.
     */
    private boolean playing;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWap_url() {
        return wap_url;
    }

    public void setWap_url(String wap_url) {
        this.wap_url = wap_url;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    public String getHits_fake() {
        return hits_fake;
    }

    public void setHits_fake(String hits_fake) {
        this.hits_fake = hits_fake;
    }

    public String getReferer_name() {
        return referer_name;
    }

    public void setReferer_name(String referer_name) {
        this.referer_name = referer_name;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Flips only this bean, so keeping a single row marked as playing is up to the caller.
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
