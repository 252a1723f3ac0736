package com.fenmevik.moduletv.mvp.zhiBoRoom.entity;

/**
 * What a programme list posts to its page to play: the programme id, title, start (play_time, ms)
 * and length (ms), its status (1 replay, 2 live, 3 not started), the channel's epg url, the cover,
 * and bodyType "1" for tv or "2" for radio.
 */
public class PlayParamEntity {

    private String id;
    private String title;
    private long duration;
    private long play_time;
    private int status;
    private String epg;
    private String cover;
    private String bodyType;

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

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getPlay_time() {
        return play_time;
    }

    public void setPlay_time(long play_time) {
        this.play_time = play_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEpg() {
        return epg;
    }

    public void setEpg(String epg) {
        this.epg = epg;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getBodyType() {
        return bodyType;
    }

    public void setBodyType(String bodyType) {
        this.bodyType = bodyType;
    }
}
