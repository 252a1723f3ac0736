/*
 * Holds a topic's id and name and carries them across Android Parcels. writeToParcel and the
 * Parcel constructor must use the same field order, id then name, and CREATOR is what the platform
 * calls to rebuild an instance or an array of them.
 */
package com.fenmevik.component.newstwo.mvp.activityfact.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One topic category of TopicTypeBean's followed / unfollowed lists.
 */
public class TopicListBean implements Parcelable {
    private Long id;
    private String name;

    public static final Creator<TopicListBean> CREATOR = new Creator<TopicListBean>() {
        @Override
        public TopicListBean createFromParcel(Parcel in) {
            return new TopicListBean(in);
        }

        @Override
        public TopicListBean[] newArray(int size) {
            return new TopicListBean[size];
        }
    };

    public TopicListBean() {
    }

    protected TopicListBean(Parcel in) {
        // readValue paired with writeValue keeps a null id as null instead of forcing a primitive,
        // so an absent id survives the round trip.
        id = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
    }
}
