/*
 * Models one service-tree response as nested levels: DataGovaffair services hold ChildDTO
 * categories, and those hold ChildDTO2 entries. Each level can carry an ExtraDTO, whose LinkDTO
 * and SettingsDTO describe where it leads. Only ChildDTO is Parcelable. Its parcel code writes
 * extra and the entry list with writeSerializable, so ExtraDTO, LinkDTO, SettingsDTO and ChildDTO2
 * all implement Serializable. Every getter hands back the stored field itself, so a caller that
 * changes a returned list changes the bean.
 */
package com.fenmevik.component.newstwo.mvp.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The service tree (service/getServiceInfo, getServiceMore, getServiceByName and a gov-affair
 * block's own url): top-level services, their categories (ChildDTO) and the entries of each
 * category (ChildDTO2).
 */
public class GovAffairListBean2 {

    /**
     * Primitive, so it reads 0 whenever no value was set.
     */
    private int code;
    /**
     * Stays null if no list was set, and getData() passes that null straight to the caller.
     */
    private List<DataGovaffair> data;

    public int getCode() {
        return code;
    }

    public List<DataGovaffair> getData() {
        return data;
    }

    public static class DataGovaffair implements Serializable {
        /**
         * Boxed Integer, so an absent id stays null instead of turning into 0.
         */
        private Integer id;
        private String name;
        private String type;
        private ExtraDTO extra;
        private ArrayList<ChildDTO> child;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public ExtraDTO getExtra() {
            return extra;
        }

        public ArrayList<ChildDTO> getChild() {
            return child;
        }

        /**
         * A category of a service. It travels to the category pages in a Bundle, so it is
         * Parcelable; its extra and entries are written as Serializable.
         */
        public static class ChildDTO implements Parcelable, Serializable {
            private Integer id;
            private String name;
            private String type;
            private Integer father;
            private ExtraDTO extra;
            private ArrayList<ChildDTO2> child;

            /**
             * Reads in the same order that writeToParcel writes: id, name, type, father, extra,
             * child. Changing one order without the other shifts every later read onto the wrong
             * value.
             */
            protected ChildDTO(Parcel in) {
                // id and father go through readSerializable rather than readInt, so a null written
                // value comes back as null.
                id = (Integer) in.readSerializable();
                name = in.readString();
                type = in.readString();
                father = (Integer) in.readSerializable();
                extra = (ExtraDTO) in.readSerializable();
                // Unchecked cast of the restored list. Java serialization rebuilds the ChildDTO2
                // objects together with their ExtraDTO.
                child = (ArrayList<ChildDTO2>) in.readSerializable();
            }

            /**
             * Parcel and Bundle use this to rebuild a ChildDTO; createFromParcel simply runs the
             * Parcel constructor above.
             */
            public static final Creator<ChildDTO> CREATOR = new Creator<ChildDTO>() {
                @Override
                public ChildDTO createFromParcel(Parcel in) {
                    return new ChildDTO(in);
                }

                @Override
                public ChildDTO[] newArray(int size) {
                    return new ChildDTO[size];
                }
            };

            @Override
            public int describeContents() {
                // 0 because no file descriptors are written into the parcel.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeSerializable(id);
                dest.writeString(name);
                dest.writeString(type);
                dest.writeSerializable(father);
                dest.writeSerializable(extra);
                // Writing fails with a RuntimeException if any object reachable from extra or
                // child is not Serializable.
                dest.writeSerializable(child);
            }

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public Integer getFather() {
                return father;
            }

            public ExtraDTO getExtra() {
                return extra;
            }

            /**
             * Returns the stored ArrayList under the List type, so a null child list comes back as
             * null.
             */
            public List<ChildDTO2> getChild() {
                return child;
            }

            /**
             * One service entry of a category.
             */
            public static class ChildDTO2 implements Serializable {
                private Integer id;
                private String name;
                private String type;
                private ExtraDTO extra;

                public Integer getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getType() {
                    return type;
                }

                public ExtraDTO getExtra() {
                    return extra;
                }
            }
        }
    }

    /**
     * Display and link settings of a service, category or entry. template is the category's
     * layout: "top", "recommend" or "category".
     */
    public static class ExtraDTO implements Serializable {
        /**
         * All fields are Strings or a nested LinkDTO, so an ExtraDTO serializes fully as long as
         * its LinkDTO and SettingsDTO do.
         */
        private String logo;
        private String intro;
        private String cover;
        private String background;
        private String template;
        private LinkDTO link;

        public String getLogo() {
            return logo;
        }

        public String getIntro() {
            return intro;
        }

        public String getCover() {
            return cover;
        }

        public String getBackground() {
            return background;
        }

        public String getTemplate() {
            return template;
        }

        public LinkDTO getLink() {
            return link;
        }
    }

    /**
     * Serializable because ExtraDTO reaches it inside ChildDTO's parcel. settings stays null if
     * none was set.
     */
    public static class LinkDTO implements Serializable {
        private String type;
        private String content;
        private SettingsDTO settings;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public SettingsDTO getSettings() {
            return settings;
        }
    }

    /**
     * Extra link settings: the mini-program id and path, or the app function to run.
     */
    public static class SettingsDTO implements Serializable {
        private String id;
        private String mp;
        private String android_func_name;

        public String getId() {
            return id;
        }

        public String getMp() {
            return mp;
        }

        public String getAndroid_func_name() {
            return android_func_name;
        }
    }
}
