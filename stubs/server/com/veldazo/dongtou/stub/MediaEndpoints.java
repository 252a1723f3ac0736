package com.veldazo.dongtou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Endpoints of the media pages: albums, short videos, broadcast, live rooms. The album and
 * the short videos are rows of the store's "news" and "newsDetails", which the news info and channel
 * endpoints serve; the morning broadcasts, the
 * live rooms and their posts come from "mediaEarlyBroadcasts", "mediaLives" and "mediaLiveStatements".
 * A room's red packet ("mediaRedPackets") holds its amounts; each grab by the logged-in user takes
 * the next one and is kept in "mediaRedPacketGrabs". The older album page reads "mediaAlbums" and keeps
 * favourites in "mediaFavorites" and comments in "mediaAlbumComments".
 */
final class MediaEndpoints {

    static final int STATEMENTS_PAGE_SIZE = 10;

    private MediaEndpoints() {
    }

    static void register(StubServer s) {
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
        // The older album page's album ("mediaAlbums") under the news detail path of the "YuHang" domain, with the
        // favourite state of the logged-in user, which POST /user/favorites and DELETE /user/favorites/{id} (the
        // fixed base URL) keep in "mediaFavorites".
        for (JsonElement e : s.get("mediaAlbums").getAsJsonArray()) {
            String id = e.getAsJsonObject().get("id").getAsString();
            s.route("GET", "/public/news/" + id, r -> {
                JsonObject album = e.getAsJsonObject().deepCopy();
                boolean favourite = favorites(s, id, s.user(r)).size() > 0;
                album.addProperty("is_favorite", favourite ? 1 : 0);
                album.addProperty("favourite", favourite);
                Map<String, String> match = new LinkedHashMap<>();
                match.put("id", id);
                album.addProperty("comment", album.get("comment").getAsInt() + s.filter("mediaAlbumComments", match).size());
                return StubServer.ok(album);
            });
            s.route("DELETE", "/user/favorites/" + id, r -> {
                JsonObject user = s.user(r);
                if (user == null) {
                    return error(401, "请先登录");
                }
                JsonArray all = s.get("mediaFavorites").getAsJsonArray();
                synchronized (all) {
                    for (JsonElement f : favorites(s, id, user)) {
                        all.remove(f);
                    }
                }
                return StubServer.ok(null);
            });
        }
        s.route("POST", "/user/favorites", r -> {
            JsonObject user = s.user(r);
            if (user == null) {
                return error(401, "请先登录");
            }
            JsonArray all = s.get("mediaFavorites").getAsJsonArray();
            synchronized (all) {
                if (favorites(s, r.param("id"), user).size() == 0) {
                    JsonObject favorite = new JsonObject();
                    favorite.addProperty("newsId", r.param("id"));
                    favorite.addProperty("userId", user.get("id").getAsString());
                    all.add(favorite);
                }
            }
            return StubServer.ok(null);
        });
        // A comment of the older API (form id, content, father_id), kept in "mediaAlbumComments".
        s.route("POST", "/comments", r -> {
            JsonObject user = s.user(r);
            if (user == null) {
                return error(401, "请先登录");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", r.param("id"));
            comment.addProperty("content", r.param("content"));
            comment.addProperty("father_id", r.param("father_id") == null ? "0" : r.param("father_id"));
            comment.addProperty("userId", user.get("id").getAsString());
            s.get("mediaAlbumComments").getAsJsonArray().add(comment);
            return StubServer.ok(null);
        });
    }

    private static JsonArray favorites(StubServer s, String newsId, JsonObject user) {
        Map<String, String> match = new LinkedHashMap<>();
        match.put("newsId", newsId);
        match.put("userId", user == null ? "-" : user.get("id").getAsString());
        return s.filter("mediaFavorites", match);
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
