package com.veldazo.dongtou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Endpoints of the media pages: albums, short videos, broadcast, live rooms (issue 9). The album and
 * the short videos are news rows ("mediaNews", "mediaNewsDetails"), joined to the store's "news" and
 * "newsDetails" so that the news info and channel endpoints serve them; the morning broadcasts, the
 * live rooms and their posts come from "mediaEarlyBroadcasts", "mediaLives" and "mediaLiveStatements".
 * A room's red packet ("mediaRedPackets") holds its amounts; each grab by the logged-in user takes
 * the next one and is kept in "mediaRedPacketGrabs".
 */
final class MediaEndpoints {

    static final int STATEMENTS_PAGE_SIZE = 10;

    private MediaEndpoints() {
    }

    static void register(StubServer s) {
        s.get("news").getAsJsonArray().addAll(s.get("mediaNews").getAsJsonArray());
        s.get("newsDetails").getAsJsonArray().addAll(s.get("mediaNewsDetails").getAsJsonArray());
        // The day's broadcast of a channel (none on a day without one); without a day, the latest.
        s.route("GET", "/fusion/news/earlyBroadcast", r -> {
            Map<String, String> match = new LinkedHashMap<>();
            match.put("channelId", r.param("channelId"));
            String day = r.param("playTime") == null ? "" : r.param("playTime");
            JsonObject found = null;
            for (JsonElement e : s.filter("mediaEarlyBroadcasts", match)) {
                String playTime = e.getAsJsonObject().get("playTime").getAsString();
                if (day.isEmpty() ? found == null || playTime.compareTo(found.get("playTime").getAsString()) > 0 : playTime.equals(day)) {
                    found = e.getAsJsonObject();
                }
            }
            return StubServer.ok(found);
        });
        s.route("GET", "/fusion/broadcast/liveDetail", r -> {
            Map<String, String> match = new LinkedHashMap<>();
            match.put("newsId", r.param("newsId"));
            JsonArray lives = s.filter("mediaLives", match);
            return StubServer.ok(lives.size() == 0 ? null : lives.get(0));
        });
        s.route("GET", "/fusion/broadcast/statementsList", r -> {
            Map<String, String> match = new LinkedHashMap<>();
            match.put("broadcastId", r.param("broadcastId"));
            JsonArray all = s.filter("mediaLiveStatements", match);
            int page = r.param("page") == null ? 1 : Integer.parseInt(r.param("page"));
            JsonArray data = StubServer.page(all, page, STATEMENTS_PAGE_SIZE);
            JsonObject statements = new JsonObject();
            statements.add("data", data);
            return StubServer.ok(statements);
        });
            for (JsonElement e : s.get("mediaRedPackets").getAsJsonArray()) {
            JsonObject packet = e.getAsJsonObject();
            String id = packet.get("liveId").getAsString();
            s.route("GET", "/public/lucky_money/has/" + id, r -> {
                JsonObject info = new JsonObject();
                info.addProperty("name", packet.get("name").getAsString());
                info.addProperty("has", grabs(s, id, null).size() < packet.getAsJsonArray("amounts").size());
                info.addProperty("sendTime", packet.get("sendTime").getAsLong());
                return StubServer.ok(info);
            });
            s.route("GET", "/public/lucky_money/start/" + id, r -> {
                JsonObject user = s.user(r);
                if (user == null) {
                    return error(204, "请先登录");
                }
                JsonArray mine = grabs(s, id, user.get("id").getAsString());
                JsonArray amounts = packet.getAsJsonArray("amounts");
                int taken = grabs(s, id, null).size();
                if (mine.size() == 0 && taken >= amounts.size()) {
                    return error(203, "红包已抢完");
                }
                JsonObject grab = mine.size() > 0 ? mine.get(0).getAsJsonObject() : new JsonObject();
                if (mine.size() == 0) {
                    grab.addProperty("liveId", id);
                    grab.addProperty("userId", user.get("id").getAsString());
                    grab.addProperty("userName", user.get("nickname").getAsString());
                    grab.addProperty("avatar", user.get("avatar").getAsString());
                    grab.addProperty("amount", amounts.get(taken).getAsString());
                    grab.addProperty("time", System.currentTimeMillis() / 1000);
                    s.get("mediaRedPacketGrabs").getAsJsonArray().add(grab);
                }
                JsonObject result = new JsonObject();
                result.addProperty("hit", true);
                result.addProperty("amount", grab.get("amount").getAsString());
                result.addProperty("name", packet.get("name").getAsString());
                return StubServer.ok(result);
            });
            s.route("GET", "/public/lucky_money/list/" + id, r -> {
                JsonObject list = new JsonObject();
                list.addProperty("name", packet.get("name").getAsString());
                list.add("list", grabs(s, id, null));
                return StubServer.ok(list);
            });
        }
    }


    private static JsonArray grabs(StubServer s, String liveId, String userId) {
        Map<String, String> match = new LinkedHashMap<>();
        match.put("liveId", liveId);
        match.put("userId", userId);
        return s.filter("mediaRedPacketGrabs", match);
    }

    private static Map<String, Object> error(int code, String msg) {
        Map<String, Object> map = StubServer.ok(null);
        map.put("code", code);
        map.put("msg", msg);
        map.put("success", false);
        return map;
    }
}
