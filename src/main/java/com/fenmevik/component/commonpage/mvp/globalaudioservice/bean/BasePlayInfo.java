package com.fenmevik.component.commonpage.mvp.globalaudioservice.bean;

/**
 * What the global audio player plays: the audio URL, its cover picture and title.
 */
public class BasePlayInfo {
    private String url;
    private String pic;
    private String title;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
