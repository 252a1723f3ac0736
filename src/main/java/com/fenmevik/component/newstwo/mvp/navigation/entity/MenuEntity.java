package com.fenmevik.component.newstwo.mvp.navigation.entity;

import java.util.List;

/**
 * One navigation menu: the selected channels (sub) that become tabs and the channels the user has
 * not selected (other), offered in the channel editor.
 */
public class MenuEntity {

    private List<SubBean> sub;
    private List<OtherBean> other;

    public List<SubBean> getSub() {
        return sub;
    }

    public List<OtherBean> getOther() {
        return other;
    }

    /**
     * A channel tab. type picks its page (see NewsNavigationAdapter); child holds the second-level
     * channels of the multi-level types. gs_report_state and the GS_CHANNEL fields are set on the
     * client for the reports.
     */
    public static class SubBean {
        private int id;
        private String name;
        private String type;
        private int sort;
        private String link;
        private String cover;
        private List<SubBean> child;
        private boolean gs_report_state;
        private String GS_CHANNEL_ID;
        private String GS_CHANNEL_NAME;

        public SubBean() {
        }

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getSort() {
            return sort;
        }

        public String getLink() {
            return link;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public List<SubBean> getChild() {
            return child;
        }

        public boolean isGs_report_state() {
            return gs_report_state;
        }

        public void setGs_report_state(boolean gs_report_state) {
            this.gs_report_state = gs_report_state;
        }

        public String getGS_CHANNEL_ID() {
            return GS_CHANNEL_ID;
        }

        public void setGS_CHANNEL_ID(String GS_CHANNEL_ID) {
            this.GS_CHANNEL_ID = GS_CHANNEL_ID;
        }

        public String getGS_CHANNEL_NAME() {
            return GS_CHANNEL_NAME;
        }

        public void setGS_CHANNEL_NAME(String GS_CHANNEL_NAME) {
            this.GS_CHANNEL_NAME = GS_CHANNEL_NAME;
        }
    }

    /**
     * A channel the user has not selected.
     */
    public static class OtherBean {
        private String id;
        private String name;
        private int sort;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSort() {
            return sort;
        }
    }
}
