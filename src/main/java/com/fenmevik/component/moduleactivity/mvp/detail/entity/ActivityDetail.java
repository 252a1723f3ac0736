/*
 * Holds one event's fields as they come in; the getters return them unconverted.
 */
package com.fenmevik.component.moduleactivity.mvp.detail.entity;

/**
 * One event ("活动"). Times are epoch seconds; status "0" not started, "1" open, "3" deleted;
 * is_signup 1 when the user has applied.
 */
public class ActivityDetail {
    private String id;
    private String title;
    private String thumb;
    private String content;
    private String location;
    /**
     * Epoch seconds, so multiply by 1000 before building a Date or comparing with
     * System.currentTimeMillis.
     */
    private long start_time;
    private long end_time;
    /**
     * A string, so compare it with "0", "1" or "3" using equals, not as a number.
     */
    private String status;
    private int is_signup;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getContent() {
        return content;
    }

    public String getLocation() {
        return location;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getStatus() {
        return status;
    }

    public int getIs_signup() {
        return is_signup;
    }
}
