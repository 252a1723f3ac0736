package com.veldazo.dongtou.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Endpoints of the news detail page (issue 8): the article of a news row (its row in "news" joined
 * with its page in "newsDetails", whose html is served as the wap page) and its like / favourite
 * state from "interactions".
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
            detail.addProperty("type", row.getAsJsonObject("link").get("type").getAsString());
            for (Map.Entry<String, JsonElement> e : page.entrySet()) {
                if (!e.getKey().equals("html")) {
                    detail.add(e.getKey(), e.getValue());
                }
            }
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
            }
            return StubServer.ok(state);
        });
        for (JsonElement e : s.get("newsDetails").getAsJsonArray()) {
            String html = e.getAsJsonObject().get("html").getAsString();
            s.route("GET", "/fusion/news/pages/" + e.getAsJsonObject().get("id").getAsString() + ".html",
                    r -> new StubServer.Reply(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        }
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
