package com.fenmevik.component.newstwo.mvp.menusub.bean;

import java.util.List;

/**
 * Sub-navigation of a channel: its name and the sub channels shown as tabs.
 */
public class SubMenu {
    private String name;
    private List<SubBean> sub;

    public String getName() {
        return name;
    }

    public List<SubBean> getSub() {
        return sub;
    }

    public static class SubBean {
        private int id;
        private String name;
        private String type;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }
}
