/*
 * Lists the user actions that earn points, each with the lower-camel-case action string that is
 * reported. getType() returns that string, which differs from name(): Login reports "login".
 */
package com.fenmevik.component.commonservice.point;

/**
 * <p>积分行为：上报时以 type 作为 action</p>
 */
public enum PointBehavior {
    Login("login"),
    StartPush("startPush"),
    Share("share"),
    VodShare("vodShare"),
    CollectionNews("collectionNews"),
    CollectionLive("collectionLive"),
    Comment("comment"),
    CommentLive("commentLive"),
    ReadNews("readNews"),
    ReadPaper("readPaper"),
    WatchLive("watchLive"),
    WatchVideo("watchVideo"),
    ListenRadio("listenRadio"),
    JoinActivity("joinActivity"),
    Expose("expose");

    /**
     * The value sent as the action, fixed per constant.
     */
    private final String type;

    PointBehavior(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
