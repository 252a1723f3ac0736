/*
 * Holds a topic's logo, name and intro as read-only strings; any key the response lacks leaves its
 * field null.
 */
package com.fenmevik.component.community.mvp.topicpage.entity;

/**
 * A topic's header from social/getTopicInfo.
 */
public class TopicDetail {
    private String logo;
    private String name;
    private String intro;

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }
}
