package com.fenmevik.component.fact.mvp.FactSubmit.entity;

/**
 * One uploaded file of a post: its address and type (1 video, 2 image).
 */
public class UploadFile {
    private String path;
    private int type;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
