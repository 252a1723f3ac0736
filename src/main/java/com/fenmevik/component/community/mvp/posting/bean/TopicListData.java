/*
 * Wraps a list of topics parsed with Gson, with each field mapped to the JSON key of the same
 * name.
 */
package com.fenmevik.component.community.mvp.posting.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicListData {

    public List<TopicItemData> list;

    public static class TopicItemData {
        @SerializedName("createdTime")
        public String createdTime;
        @SerializedName("id")
        public Integer id;
        @SerializedName("intro")
        public String intro;
        @SerializedName("isShow")
        public Integer isShow;
        @SerializedName("logo")
        public String logo;
        @SerializedName("name")
        public String name;
        @SerializedName("sort")
        public Integer sort;
        @SerializedName("sourceId")
        public Integer sourceId;
        @SerializedName("status")
        public Integer status;
        @SerializedName("updatedTime")
        public String updatedTime;


        /**
         * Two items count as equal when their id values are equal or both null, so every other
         * field is ignored; a null argument gives false.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == null) return false;
            TopicItemData topicItemData = (TopicItemData) obj;

            return this.id == null ? topicItemData.id == null : this.id.equals(topicItemData.id);
        }

        /**
         * Kept in step with equals: a null id hashes to 0 and any other id uses the Integer's own
         * hash, so equal items land in the same bucket.
         */
        @Override
        public int hashCode() {
            return id == null ? 0 : id.hashCode();
        }
    }
}
