package com.fenmevik.component.matrix.mvp.fragmentmatrix.entity;

import java.util.LinkedList;
import java.util.List;

/**
 * A town column (columns_common/{id}): its cover, logo and blocks. A block of type 42 lists towns in
 * sub_category; type 45 is a news list and type 65 an intro, whose first item holds the article id.
 */
public class TownsDataBean {
    private String cover;
    private String logo;
    private LinkedList<BlockBean> block;

    public String getCover() {
        return cover;
    }

    public String getLogo() {
        return logo;
    }

    public LinkedList<BlockBean> getBlock() {
        return block;
    }

    public static class BlockBean {
        private String id;
        private String name;
        private int type;
        private List<SubCategoryBean> sub_category;
        private LinkedList<ItemsBean> items;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public List<SubCategoryBean> getSub_category() {
            return sub_category;
        }

        public LinkedList<ItemsBean> getItems() {
            return items;
        }

        public static class SubCategoryBean {
            private String id;
            private String name;
            /**
             * Not sent by the server: the position of the block the town came from, set for colouring.
             */
            private transient int categoryLevel;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getCategoryLevel() {
                return categoryLevel;
            }

            public void setCategoryLevel(int categoryLevel) {
                this.categoryLevel = categoryLevel;
            }
        }

        public static class ItemsBean {
            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
