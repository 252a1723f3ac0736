package com.veldazo.dongtou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Endpoints of the news detail page and the pages it opens: the article of a news row (its
 * row in "news" joined with its page in "newsDetails", whose html is served as the wap page, and its
 * "detailAudios"); its like / favourite state from "interactions", which the session user's likes
 * and favourites change; its comments ("detailComments", signed with md5, added by the session
 * user); view counts, complaints, and the session user's messages. The web pages: the DuiBa mall's
 * autologin URL ("detailDuiba").
 */
final class DetailEndpoints {

    private DetailEndpoints() {
    }

    static void register(StubServer s) {
        s.route("GET", "/fusion/news/getNewsInfo", r -> {
            JsonObject row = find(s, "news", "id", r.param("newsId"));
            JsonObject page = find(s, "newsDetails", "id", r.param("newsId"));
            if (row == null || page == null) {
                return StubServer.ok(null);
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("id", row.get("id").getAsInt());
            detail.addProperty("title", row.get("title").getAsString());
            detail.addProperty("source", row.get("source").getAsString());
            detail.addProperty("createdAt", row.get("createdAt").getAsString());
            detail.addProperty("type", row.get("type").getAsString());
            for (Map.Entry<String, JsonElement> e : page.entrySet()) {
                if (!e.getKey().equals("html")) {
                    detail.add(e.getKey(), e.getValue());
                }
            }
            Map<String, String> audio = new LinkedHashMap<>();
            audio.put("newsId", r.param("newsId"));
            detail.add("contentAudio", s.filter("detailAudios", audio));
            return StubServer.ok(detail);
        });
        s.route("POST", "/activity/interact/getData", r -> {
            JsonObject body = new JsonParser().parse(r.body).getAsJsonObject();
            Map<String, String> match = new LinkedHashMap<>();
            match.put("newsId", body.get("newsId").getAsString());
            Map<String, Object> state = new LinkedHashMap<>();
            state.put("likes", false);
            state.put("favorites", false);
            for (JsonElement e : s.filter("interactions", match)) {
                state.put("likes", e.getAsJsonObject().get("likes").getAsBoolean());
                state.put("favorites", e.getAsJsonObject().get("favorites").getAsBoolean());
                JsonElement count = e.getAsJsonObject().get("likesCount");
                state.put("likesCount", count == null ? 0 : count.getAsInt());
            }
            return StubServer.ok(state);
        });
        // likes / favorites: 1 sets, 2 clears, 0 leaves the value as it is.
        s.route("POST", "/activity/interact/editData", r -> {
            if (s.user(r) == null) {
                return fail(401, "请先登录");
            }
            JsonObject body = new JsonParser().parse(r.body).getAsJsonObject();
            String newsId = body.get("newsId").getAsString();
            JsonObject row;
            synchronized (s.store) {
                row = find(s, "interactions", "newsId", newsId);
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("newsId", newsId);
                    row.addProperty("likes", false);
                    row.addProperty("favorites", false);
                    s.get("interactions").getAsJsonArray().add(row);
                }
                int likes = body.has("likes") ? body.get("likes").getAsInt() : 0;
                int favorites = body.has("favorites") ? body.get("favorites").getAsInt() : 0;
                if (likes > 0 && row.get("likes").getAsBoolean() != (likes == 1)) {
                    row.addProperty("likes", likes == 1);
                    int count = row.has("likesCount") ? row.get("likesCount").getAsInt() : 0;
                    row.addProperty("likesCount", Math.max(0, count + (likes == 1 ? 1 : -1)));
                }
                if (favorites > 0) {
                    row.addProperty("favorites", favorites == 1);
                }
            }
            return StubServer.ok(null);
        });
        // Comments of dataId (the article's commentUuid), or of mediaId where a page has no
        // commentUuid (the early broadcast), newest first, pageNo / pageSize.
        s.route("POST", "/comment/list", r -> {
            JsonObject body = new JsonParser().parse(r.body).getAsJsonObject();
            if (!signed(body)) {
                return fail(403, "签名错误");
            }
            JsonArray all = comments(s, body);
            int page = body.has("pageNo") ? body.get("pageNo").getAsInt() : 1;
            int size = body.has("pageSize") ? body.get("pageSize").getAsInt() : 20;
            JsonArray list = StubServer.page(all, page, size);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return StubServer.ok(data);
        });
        s.route("POST", "/comment/lastComments", r -> {
            JsonObject body = new JsonParser().parse(r.body).getAsJsonObject();
            JsonArray all = comments(s, body);
            JsonArray list = new JsonArray();
            for (int i = 0; i < all.size() && i < 10; i++) {
                list.add(all.get(i));
            }
            return StubServer.ok(list);
        });
        // View counts (the "wenling" domain has no mapping, so they reach the fixed base URL):
        // each visit is kept in "detailVisits" with the session user, if any.
        s.route("POST", "/visit", r -> {
            JsonObject user = s.user(r);
            JsonObject visit = new JsonObject();
            visit.addProperty("item_id", r.param("item_id"));
            visit.addProperty("type", r.param("type") == null ? "" : r.param("type"));
            visit.addProperty("userId", user == null ? 0 : user.get("id").getAsInt());
            visit.addProperty("date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
            synchronized (s.store) {
                if (!s.store.has("detailVisits")) {
                    s.store.add("detailVisits", new JsonArray());
                }
                s.get("detailVisits").getAsJsonArray().add(visit);
            }
            return StubServer.ok(null);
        });
        // Complaints about an article: the reasons, and the reports sent ("detailReports").
        s.route("GET", "/activity/reportTag/getList", r -> StubServer.ok(s.get("detailReportTags")));
        s.route("POST", "/activity/report/operate", r -> {
            JsonObject report = new JsonParser().parse(r.body).getAsJsonObject();
            JsonObject user = s.user(r);
            report.addProperty("userId", user == null ? 0 : user.get("id").getAsInt());
            synchronized (s.store) {
                if (!s.store.has("detailReports")) {
                    s.store.add("detailReports", new JsonArray());
                }
                s.get("detailReports").getAsJsonArray().add(report);
            }
            return StubServer.ok(null);
        });
        // The session user's messages, newest first, 10 a page.
        s.route("POST", "/comment/interact/getInteractList", r -> messages(s, r, "detailInteractMessages"));
        s.route("POST", "/comment/system/getMessage", r -> messages(s, r, "detailSystemMessages"));
        s.route("POST", "/comment/add", r -> {
            JsonObject user = s.user(r);
            if (user == null) {
                return fail(401, "请先登录");
            }
            JsonObject body = new JsonParser().parse(r.body).getAsJsonObject();
            if (!signed(body)) {
                return fail(403, "签名错误");
            }
            JsonObject comment = new JsonObject();
            synchronized (s.store) {
                JsonArray stored = s.get("detailComments").getAsJsonArray();
                comment.addProperty("id", stored.size() + 1);
                if (body.has("dataId")) {
                    comment.addProperty("dataId", body.get("dataId").getAsString());
                }
                comment.addProperty("mediaId", body.get("mediaId").getAsString());
                comment.addProperty("fatherId", body.has("fatherId") ? body.get("fatherId").getAsInt() : 0);
                comment.addProperty("avatar", user.get("avatar").getAsString());
                comment.addProperty("nickname", user.get("nickname").getAsString());
                comment.addProperty("content", body.get("content").getAsString());
                String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
                comment.addProperty("creatTime", now);
                comment.addProperty("creatTimeFormat", now);
                stored.add(comment);
            }
            return StubServer.ok(null);
        });
        // The DuiBa mall's autologin (points domain): its URL for the session user, with the user's points.
        s.route("POST", "/points/api/v1/duiba/autologin", r -> {
            JsonObject user = s.user(r);
            if (user == null) {
                return fail(401, "请先登录");
            }
            Map<String, String> match = new LinkedHashMap<>();
            match.put("userId", user.get("id").getAsString());
            JsonArray points = s.filter("mineUserPoints", match);
            int credits = points.size() == 0 ? 0 : points.get(0).getAsJsonObject().get("integration").getAsInt();
            return StubServer.ok(s.get("detailDuiba").getAsJsonObject().get("autologinUrl").getAsString()
                    + "?uid=" + user.get("id").getAsString() + "&credits=" + credits);
        });
        for (JsonElement e : s.get("newsDetails").getAsJsonArray()) {
            String html = e.getAsJsonObject().get("html").getAsString();
            s.route("GET", "/fusion/news/pages/" + e.getAsJsonObject().get("id").getAsString() + ".html",
                    r -> new StubServer.Reply(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        }
    }

    private static Object messages(StubServer s, StubServer.Request r, String key) {
        JsonObject user = s.user(r);
        if (user == null) {
            return fail(401, "请先登录");
        }
        JsonObject body = new JsonParser().parse(r.body).getAsJsonObject();
        int page = body.has("page") ? body.get("page").getAsInt() : 1;
        Map<String, String> match = new LinkedHashMap<>();
        match.put("userId", user.get("id").getAsString());
        JsonArray mine = s.filter(key, match);
        JsonArray list = new JsonArray();
        for (int i = mine.size() - 1 - (page - 1) * 10; i >= 0 && i > mine.size() - 1 - page * 10; i--) {
            list.add(mine.get(i));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return StubServer.ok(data);
    }

    /** The comments of one article, newest first. */
    private static JsonArray comments(StubServer s, JsonObject body) {
        String key = body.has("dataId") ? "dataId" : "mediaId";
        Map<String, String> match = new LinkedHashMap<>();
        match.put(key, body.get(key).getAsString());
        JsonArray found = s.filter("detailComments", match);
        JsonArray newest = new JsonArray();
        for (int i = found.size() - 1; i >= 0; i--) {
            newest.add(found.get(i));
        }
        return newest;
    }

    /** A comment request carries its timestamp and md5 signature. */
    private static boolean signed(JsonObject body) {
        return body.has("ts") && body.has("md5") && body.get("md5").getAsString().matches("[0-9a-fA-F]{32}");
    }

    private static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        map.put("success", false);
        map.put("data", null);
        return map;
    }

    private static JsonObject find(StubServer s, String key, String field, String value) {
        for (JsonElement e : s.get(key).getAsJsonArray()) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
