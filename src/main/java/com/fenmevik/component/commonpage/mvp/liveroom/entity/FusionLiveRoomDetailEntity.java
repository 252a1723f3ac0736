/*
 * Read-only holder for one live room: display texts and times as strings, several integer flags
 * and counts, and a list of streams, each with its own cover, live URL, replay stream and name.
 * Nothing in the class assigns a field, so an instance built without data returns null for every
 * string and for the stream list, and 0 for every int.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A live room (CommonPageService.liveDetailFusion): noComment 2 is off; liveStatus 1 preview, 2 live, 3 ended.
 */
public class FusionLiveRoomDetailEntity implements Serializable {
    private String title;
    private String intro;
    private String authorName;
    /**
     * Start and end times are kept as raw strings; any parsing or comparison is left to the
     * caller.
     */
    private String startTime;
    private String endTime;
    private String commentUuid;
    private String voteUrl;
    private String lotteryUrl;
    private String marketUrl;
    private String shareUrl;
    private String cover;
    private String source;
    private int broadcastId;
    /**
     * viewBaseNum and praiseBaseNum are returned exactly as stored, with no counting done in this
     * class.
     */
    private int viewBaseNum;
    private int praiseBaseNum;
    /**
     * The has and is flags are plain ints that read 0 when never set, so callers compare them with
     * explicit values.
     */
    private int hasMarket;
    private int hasFloat;
    private int isYuntingUrl;
    private int noComment;
    private int liveStatus;
    private int newsId;
    /**
     * May be null or empty; index into it only after checking its size.
     */
    private List<StreamsDTO> streams;

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCommentUuid() {
        return commentUuid;
    }

    public String getVoteUrl() {
        return voteUrl;
    }

    public String getLotteryUrl() {
        return lotteryUrl;
    }

    public String getMarketUrl() {
        return marketUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getCover() {
        return cover;
    }

    public String getSource() {
        return source;
    }

    public int getBroadcastId() {
        return broadcastId;
    }

    public int getViewBaseNum() {
        return viewBaseNum;
    }

    public int getPraiseBaseNum() {
        return praiseBaseNum;
    }

    public int getHasMarket() {
        return hasMarket;
    }

    public int getHasFloat() {
        return hasFloat;
    }

    public int getIsYuntingUrl() {
        return isYuntingUrl;
    }

    public int getNoComment() {
        return noComment;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public int getNewsId() {
        return newsId;
    }

    public List<StreamsDTO> getStreams() {
        return streams;
    }

    /** A stream of the room; allowReplay "1" allows the replay. */
    public static class StreamsDTO implements Serializable {
        private String cover;
        private String liveUrl;
        private String replayStream;
        /**
         * allowReplay is a String, so compare it with "1".equals(getAllowReplay()) rather than ==,
         * which tests identity; a null value then reads as not allowed.
         */
        private String allowReplay;
        private String name;

        public String getCover() {
            return cover;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public String getReplayStream() {
            return replayStream;
        }

        public String getAllowReplay() {
            return allowReplay;
        }

        public String getName() {
            return name;
        }

    }
}
