package com.veldazo.dongtou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the home tab: the channel menu of a navigation group or channel page, the
 * app template, the floating icon, the user's channel order, and the pages of a channel: its stored
 * blocks (homeBlocks, items from homeItems), or its news as one recommend block (templateStyle
 * 1402) of PAGE_SIZE rows per page, also for the Ping Hu Hao list and the multi-level channel;
 * town-filtered columns with their gov-affair categories.
 */
final class HomeEndpoints {

    static final int PAGE_SIZE = 5;

    private HomeEndpoints() {
    }

    static void register(StubServer s) {
        s.route("GET", "/fusion/channels/getMenuInfo", r -> {
            Map<String, String> match = new LinkedHashMap<>();
            match.put("group", r.param("group"));
            // A channel page of its own (group m_level) lists the channels under its id.
            match.put("fatherId", "0".equals(r.param("id")) ? null : r.param("id"));
            Map<String, Object> menu = new LinkedHashMap<>();
            JsonArray sub = s.filter("channels", match);
            sub.addAll(s.filter("homeChannels", match));
            menu.put("sub", sub);
            menu.put("other", new JsonArray());
            return StubServer.ok(menu);
        });
        // The app template: list, tab and head styles (stored under homeTemplate).
        s.route("GET", "/fusion/model/default", r -> StubServer.ok(s.get("homeTemplate")));
        // The floating icon of the first home tab: the stored entry, or id "0" when there is none.
        s.route("GET", "/fusion/channels/getFloatMenuInfo", r -> {
            Map<String, Object> suspend = new LinkedHashMap<>();
            suspend.put("items", s.get("homeFloatMenu"));
            return StubServer.ok(suspend);
        });
        s.route("GET", "/fusion/channels/getChannelsInfo", r -> channelPage(s, r.param("channelId"), page(r.param("page"))));
        s.route("GET", "/fusion/channels/getMultiLevel", r -> channelPage(s, r.param("channelId"), 1));
        // The matrix total of the Ping Hu Hao page (the app does not read its data).
        s.route("POST", "/activity/matrixSub/subTotal", r -> StubServer.ok(new JsonObject()));
        // The leaders of a leader page: one block each, whose id is the channel of their news.
        s.route("GET", "/fusion/channels/getLeaderData", r -> {
            Map<String, String> match = new LinkedHashMap<>();
            match.put("pageId", r.param("channelId"));
            Map<String, Object> entity = new LinkedHashMap<>();
            entity.put("id", r.param("channelId"));
            entity.put("block", s.filter("homeLeaders", match));
            return StubServer.ok(entity);
        });
        s.route("GET", "/fusion/channels/pinghuhao", r -> channelPage(s, r.param("channelId"), page(r.param("page"))));
        // Town-filtered columns (columns_common/{id}?category_town_id): the stored town blocks of
        // the column and town, with their items filled in; type 52 blocks carry the url of their
        // gov-affair categories.
        JsonArray columns = s.get("channels").getAsJsonArray().deepCopy();
        columns.addAll(s.get("homeChannels").getAsJsonArray());
        for (JsonElement c : columns) {
            String id = c.getAsJsonObject().get("id").getAsString();
            s.route("GET", "/public/columns_common/" + id, r -> {
                Map<String, String> match = new LinkedHashMap<>();
                match.put("channelId", id);
                match.put("townId", r.param("category_town_id"));
                Map<String, Object> entity = new LinkedHashMap<>();
                entity.put("id", id);
                entity.put("name", channelName(s, id));
                entity.put("block", withItems(s, s.filter("homeTownBlocks", match)));
                return StubServer.ok(entity);
            });
        }
        // A column's sub menu (menu/{id}): the channels under it.
        for (JsonElement c : columns) {
            String id = c.getAsJsonObject().get("id").getAsString();
            s.route("GET", "/public/menu/" + id, r -> {
                Map<String, String> match = new LinkedHashMap<>();
                match.put("fatherId", id);
                Map<String, Object> menu = new LinkedHashMap<>();
                menu.put("sub", s.filter("homeChannels", match));
                menu.put("other", new JsonArray());
                return StubServer.ok(menu);
            });
        }
        // The channels of a group (menu?type=) in the order the user saved, the removed ones apart.
        s.route("GET", "/public/menu", r -> {
            Map<String, String> match = new LinkedHashMap<>();
            match.put("group", r.param("type"));
            JsonArray all = s.filter("channels", match);
            all.addAll(s.filter("homeChannels", match));
            JsonObject user = s.user(r);
            JsonObject saved = user == null ? null : s.get("homeChannelOrders").getAsJsonObject().getAsJsonObject(user.get("id").getAsString());
            List<String> order = new ArrayList<>();
            List<String> removed = new ArrayList<>();
            if (saved != null) {
                saved.getAsJsonArray("order").forEach(e -> order.add(e.getAsString()));
                saved.getAsJsonArray("removed").forEach(e -> removed.add(e.getAsString()));
            }
            List<JsonObject> sub = new ArrayList<>();
            JsonArray other = new JsonArray();
            for (JsonElement e : all) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                if (removed.contains(c.get("id").getAsString())) {
                    other.add(c);
                } else {
                    sub.add(c);
                }
            }
            sub.sort(Comparator.comparingInt(c -> order.contains(c.get("id").getAsString())
                    ? order.indexOf(c.get("id").getAsString()) : order.size()));
            JsonArray subs = new JsonArray();
            for (int i = 0; i < sub.size(); i++) {
                sub.get(i).addProperty("sort", i + 1);
                subs.add(sub.get(i));
            }
            Map<String, Object> menu = new LinkedHashMap<>();
            menu.put("sub", subs);
            menu.put("other", other);
            List<Object> menus = new ArrayList<>();
            menus.add(menu);
            return StubServer.ok(menus);
        });
        // The gov-affair categories of a region (form fields id, region, ...).
        s.route("POST", "/service-i/govAffair/getCategory", r -> {
            Map<String, String> match = new LinkedHashMap<>();
            match.put("region", r.param("region"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("categoryinfo", s.filter("homeGovAffairs", match));
            return StubServer.ok(data);
        });
    }


    private static int page(String page) {
        return page == null ? 1 : Integer.parseInt(page);
    }

    /** One page of a channel: its stored blocks, or its news as one 1402 block of PAGE_SIZE rows. */
    private static Map<String, Object> channelPage(StubServer s, String channelId, int page) {
        Map<String, String> match = new LinkedHashMap<>();
        match.put("channelId", channelId);
        JsonArray news = s.filter("news", match);
        JsonArray items = StubServer.page(news, page, PAGE_SIZE);
        JsonArray blocks = page == 1 ? withItems(s, s.filter("homeBlocks", match)) : new JsonArray();
        if (blocks.size() == 0 && items.size() > 0) {
            JsonObject block = new JsonObject();
            block.addProperty("id", channelId + "0" + page);
            block.addProperty("name", channelName(s, channelId));
            block.addProperty("templateStyle", 1402);
            block.addProperty("templateStyleJson", "");
            block.addProperty("displayTitle", 0);
            block.add("items", items);
            blocks.add(block);
        }
        Map<String, Object> entity = new LinkedHashMap<>();
        entity.put("id", channelId);
        entity.put("name", channelName(s, channelId));
        entity.put("allowShare", 0);
        entity.put("block", blocks);
        return StubServer.ok(entity);
    }

    /** Copies of the given stored blocks, each with its items (ids of homeItems) filled in. */
    private static JsonArray withItems(StubServer s, JsonArray stored) {
        JsonArray blocks = new JsonArray();
        for (JsonElement e : stored) {
            JsonObject block = e.getAsJsonObject().deepCopy();
            JsonArray items = new JsonArray();
            if (block.has("items")) {
                for (JsonElement id : block.getAsJsonArray("items")) {
                    Map<String, String> byId = new LinkedHashMap<>();
                    byId.put("id", id.getAsString());
                    items.addAll(s.filter("homeItems", byId));
                }
            }
            block.add("items", items);
            blocks.add(block);
        }
        return blocks;
    }

    private static String channelName(StubServer s, String id) {
        JsonArray channels = s.get("channels").getAsJsonArray().deepCopy();
        channels.addAll(s.get("homeChannels").getAsJsonArray());
        for (JsonElement c : channels) {
            if (c.getAsJsonObject().get("id").getAsString().equals(id)) {
                return c.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }
}
