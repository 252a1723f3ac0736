package com.fenmevik.component.newstwo.mvp.list.entity;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import java.util.List;

/**
 * The gov-affair categories that a type 52 block loads from its own url. The list inserts each
 * category as a row.
 */
public class GovAffairListBean {

    private List<CategoryInfoBean> categoryinfo;

    public List<CategoryInfoBean> getCategoryinfo() {
        return categoryinfo;
    }

    public static class CategoryInfoBean implements ViewTypeItem {
        private String name;
        private ItemsBean items;
        /**
         * The type of the block that loaded this category; set on the client.
         */
        private String displayType;

        public String getName() {
            return name;
        }

        public ItemsBean getItems() {
            return items;
        }

        public void setDisplayType(String displayType) {
            this.displayType = displayType;
        }

        @Override
        public String getViewType() {
            return displayType;
        }

        public static class ItemsBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            /**
             * One entry. item_type: 1 link, 2 community, 3 android uri, 4 web page with the
             * token, 7 WeChat mini program (link holds its original id).
             */
            public static class ListBean {
                private int id;
                private int item_type;
                private String name;
                private String intro;
                private String logo;
                private String link;
                private String android_activity;

                public int getId() {
                    return id;
                }

                public int getItem_type() {
                    return item_type;
                }

                public String getName() {
                    return name;
                }

                public String getIntro() {
                    return intro;
                }

                public String getLogo() {
                    return logo;
                }

                public String getLink() {
                    return link;
                }

                public String getAndroid_activity() {
                    return android_activity;
                }
            }
        }
    }
}
