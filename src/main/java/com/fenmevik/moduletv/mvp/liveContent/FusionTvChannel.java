package com.fenmevik.moduletv.mvp.liveContent;

import java.util.ArrayList;
import java.util.List;

/**
 * One channel of channels/getTVChannels: its id, name, logo, type ("tv" or "radio") and the live
 * stream address.
 */
public class FusionTvChannel {

    private int id;
    private String name;
    private String logo;
    private String type;
    private String playUrl;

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

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    /**
     * The channel as a TvProgram without programmes; the stream address is its only epg entry.
     */
    public TvProgram toTvProgram() {
        TvProgram tvProgram = new TvProgram();
        tvProgram.setId(id);
        tvProgram.setName(name);
        tvProgram.setLogo(logo);
        tvProgram.setType(type);
        List<String> epg = new ArrayList<>();
        epg.add(playUrl == null ? "" : playUrl);
        tvProgram.setEpg(epg);
        return tvProgram;
    }
}
