/*
 * Holds a list of statements, each a creation-time string plus an extra block of text, video paths
 * and picture paths. Nothing here assigns the fields, so a default instance has a null data list,
 * and every nested field starts null.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The picture-and-text statements of a live (CommonPageService.liveDetailStatementslistFusion).
 */
public class FusionLiveDetailStatementsEntity implements Serializable {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    /** One statement. */
    public static class DataDTO implements Serializable {
        private String createdAt;
        private DataExtra extra;

        public String getCreatedAt() {
            return createdAt;
        }

        public DataExtra getExtra() {
            return extra;
        }

        /** Text, videos and pictures of a statement. */
        public static class DataExtra implements Serializable {
            /**
             * The text and both lists are public and may each be null on its own, so check each
             * list before iterating it.
             */
            public String text;
            public List<PathDTO> video_list;
            public List<ImgListDTO> img_list;

            /** A video file. */
            public static class PathDTO implements Serializable {
                public String path;
            }

            /** A picture file. */
            public static class ImgListDTO implements Serializable {
                public String path;
            }
        }
    }
}
