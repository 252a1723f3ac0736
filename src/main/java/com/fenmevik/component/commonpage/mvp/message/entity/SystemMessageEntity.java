/*
 * Holds a list of system messages, each with a type, a timestamp, an integer status, content text
 * and a refusal-cause string; unset fields read as null or 0.
 */
package com.fenmevik.component.commonpage.mvp.message.entity;

import java.io.Serializable;
import java.util.List;

/**
 * System messages (CommonPageService.getSystemMessage); createdTime in ms.
 */
public class SystemMessageEntity implements Serializable {
    private List<System> list;

    public List<System> getList() {
        return list;
    }

    /** One message. */
    public static class System implements Serializable {
        private String type;
        private long createdTime;
        private int status;
        private String content;
        private String refusalCause;

        public String getType() {
            return type;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public int getStatus() {
            return status;
        }

        public String getContent() {
            return content;
        }

        public String getRefusalCause() {
            return refusalCause;
        }

    }
}
