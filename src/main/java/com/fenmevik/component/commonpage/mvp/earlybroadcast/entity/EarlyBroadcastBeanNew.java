/*
 * Holds one morning-news issue: id, title, cover, wapUrl, source, createdAt and a list of audio
 * entries that each carry only a path. Every field is read through a getter and none has a setter,
 * and both the issue and its nested audio type implement Serializable.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A morning-news issue (CommonPageService.earlyBroadcast); createdAt in ms.
 */
public class EarlyBroadcastBeanNew implements Serializable {
    private int id;
    private String title;
    private String cover;
    private String wapUrl;
    private String source;
    private long createdAt;
    private List<ContentAudioBean> contentAudio;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public String getSource() {
        return source;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public List<ContentAudioBean> getContentAudio() {
        return contentAudio;
    }

    /** An audio file of the issue. */
    public static class ContentAudioBean implements Serializable {
        private String path;

        public String getPath() {
            return path;
        }

    }
}
