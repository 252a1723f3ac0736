/*
 * Parcelable value object for one picked picture or video. Android intents carry it by writing
 * path, video flag and duration in a fixed order and reading them back through CREATOR in the same
 * order. Equality and hash come from the path alone, so list lookups and removals match by path.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picked picture or video. The path "default" marks the "add" cell of the picker grid; two
 * files are equal when their paths are.
 */
public class MediaSelectorFile implements Parcelable {
    public String path;
    public boolean isVideo;
    /**
     * Video length in milliseconds.
     */
    public long duration;

    /**
     * Only the path is set here; isVideo stays false and duration 0 until a caller assigns them.
     */
    public MediaSelectorFile(String path) {
        this.path = path;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: string, byte, long. Reordering
     * either side corrupts every field after the change.
     */
    protected MediaSelectorFile(Parcel in) {
        path = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        isVideo = in.readByte() != 0;
        duration = in.readLong();
    }

    /**
     * Android uses this to rebuild objects from a parcel, for example when
     * getParcelableArrayListExtra reads a list back.
     */
    public static final Creator<MediaSelectorFile> CREATOR = new Creator<MediaSelectorFile>() {
        @Override
        public MediaSelectorFile createFromParcel(Parcel in) {
            return new MediaSelectorFile(in);
        }

        @Override
        public MediaSelectorFile[] newArray(int size) {
            return new MediaSelectorFile[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeByte((byte) (isVideo ? 1 : 0));
        dest.writeLong(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaSelectorFile)) return false;
        MediaSelectorFile that = (MediaSelectorFile) o;
        // Two files with null paths count as equal. isVideo and duration are ignored, so a picture
        // and a video with the same path match.
        return path == null ? that.path == null : path.equals(that.path);
    }

    @Override
    public int hashCode() {
        // Hashes only the path, matching equals, so equal files land in the same hash bucket; a
        // null path hashes to 0.
        return path == null ? 0 : path.hashCode();
    }
}
