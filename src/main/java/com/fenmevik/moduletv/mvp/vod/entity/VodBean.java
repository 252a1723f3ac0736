/*
 * Plain data holder for one on-demand column; VodHolder reads its name and thumb to draw a grid
 * cell.
 */
package com.fenmevik.moduletv.mvp.vod.entity;

/**
 * One on-demand column: id, name, cover, and app_style (0 opens the episode list).
 */
public class VodBean {

    private int id;
    private String name;
    private String thumb;
    /**
     * Defaults to 0 when never set, which the class comment ties to opening the episode list.
     */
    private int app_style;
    /**
     * Selection flag, false by default; within this class only setSelect changes it.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getApp_style() {
        return app_style;
    }

    public void setApp_style(int app_style) {
        this.app_style = app_style;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
