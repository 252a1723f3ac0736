package com.veldazo.dongtou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Endpoints of the home tab (issue 6): the channel menu of a navigation group and the news of a
 * channel, paged as one recommend block (templateStyle 1402) of PAGE_SIZE rows per page.
 */
final class HomeEndpoints {

    static final int PAGE_SIZE = 5;

    private HomeEndpoints() {
    }

    static void register(StubServer s) {
        s.route("GET", "/fusion/channels/getMenuInfo", r -> {
            Map<String, String> match = new LinkedHashMap<>();
            match.put("group", r.param("group"));
            Map<String, Object> menu = new LinkedHashMap<>();
            menu.put("sub", s.filter("channels", match));
            menu.put("other", new JsonArray());
            return StubServer.ok(menu);
        });
        s.route("GET", "/fusion/channels/getChannelsInfo", r -> {
            Map<String, String> match = new LinkedHashMap<>();
            match.put("channelId", r.param("channelId"));
            JsonArray news = s.filter("news", match);
            int page = r.param("page") == null ? 1 : Integer.parseInt(r.param("page"));
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < news.size() && i < page * PAGE_SIZE; i++) {
                items.add(news.get(i));
            }
            JsonArray blocks = new JsonArray();
            if (items.size() > 0) {
                JsonObject block = new JsonObject();
                block.addProperty("id", r.param("channelId") + "0" + page);
                block.addProperty("name", channelName(s, r.param("channelId")));
                block.addProperty("templateStyle", 1402);
                block.addProperty("templateStyleJson", "");
                block.addProperty("displayTitle", 0);
                block.add("items", items);
                blocks.add(block);
            }
            Map<String, Object> entity = new LinkedHashMap<>();
            entity.put("id", r.param("channelId"));
            entity.put("name", channelName(s, r.param("channelId")));
            entity.put("allowShare", 0);
            entity.put("block", blocks);
            return StubServer.ok(entity);
        });
    }

    private static String channelName(StubServer s, String id) {
        for (JsonElement c : s.get("channels").getAsJsonArray()) {
            if (c.getAsJsonObject().get("id").getAsString().equals(id)) {
                return c.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }
}
