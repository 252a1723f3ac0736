/*
 * Holds one favorited news item for a list row: title, image, time, read count, ids, link fields,
 * live status and a video length in seconds. Most string getters turn null into an empty string,
 * and live into "0", so views can show them without null checks; getId returns null as stored.
 * getDurationString turns the stored duration into the text shown on the video-time label.
 */
package com.fenmevik.component.mine.mvp.myFavorite.entity;

import android.text.TextUtils;

import com.fenmevik.component.mine.common_adapter.adapter.ViewTypeItem;

/**
 * <pre>
 *  的一条 图文
 * </pre>
 */
public class IndexSinglePicNews implements ViewTypeItem {
    private String title;
    private String img;
    private long time;
    private long browse;
    private String id;
    private String bodyType;
    private String linkType;
    //直播类型 0 不是直播 1 预告 2 进行中 3 结束
    private String live;
    private String redirect_url;
    private int display_type;
    private String source;

    /**
     * SYFavHolder passes this to Integer.parseInt, so a null value maps to 0, which hides the
     * status icon.
     */
    public String getLive() {
        return live == null ? "0" : live;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getLinkType() {
        return linkType == null ? "" : linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getBodyType() {
        return bodyType == null ? "" : bodyType;
    }

    public void setBodyType(String bodyType) {
        this.bodyType = bodyType;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public String getRedirect_url() {
        return redirect_url == null ? "" : redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getBrowse() {
        return browse;
    }

    public void setBrowse(long browse) {
        this.browse = browse;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getDisplay_type() {
        return display_type;
    }

    public void setDisplay_type(int display_type) {
        this.display_type = display_type;
    }
    /**
     * Formats duration seconds as mm:ss, or hh:mm:ss once there is at least one hour. For 3725:
     * hour 1 gives "01:", minute 125/60 = 2 gives "02:", second 125%60 = 5 gives "05", so the
     * result is "01:02:05". 75 gives "01:15".
     */
    public String getDurationString() {
        String durations = getDuration() + "";
        if (TextUtils.isEmpty(durations)) {
            return "";
        } else {
            int duration = Integer.parseInt(durations);

            // A zero duration yields "", which SYFavHolder uses to hide the video-time label.
            if (0 == duration) {
                return "";
            }

            StringBuffer sb = new StringBuffer();
            // Hours are not wrapped, so 100 hours or more prints three digits.
            int hour = duration / (60 * 60);

            if (hour > 0) {
                sb.append((hour < 10 ? "0" + hour : hour) + ":");
            }

            int minute = (duration % (60 * 60)) / 60;
            sb.append((minute < 10 ? "0" + minute : minute) + ":");

            int second = (duration % (60 * 60)) % 60;
            sb.append(second < 10 ? "0" + second : second);

            return sb.toString();
        }
    }


    /**
     * Seconds of video length, set apart from the other fields and read only through getDuration.
     */
    private int duration;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
