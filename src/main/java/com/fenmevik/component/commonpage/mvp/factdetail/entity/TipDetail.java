package com.fenmevik.component.commonpage.mvp.factdetail.entity;

import java.util.List;

/**
 * One tip-off as its detail page shows it: the text, who sent it and when ("2020-06-10 12:00:00"),
 * and its pictures and videos.
 */
public class TipDetail {
    private String title;
    private String content;
    private String createdAt;
    private String userName;
    private String useravatar;
    private List<FilesBean> files;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUserName() {
        return userName;
    }

    public String getUseravatar() {
        return useravatar;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    /**
     * A picture or video of the tip; ext is its file extension ("jpg" for a picture).
     */
    public static class FilesBean {
        private String path;
        private String ext;

        public String getPath() {
            return path;
        }

        public String getExt() {
            return ext;
        }
    }
}
