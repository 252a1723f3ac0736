/*
 * Data holder for one item's detail, which the view receives through loadVodDetail. It holds
 * texts, links, an int video flag, lists of video and audio paths, and comment and favourite
 * flags. Only canComment carries logic; everything else is a plain accessor.
 */
package com.fenmevik.moduletv.mvp.vodDetail.entity;

import java.util.List;

/**
 * Detail of one item (news/{id}): texts, share address, and its videos or audios.
 */
public class NewDetail {

    private int id;
    private String title;
    private String intro;
    private String thumb;
    private String wap_url;
    private String shareUrl;
    private String video_cdn;
    /**
     * An int flag rather than a boolean; this class gives no meaning to its values.
     */
    private int has_video;
    /**
     * Null unless set; the video and audio lists are independent, and either may be empty.
     */
    private List<VideosBean> videos;
    private List<AudiosBean> audios;
    private int can_comment;
    /**
     * Readable through isFavourite, but this class has no setter for it, so it stays false unless
     * set by other means.
     */
    private boolean favourite;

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

    public String getWap_url() {
        return wap_url;
    }

    public void setWap_url(String wap_url) {
        this.wap_url = wap_url;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getVideo_cdn() {
        return video_cdn;
    }

    public void setVideo_cdn(String video_cdn) {
        this.video_cdn = video_cdn;
    }

    public int getHas_video() {
        return has_video;
    }

    public void setHas_video(int has_video) {
        this.has_video = has_video;
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    public void setVideos(List<VideosBean> videos) {
        this.videos = videos;
    }

    public List<AudiosBean> getAudios() {
        return audios;
    }

    public void setAudios(List<AudiosBean> audios) {
        this.audios = audios;
    }

    public int getCan_comment() {
        return can_comment;
    }

    public void setCan_comment(int can_comment) {
        this.can_comment = can_comment;
    }

    /**
     * True only for exactly 1; 0, 2 or any negative value reads as false, so for example
     * can_comment 2 gives false.
     */
    public boolean canComment() {
        return can_comment == 1;
    }

    public boolean isFavourite() {
        return favourite;
    }

    /**
     * Each video entry, like each audio entry below, carries only a path string.
     */
    public static class VideosBean {

        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    public static class AudiosBean {

        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
