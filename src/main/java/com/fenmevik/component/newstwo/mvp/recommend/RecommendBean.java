/*
 * Holds one parsed reply. It has getters only, so its values arrive only by writing the fields
 * directly. Any field left unset stays 0 for ints and null for lists, strings and objects.
 */
package com.fenmevik.component.newstwo.mvp.recommend;

import java.util.List;

/**
 * Reply of the recommendation endpoint: the total count and one page of recommended articles.
 */
public class RecommendBean {
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One recommended article. origin_id, real_view, view_times and base_view are kept apart, and
     * no code here combines the counts.
     */
    public static class DataBean {
        private int origin_id;
        private String title;
        private String published_at;
        private int real_view;
        private int view_times;
        private int base_view;
        /**
         * extra is null when absent, so callers need a check before calling getCover.
         */
        private ExtraBean extra;

        public int getOrigin_id() {
            return origin_id;
        }

        public String getTitle() {
            return title;
        }

        public String getPublished_at() {
            return published_at;
        }

        public int getReal_view() {
            return real_view;
        }

        public int getView_times() {
            return view_times;
        }

        public int getBase_view() {
            return base_view;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public static class ExtraBean {
            private String cover;

            public String getCover() {
                return cover;
            }
        }
    }
}
