/*
 * Holds two lists of TopicListBean, read by Gson from the JSON keys "follow" and "unfollow". The
 * object can travel either through Java serialization or through a Parcel. In the parcel, the
 * constructor that takes a Parcel reads back what writeToParcel wrote.
 */
package com.fenmevik.component.newstwo.mvp.activityfact.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TopicTypeBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;

    public static final Parcelable.Creator<TopicTypeBean> CREATOR = new Parcelable.Creator<TopicTypeBean>() {
        @Override
        public TopicTypeBean createFromParcel(Parcel in) {
            return new TopicTypeBean(in);
        }

        @Override
        public TopicTypeBean[] newArray(int size) {
            return new TopicTypeBean[size];
        }
    };

    /**
     * Starts at 1 and has no accessors, so it is carried only through the parcel.
     */
    private Long id =1L;

    @SerializedName("follow")
    private List<TopicListBean> my_cates;

    @SerializedName("unfollow")
    private List<TopicListBean> more_cates;

    public TopicTypeBean() {

    }

    public List<TopicListBean> getMy_cates() {
        return my_cates;
    }

    public void setMy_cates(List<TopicListBean> my_cates) {
        this.my_cates = my_cates;
    }

    public List<TopicListBean> getMore_cates() {
        return more_cates;
    }

    public void setMore_cates(List<TopicListBean> unfollow) {
        this.more_cates = unfollow;
    }



    /**
     * Reads in the order writeToParcel writes: id, follow list, then unfollow list. Changing the
     * order in only one of them mis-reads the parcel.
     */
    protected TopicTypeBean(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        my_cates = in.createTypedArrayList(TopicListBean.CREATOR);
        more_cates = in.createTypedArrayList(TopicListBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        // Parcel writes a null list as a marker that createTypedArrayList turns back into null, so
        // null lists survive the round trip.
        dest.writeTypedList(my_cates);
        dest.writeTypedList(more_cates);
    }
}
