/*
 * Carries one start-up advert, and its tap target, between screens as a Parcelable. Each type
 * writes its fields in writeToParcel and reads them back in its Parcel constructor. The two must
 * list the same fields in the same order, because a Parcel holds values without names. Link
 * travels inside the Advert's parcel through writeParcelable and readParcelable.
 */
package com.fenmevik.component.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Start-up advert from DataService.advert. Passed from the splash to MainActivity and on to
 * AdvertFragment under "advertList". duration is in seconds; allowSkip "0" hides the skip text;
 * cornerMark "1" shows the countdown label.
 */
public class Advert implements Parcelable {

    private int id;
    private String title;
    private String url;
    private int duration;
    private String allowSkip;
    private String cornerMark;
    private Link link;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getDuration() {
        return duration;
    }

    public String getAllowSkip() {
        return allowSkip;
    }

    public String getCornerMark() {
        return cornerMark;
    }

    public Link getLink() {
        return link;
    }

    /**
     * Target of a tap: type "none", "outer_link" (content is the page URL) or "news" (id).
     */
    public static class Link implements Parcelable {
        private int id;
        private String type;
        private String content;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        /**
         * Reads id, type and content in the order writeToParcel writes them. A field added here
         * has to be added at the same place there too.
         */
        protected Link(Parcel in) {
            id = in.readInt();
            type = in.readString();
            content = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(type);
            dest.writeString(content);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The Parcelable machinery uses this static field to rebuild a Link, and readParcelable in
         * the Advert constructor depends on it.
         */
        public static final Creator<Link> CREATOR = new Creator<Link>() {
            @Override
            public Link createFromParcel(Parcel in) {
                return new Link(in);
            }

            @Override
            public Link[] newArray(int size) {
                return new Link[size];
            }
        };
    }

    /**
     * Mirrors writeToParcel: an int, two strings, an int, two strings, then the link. Passing
     * Link's class loader lets readParcelable find the nested class.
     */
    protected Advert(Parcel in) {
        id = in.readInt();
        title = in.readString();
        url = in.readString();
        duration = in.readInt();
        allowSkip = in.readString();
        cornerMark = in.readString();
        link = in.readParcelable(Link.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeInt(duration);
        dest.writeString(allowSkip);
        dest.writeString(cornerMark);
        // writeParcelable also writes the class name. A null link is written as null and comes
        // back as null from readParcelable.
        dest.writeParcelable(link, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Advert> CREATOR = new Creator<Advert>() {
        @Override
        public Advert createFromParcel(Parcel in) {
            return new Advert(in);
        }

        @Override
        public Advert[] newArray(int size) {
            return new Advert[size];
        }
    };
}
