package com.veldazo.dongtou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Endpoints of tip-offs, matrix accounts, town grid, events and weather: the weather
 * host's live conditions and forecast (its path prefix "weather/") and the own current weather;
 * tips paged, a tip's detail with its pictures and videos, the user's tips, the OSS policy, the
 * OSS host and the image upload, and new tips (kept, under review; one without a title is
 * refused); matrix account info, subscribe count and subscribe/unsubscribe (kept); the town
 * columns; event details with the user's sign-up state.
 */
final class FactEndpoints {

    private FactEndpoints() {
    }

    static void register(StubServer s) {
        // The stub ignores the request's key parameter and looks the city up only by adcode among
        // the factWeather rows. The real weather service on this path also requires a valid key
        // and rejects a request without one.
        s.route("GET", "/weather/v3/weather/weatherInfo", r -> {
            JsonObject place = first(s, "factWeather", "adcode", r.param("city"));
            JsonObject reply = new JsonObject();
            reply.addProperty("status", place == null ? "0" : "1");
            reply.addProperty("info", place == null ? "INVALID_PARAMS" : "OK");
            reply.addProperty("infocode", place == null ? "20000" : "10000");
            if (place != null && "all".equals(r.param("extensions"))) {
                JsonObject forecast = new JsonObject();
                forecast.addProperty("city", place.getAsJsonObject("live").get("city").getAsString());
                forecast.addProperty("adcode", place.get("adcode").getAsString());
                forecast.add("casts", place.get("casts"));
                JsonArray forecasts = new JsonArray();
                forecasts.add(forecast);
                reply.add("forecasts", forecasts);
            } else if (place != null) {
                JsonArray lives = new JsonArray();
                lives.add(place.get("live"));
                reply.add("lives", lives);
            }
            return reply;
        });
        s.route("POST", "/api/weather/zjweather/fetchCurrentWeather", r -> {
            JsonObject place = first(s, "factWeather", "area", json(r).get("area").getAsString());
            return place == null ? fail("no weather for this area") : StubServer.ok(place.get("current"));
        });

        s.route("GET", "/tip/list", r -> StubServer.ok(page(tips(s, null, "1"), r.param("page"), r.param("per_page"))));
        s.route("GET", "/tip/detail", r -> {
            JsonObject tip = first(s, "factTips", "id", r.param("id"));
            if (tip == null) {
                return fail("没有这条爆料");
            }
            JsonObject detail = tip.deepCopy();
            JsonArray files = new JsonArray();
            for (JsonElement f : tip.has("files") ? tip.getAsJsonArray("files") : new JsonArray()) {
                files.add(file(f.getAsJsonObject().get("path").getAsString()));
            }
            if (files.size() == 0 && !tip.get("image").getAsString().isEmpty()) {
                files.add(file(tip.get("image").getAsString()));
            }
            detail.add("files", files);
            return StubServer.ok(detail);
        });
        s.route("POST", "/activity/baoliao/getMyBaoLiaoList", r -> {
            JsonObject user = s.user(r);
            if (user == null) {
                return fail("请先登录");
            }
            JsonObject body = json(r);
            JsonArray mine = tips(s, user.get("id").getAsString(), null);
            int limit = body.get("limit").getAsInt();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("currPage", body.get("page").getAsInt());
            data.put("list", page(mine, body.get("page").getAsString(), String.valueOf(limit)));
            data.put("pageSize", limit);
            data.put("totalCount", mine.size());
            data.put("totalPage", (mine.size() + limit - 1) / limit);
            return StubServer.ok(data);
        });
        s.route("GET", "/fusion/products/osspolicy", r -> StubServer.ok(s.get("factOssPolicy")));
        // This stub only checks that the multipart body has fields named policy and file, then
        // answers 200 with an empty body. A real OSS form upload also verifies the policy's
        // signature and expiry, and by default answers 204.
        s.route("POST", "/oss", r -> r.body.contains("name=\"policy\"") && r.body.contains("name=\"file\"")
                ? new StubServer.Reply(200, "text/plain", new byte[0]) : new StubServer.Reply(403, "text/plain", new byte[0]));
        s.route("POST", "/fusion/products/updateImg", r -> {
            JsonArray urls = new JsonArray();
            for (int at = r.body.indexOf("filename=\""); at >= 0; at = r.body.indexOf("filename=\"", at + 1)) {
                int start = at + "filename=\"".length();
                urls.add(StubServer.ROOT + "files/fact/" + r.body.substring(start, r.body.indexOf('"', start)));
            }
            return StubServer.ok(urls);
        });
        s.route("POST", "/activity/baoliao/addData", r -> {
            JsonObject user = s.user(r);
            if (user == null) {
                return fail("请先登录");
            }
            JsonObject body = json(r);
            if (!body.has("title") || body.get("title").getAsString().isEmpty()) {
                return fail("标题不能为空");
            }
            JsonArray all = s.get("factTips").getAsJsonArray();
            JsonObject tip = new JsonObject();
            tip.addProperty("id", 7001 + all.size());
            tip.addProperty("status", 2);
            tip.addProperty("userId", user.get("id").getAsInt());
            tip.add("title", body.get("title"));
            tip.add("content", body.get("content"));
            JsonArray files = body.has("files") ? body.getAsJsonArray("files") : new JsonArray();
            tip.addProperty("image", files.size() > 0 ? files.get(0).getAsJsonObject().get("path").getAsString() : "");
            tip.add("files", files);
            tip.addProperty("createdAt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            tip.add("userName", user.get("nickname"));
            tip.add("useravatar", user.get("avatar"));
            synchronized (all) {
                all.add(tip);
            }
            return StubServer.ok(null);
        });

        s.route("POST", "/activity/matrixSub/info", r -> {
            JsonObject matrix = first(s, "factMatrix", "id", json(r).get("channelId").getAsString());
            return matrix == null ? fail("没有这个账号") : StubServer.ok(matrix);
        });
        s.route("POST", "/activity/matrixSub/count", r -> {
            String id = json(r).get("channelId").getAsString();
            JsonObject matrix = first(s, "factMatrix", "id", id);
            if (matrix == null) {
                return fail("没有这个账号");
            }
            JsonObject user = s.user(r);
            Map<String, String> match = new LinkedHashMap<>();
            match.put("channelId", id);
            JsonArray subs = s.filter("factMatrixSubs", match);
            match.put("userId", user == null ? "-" : user.get("id").getAsString());
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("isSub", s.filter("factMatrixSubs", match).size() > 0 ? 1 : 0);
            info.put("count", matrix.get("subscribers").getAsInt() + subs.size());
            return StubServer.ok(info);
        });
        s.route("POST", "/activity/matrixSub/editData", r -> {
            JsonObject user = s.user(r);
            if (user == null) {
                return fail("请先登录");
            }
            JsonObject body = json(r);
            JsonArray subs = s.get("factMatrixSubs").getAsJsonArray();
            String id = body.get("channelId").getAsString();
            synchronized (subs) {
                for (int i = subs.size() - 1; i >= 0; i--) {
                    JsonObject sub = subs.get(i).getAsJsonObject();
                    if (sub.get("channelId").getAsString().equals(id) && sub.get("userId").getAsInt() == user.get("id").getAsInt()) {
                        subs.remove(i);
                    }
                }
                if (body.get("isSub").getAsInt() == 1) {
                    JsonObject sub = new JsonObject();
                    sub.addProperty("channelId", id);
                    sub.add("userId", user.get("id"));
                    subs.add(sub);
                }
            }
            return StubServer.ok(null);
        });
        for (JsonElement m : s.get("factMatrix").getAsJsonArray()) {
            for (JsonElement b : m.getAsJsonObject().getAsJsonArray("block")) {
                JsonArray items = b.getAsJsonObject().getAsJsonArray("items");
                for (int i = 0; items != null && i < items.size(); i++) {
                    String newsId = items.get(i).getAsJsonObject().get("id").getAsString();
                    s.route("GET", "/news/" + newsId, r -> {
                        JsonObject news = first(s, "news", "id", newsId);
                        JsonObject detail = new JsonObject();
                        detail.add("title", news.get("title"));
                        detail.add("intro", news.get("title"));
                        detail.addProperty("thumb", "");
                        detail.addProperty("wap_url", StubServer.ROOT + "fusion/news/pages/" + newsId);
                        return StubServer.ok(detail);
                    });
                }
            }
        }

        for (JsonElement t : s.get("factTowns").getAsJsonArray()) {
            s.route("GET", "/columns_common/" + t.getAsJsonObject().get("id").getAsString(), r -> StubServer.ok(t));
        }

        for (JsonElement e : s.get("factEvents").getAsJsonArray()) {
            String id = e.getAsJsonObject().get("id").getAsString();
            s.route("GET", "/public/events/" + id, r -> {
                JsonObject event = e.getAsJsonObject().deepCopy();
                JsonObject user = s.user(r);
                Map<String, String> match = new LinkedHashMap<>();
                match.put("eventId", id);
                match.put("userId", user == null ? "-" : user.get("id").getAsString());
                event.addProperty("is_signup", s.filter("factEventSignups", match).size() > 0 ? 1 : 0);
                return StubServer.ok(event);
            });
        }
    }


    /** Tips of the user (null: everybody's) with the status (null: any), newest first. */
    private static JsonArray tips(StubServer s, String userId, String status) {
        Map<String, String> match = new LinkedHashMap<>();
        match.put("userId", userId);
        match.put("status", status);
        JsonArray found = s.filter("factTips", match);
        JsonArray newest = new JsonArray();
        for (int i = found.size() - 1; i >= 0; i--) {
            newest.add(found.get(i));
        }
        return newest;
    }

    /** A picture or video of a tip: its path and extension. */
    private static JsonObject file(String path) {
        JsonObject file = new JsonObject();
        file.addProperty("path", path);
        file.addProperty("ext", path.substring(path.lastIndexOf('.') + 1));
        return file;
    }

    private static JsonArray page(JsonArray all, String page, String size) {
        return StubServer.page(all, page == null ? 1 : Integer.parseInt(page), size == null ? 10 : Integer.parseInt(size));
    }

    private static JsonObject first(StubServer s, String key, String field, String value) {
        Map<String, String> match = new LinkedHashMap<>();
        match.put(field, value == null ? "-" : value);
        JsonArray found = s.filter(key, match);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    private static JsonObject json(StubServer.Request r) {
        return r.body.isEmpty() ? new JsonObject() : new JsonParser().parse(r.body).getAsJsonObject();
    }

    private static Map<String, Object> fail(String msg) {
        Map<String, Object> map = StubServer.ok(null);
        map.put("code", 400);
        map.put("msg", msg);
        map.put("success", false);
        return map;
    }
}
