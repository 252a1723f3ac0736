/*
 * Parcelable model of a privacy policy record: id, intro, version, two policy URLs, title, content
 * and time. It is passed between components through Bundles, and PrivacyPolicyDialog reads it from
 * its arguments. Parcel data carries no field names, so the write order and both read paths must
 * list the fields in the same sequence.
 */
package com.fenmevik.component.commonpage.mvp.privacypolicy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PrivacyEntity implements Parcelable {

    private Integer id;
    private String intro;
    private String version;
    private String userPolicy;
    private String privacyPolicy;
    private String title;
    private String content;
    private String time;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUserPolicy() {
        return userPolicy;
    }

    public void setUserPolicy(String userPolicy) {
        this.userPolicy = userPolicy;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used because id is a boxed Integer, so a null id survives the round trip.
        // The strings use writeString, which also keeps null.
        dest.writeValue(this.id);
        dest.writeString(this.intro);
        dest.writeString(this.version);
        dest.writeString(this.userPolicy);
        dest.writeString(this.privacyPolicy);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.time);
    }

    /**
     * Refills this instance from a parcel in the same order as writeToParcel. Any field that is
     * added has to go here, in the constructor below and in writeToParcel, all at the same
     * position.
     */
    public void readFromParcel(Parcel source) {
        // Must mirror writeValue. Reading with readInt here would put every later field out of
        // step.
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.intro = source.readString();
        this.version = source.readString();
        this.userPolicy = source.readString();
        this.privacyPolicy = source.readString();
        this.title = source.readString();
        this.content = source.readString();
        this.time = source.readString();
    }

    public PrivacyEntity() {
    }

    /**
     * Used by CREATOR. It repeats the reads of readFromParcel, so the two must be kept in step.
     */
    protected PrivacyEntity(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.intro = in.readString();
        this.version = in.readString();
        this.userPolicy = in.readString();
        this.privacyPolicy = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.time = in.readString();
    }

    /**
     * Android finds this static field by its name, CREATOR, to rebuild instances, for example in
     * getParcelable.
     */
    public static final Parcelable.Creator<PrivacyEntity> CREATOR = new Parcelable.Creator<PrivacyEntity>() {
        @Override
        public PrivacyEntity createFromParcel(Parcel source) {
            return new PrivacyEntity(source);
        }

        @Override
        public PrivacyEntity[] newArray(int size) {
            return new PrivacyEntity[size];
        }
    };
}
