/*
 * A Parcelable channel with id, name, sort order and a selected flag, so channel lists can travel
 * in Intents or Bundles. writeToParcel and the Parcel constructor must handle the same fields in
 * the same order, so adding a field means changing both.
 */
package com.fenmevik.component.commonservice.newschanneldialog;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>频道编辑弹框里的一个频道</p>
 */
public class Channel implements Parcelable {

    private String channelId;
    private String channelName;
    private int channelSortId;
    private boolean channelSelect;

    public Channel() {
    }

    protected Channel(Parcel in) {
        channelId = in.readString();
        channelName = in.readString();
        channelSortId = in.readInt();
        // The boolean travels as one byte, 1 for true and 0 for false, matching writeToParcel.
        channelSelect = in.readByte() != 0;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getChannelSortId() {
        return channelSortId;
    }

    public void setChannelSortId(int channelSortId) {
        this.channelSortId = channelSortId;
    }

    public void setChannelSelect(boolean channelSelect) {
        this.channelSelect = channelSelect;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelId);
        dest.writeString(channelName);
        dest.writeInt(channelSortId);
        // Parcel here writes the boolean with writeByte, so it is encoded as 1 or 0.
        dest.writeByte((byte) (channelSelect ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this public static field named CREATOR by reflection to rebuild Channel
     * objects and arrays from a Parcel.
     */
    public static final Creator<Channel> CREATOR = new Creator<Channel>() {
        @Override
        public Channel createFromParcel(Parcel in) {
            return new Channel(in);
        }

        @Override
        public Channel[] newArray(int size) {
            return new Channel[size];
        }
    };
}
