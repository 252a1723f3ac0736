/*
 * Mutable holder for one submit. It keeps title and text, the local image and video files, the
 * results of finished uploads, and the upload policy fields. The three lists are final and only
 * ever cleared, so references handed out by the getters stay valid across setEmpty. Callers fill
 * the lists by adding to what the getters return.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.entity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * What one submit is sending: its text, the local files still to upload, the files already
 * uploaded, and the OSS policy the video upload uses.
 */
public class UpLoadFacFileRecord {
    private String title;
    private String content;
    /**
     * Final lists are never replaced. A caller holding the result of getImageFiles keeps seeing
     * the current contents after setEmpty empties it.
     */
    private final List<File> imageFiles = new ArrayList<>();
    private final List<File> videoFiles = new ArrayList<>();
    private final List<UploadFile> uploadFiles = new ArrayList<>();
    private String dir;
    private String policy;
    /**
     * OSSAccessKeyId, policy, signature, dir and ossHost start as null and go back to null in
     * setEmpty, until a caller sets them again.
     */
    private String OSSAccessKeyId;
    private String signature;
    private String ossHost;

    /**
     * Forgets everything of the previous submit.
     */
    public void setEmpty() {
        title = null;
        content = null;
        // Clears in place rather than assigning new lists, since the lists are final and may be
        // held by callers.
        imageFiles.clear();
        videoFiles.clear();
        uploadFiles.clear();
        dir = null;
        policy = null;
        OSSAccessKeyId = null;
        signature = null;
        ossHost = null;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the live list, not a copy; adding to it is how image files get recorded.
     */
    public List<File> getImageFiles() {
        return imageFiles;
    }

    public List<File> getVideoFiles() {
        return videoFiles;
    }

    /**
     * Live list of finished uploads, each an UploadFile with its path and type.
     */
    public List<UploadFile> getUploadFiles() {
        return uploadFiles;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getOSSAccessKeyId() {
        return OSSAccessKeyId;
    }

    public void setOSSAccessKeyId(String OSSAccessKeyId) {
        this.OSSAccessKeyId = OSSAccessKeyId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getOssHost() {
        return ossHost;
    }

    public void setOssHost(String ossHost) {
        this.ossHost = ossHost;
    }
}
