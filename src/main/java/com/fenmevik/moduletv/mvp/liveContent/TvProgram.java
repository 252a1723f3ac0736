/*
 * Describes one channel as a plain data holder: its id, name, logo, type, an epg string list and
 * an optional nested ProgramBean with that day's programmes, each a ListBean. The select flags on
 * the channel and on each programme are state kept on the object, not derived, and both start
 * false. FusionTvChannel.toTvProgram builds instances with one epg entry holding the stream
 * address and leaves program null, so readers must handle a missing schedule.
 */
package com.fenmevik.moduletv.mvp.liveContent;

import java.util.List;

/**
 * One live channel with the programme list of one day.
 */
public class TvProgram {

    private int id;
    private String name;
    private String logo;
    private String type;
    /**
     * When built by FusionTvChannel.toTvProgram, this list has exactly one element: the stream
     * address, or an empty string when that address was null.
     */
    private List<String> epg;
    /**
     * Null unless set, as for channels converted by FusionTvChannel.toTvProgram.
     */
    private ProgramBean program;
    /**
     * Defaults to false. Nothing in this class ties it to any other channel's flag, so keeping one
     * selection at a time is up to the caller.
     */
    private boolean select;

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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getEpg() {
        return epg;
    }

    public void setEpg(List<String> epg) {
        this.epg = epg;
    }

    public ProgramBean getProgram() {
        return program;
    }

    public void setProgram(ProgramBean program) {
        this.program = program;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Has a getter but no setter, so no shown code assigns it, and it stays 0 unless filled in
     * from outside the accessors.
     */
    private int comment_id;

    public int getComment_id() {
        return comment_id;
    }

    /**
     * Holds one station's schedule: the station date, icon, id and name plus the programme list.
     */
    public static class ProgramBean {

        private String station_date;
        private String station_icon;
        private int station_id;
        private String station_name;
        /**
         * Null until set; each element is one programme of the station.
         */
        private List<ListBean> list;

        public String getStation_date() {
            return station_date;
        }

        public void setStation_date(String station_date) {
            this.station_date = station_date;
        }

        public String getStation_icon() {
            return station_icon;
        }

        public void setStation_icon(String station_icon) {
            this.station_icon = station_icon;
        }

        public int getStation_id() {
            return station_id;
        }

        public void setStation_id(int station_id) {
            this.station_id = station_id;
        }

        public String getStation_name() {
            return station_name;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int program_id;
            private String program_title;
            private int program_status;
            private int program_replay;
            private int duration;
            /**
             * Stored as a long, unlike the int fields around it, so values beyond the int range
             * fit.
             */
            private long play_time;
            private String bodyType;
            /**
             * Per-programme selection flag, false by default and separate from the channel's own
             * select field.
             */
            private boolean select;

            public int getProgram_id() {
                return program_id;
            }

            public void setProgram_id(int program_id) {
                this.program_id = program_id;
            }

            public String getProgram_title() {
                return program_title;
            }

            public void setProgram_title(String program_title) {
                this.program_title = program_title;
            }

            public int getProgram_status() {
                return program_status;
            }

            public void setProgram_status(int program_status) {
                this.program_status = program_status;
            }

            public int getProgram_replay() {
                return program_replay;
            }

            public void setProgram_replay(int program_replay) {
                this.program_replay = program_replay;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public long getPlay_time() {
                return play_time;
            }

            public void setPlay_time(long play_time) {
                this.play_time = play_time;
            }

            public String getBodyType() {
                return bodyType;
            }

            public void setBodyType(String bodyType) {
                this.bodyType = bodyType;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
