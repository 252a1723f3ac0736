/*
 * Data holder for a channel's id, name, logo and optional columns; toVodBeanList turns it into
 * items for the on-demand grid.
 */
package com.fenmevik.moduletv.mvp.vod.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One channel of replay/getReplay with its replay columns.
 */
public class FusionVodBean {

    private int id;
    private String name;
    private String logo;
    private List<VodBean> list;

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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public List<VodBean> getList() {
        return list;
    }

    public void setList(List<VodBean> list) {
        this.list = list;
    }

    /**
     * The channel's columns; a channel without columns stands as one column of its own.
     */
    public List<VodBean> toVodBeanList() {
        List<VodBean> vodBeans = new ArrayList<>();
        // A null list and an empty list both take the fallback branch. A non-empty list is copied
        // into a new list, so changing the result leaves this channel's list alone, though the
        // VodBean objects themselves are shared.
        if (list != null && list.size() > 0) {
            vodBeans.addAll(list);
        } else {
            // Fallback item: the channel's id, name and logo become the column's id, name and
            // thumb, while app_style stays 0 and select false. For example, a channel with id 7,
            // name "News" and no list yields one VodBean with id 7 and name "News".
            VodBean vodBean = new VodBean();
            vodBean.setId(id);
            vodBean.setName(name);
            vodBean.setThumb(logo);
            vodBeans.add(vodBean);
        }
        return vodBeans;
    }
}
