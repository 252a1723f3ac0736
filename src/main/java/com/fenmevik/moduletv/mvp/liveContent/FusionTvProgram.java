/*
 * Holds one channel's schedule for a day and converts it, through toTvProgram, into the TvProgram,
 * ProgramBean and ListBean objects the rest of the module uses. Each ProgramItem's length comes
 * from the gap to the next item's playTime, or from its own duration string for the last item. Its
 * status comes from comparing the current clock with playTime on the schedule's own date.
 */
package com.fenmevik.moduletv.mvp.liveContent;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * 融媒体直播的节目单实体数据
 */
public class FusionTvProgram {

    int id;
    String name;
    String time;//直播的起始时间
    int status;
    int channelId;
    String type;//类型
    /**
     * Expected as yyyy-MM-dd, because toTvProgram compares it literally with today's date in that
     * format; any other format makes every item fall back to its replay status.
     */
    String date;
    /**
     * Must be non-null before toTvProgram is called, since its size is read directly; durations
     * come from neighbour differences, so items are expected in playTime order.
     */
    List<ProgramItem> list;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<ProgramItem> getList() {
        return list;
    }

    public void setList(List<ProgramItem> list) {
        this.list = list;
    }

    public static class ProgramItem {
        int id;
        String name;
        String time;//直播的起始时间
        /**
         * Epoch milliseconds, since toTvProgram compares it with new Date().getTime().
         */
        long playTime;
        /**
         * Formatted h:m:s, and toTvProgram parses it only for the last item in the list.
         */
        String duration;
        /**
         * Zero marks an item that cannot be replayed, and toTvProgram then reports it as not yet
         * started (3) instead of replay (1).
         */
        int allowReplay;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public long getPlayTime() {
            return playTime;
        }

        public void setPlayTime(long playTime) {
            this.playTime = playTime;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public int getAllowReplay() {
            return allowReplay;
        }

        public void setAllowReplay(int allowReplay) {
            this.allowReplay = allowReplay;
        }
    }

    public static class ProgramResExtra {
        String duration;
        int allowReplay;

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public int getAllowReplay() {
            return allowReplay;
        }

        public void setAllowReplay(int allowReplay) {
            this.allowReplay = allowReplay;
        }
    }


    /**
     * Converts an h:m:s string into milliseconds, e.g. "01:30:05" gives (3600 + 1800 + 5) * 1000 =
     * 5405000. Null or empty input yields 0, and a string with fewer than three colon-separated
     * parts or with non-numeric parts throws.
     */
    long fmtDuration(String duration) {
        if (TextUtils.isEmpty(duration))
            return 0;
        long total = 0;
        String parts[] = duration.split(":");
        long h = Long.parseLong(parts[0]);
        long m = Long.parseLong(parts[1]);
        long s = Long.parseLong(parts[2]);
        total = h * 60 * 60 + m * 60 + s;
        return total*1000;
    }

    /**
     * Copies channel-level fields into both the TvProgram and its single ProgramBean, using
     * channelId as the id of each, then builds one ListBean per item in list order.
     */
    public TvProgram toTvProgram(String name, String logo, String epg) {
        TvProgram tvProgram = new TvProgram();
        tvProgram.setId(channelId);
        tvProgram.setName(name);
        tvProgram.setLogo(logo);
        tvProgram.setType(type);
        List<String> listEpg = new ArrayList<>();
        listEpg.add(epg);
        tvProgram.setEpg(listEpg);
        TvProgram.ProgramBean programBean = new TvProgram.ProgramBean();
        programBean.setStation_date(date);
        programBean.setStation_icon(logo);
        programBean.setStation_id(channelId);
        programBean.setStation_name(name);
        List<TvProgram.ProgramBean.ListBean> listBeans = new LinkedList<>();
        for (int i = 0; i < list.size(); i++) {
            long duration = 0;
            ProgramItem item = list.get(i);
            TvProgram.ProgramBean.ListBean listBean = new TvProgram.ProgramBean.ListBean();
            // Items other than the last take their length from the next start, e.g. playTime 1000
            // followed by 4000 gives 3000 ms; the last item has no successor, so its duration
            // string is parsed instead.
            if (i == list.size() - 1) {
                duration = fmtDuration(item.getDuration());
                listBean.setDuration((int) duration);
            } else {
                if ((i + 1) <= list.size() - 1) {
                    duration = (list.get(i + 1).getPlayTime() - item.getPlayTime());
                    listBean.setDuration((int) duration);
                }
            }
            listBean.setProgram_id(item.id);
            listBean.setProgram_title(item.name);
            listBean.setProgram_replay(item.allowReplay);
            // 1 回播, 2 直播中, 3 未开播
            int replayStatus = 1;
            // Only a zero flag turns an ended item into "not started"; any other value counts as
            // replayable.
            if (item.allowReplay == 0) {
                replayStatus = 3;
            }
            // Stays 3 for an item today whose start is still ahead of the current time.
            int status = 3;
            if (!TextUtils.isEmpty(date)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String day = sdf.format(new Date());
                long realTime = new Date().getTime();
                if (day.equals(date)) {
                    // With realTime 2500, an item at 1000 lasting 3000 ms is live (2); with
                    // realTime 5000 it has ended and takes replayStatus.
                    if (realTime >= item.getPlayTime() && realTime <= (item.getPlayTime() + duration)) {
                        status = 2;
                    } else if (realTime >= item.getPlayTime()) {
                        status = replayStatus;
                    }
                } else {
                    // Items on any other date, past or future, skip the clock check and take
                    // replayStatus directly, as do schedules with an empty date.
                    status = replayStatus;
                }
            } else {
                status = replayStatus;
            }
            listBean.setProgram_status(status);
            listBean.setPlay_time(item.getPlayTime());
            listBeans.add(listBean);
        }
        programBean.setList(listBeans);
        tvProgram.setProgram(programBean);
        return tvProgram;
    }
}
