/*
 * Data holder for a column's index page as returned, wrapped, by
 * VodDetailContract.Model.getIndexData. It holds the page id, a list of blocks, and inside each
 * block a list of items with their texts, images and links. All three levels are plain getters and
 * setters with no logic, so null lists pass through unchanged and callers must check them before
 * iterating.
 */
package com.fenmevik.moduletv.mvp.vodDetail.entity;

import java.util.LinkedList;

/**
 * A column page: its blocks, each with its items.
 */
public class IndexTabData {

    private int id;
    /**
     * Typed as LinkedList rather than List, so the setter accepts only that class; a block list
     * that was never set stays null.
     */
    private LinkedList<BlockBean> block;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public LinkedList<BlockBean> getBlock() {
        return block;
    }

    public void setBlock(LinkedList<BlockBean> block) {
        this.block = block;
    }

    /**
     * One block of the page: its id and the items it groups, in list order.
     */
    public static class BlockBean {

        private int id;
        /**
         * Null when never set; this class does not tell a missing item list apart from an empty
         * one.
         */
        private LinkedList<ItemsBean> items;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public LinkedList<ItemsBean> getItems() {
            return items;
        }

        public void setItems(LinkedList<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One entry of a block. Its field names match VodDetailBean's, except that it adds
         * referer_author and author_name and lacks shareUrl and playing.
         */
        public static class ItemsBean {

            private int id;
            private String title;
            private String thumb;
            private String cover;
            private String intro;
            /**
             * wap_url and url are kept as two separate link fields; this class derives neither
             * from the other.
             */
            private String wap_url;
            private String date;
            private String url;
            /**
             * A long that defaults to 0, so an entry without a creation value reads as 0; this
             * class does not fix its unit.
             */
            private long create_at;
            /**
             * Held as a String rather than a number; no parsing happens here.
             */
            private String hits_fake;
            private String referer_name;
            private String referer_author;
            private String author_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getWap_url() {
                return wap_url;
            }

            public void setWap_url(String wap_url) {
                this.wap_url = wap_url;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public long getCreate_at() {
                return create_at;
            }

            public void setCreate_at(long create_at) {
                this.create_at = create_at;
            }

            public String getHits_fake() {
                return hits_fake;
            }

            public void setHits_fake(String hits_fake) {
                this.hits_fake = hits_fake;
            }

            public String getReferer_name() {
                return referer_name;
            }

            public void setReferer_name(String referer_name) {
                this.referer_name = referer_name;
            }

            public String getReferer_author() {
                return referer_author;
            }

            public void setReferer_author(String referer_author) {
                this.referer_author = referer_author;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public void setAuthor_name(String author_name) {
                this.author_name = author_name;
            }
        }
    }
}
