/*
 * Holds the parsed data for the mine page: a community switch kept as a string and three lists of
 * DataBean entries, named main, more and frequent. Gson fills the fields by name, and the
 * annotations map the lowercase keys internallink, blocktype and internaltype.
 */
package com.fenmevik.component.mine.mvp.indexMine.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MineUiDataBean {
    public String enableCommunity;
    public  List<DataBean> main;
    public List<DataBean> more;
    public List<DataBean> frequent;


    public static class DataBean {
        public String logo;

        public  String name;
        public String link;
        @SerializedName("internallink")
        public String internalLink;

        @SerializedName("blocktype")
        public String blockType;
        public String phone;
        @SerializedName("internaltype")
        public String internalType;

        public String text;
        public String type;
    }
}
