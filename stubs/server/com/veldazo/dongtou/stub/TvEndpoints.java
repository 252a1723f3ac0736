package com.veldazo.dongtou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Endpoints of live TV, radio and video on demand: the channels of a type, a channel's
 * programmes on a day (the daily schedule of the store placed on the asked date, in this machine's
 * time zone), the older live pages' channels with their streams, the replay channels with their
 * columns, and a column's episodes, paged; the columns of the two-pane on-demand page with their
 * items, and an item's detail.
 */
final class TvEndpoints {

    static final int PAGE_SIZE = 10;

    private TvEndpoints() {
    }

    static void register(StubServer s) {
        s.route("GET", "/fusion/channels/getTVChannels", r -> {
            Map<String, String> match = new LinkedHashMap<>();
            match.put("type", r.param("type"));
            return StubServer.ok(s.filter("tvChannels", match));
        });
        s.route("GET", "/fusion/programs/getProgramsInfo", r -> {
            Map<String, String> match = new LinkedHashMap<>();
            match.put("channelId", r.param("channelId"));
            JsonArray found = s.filter("tvSchedules", match);
            if (found.size() == 0) {
                return StubServer.ok(null);
            }
            JsonObject schedule = found.get(0).getAsJsonObject();
            String date = r.param("date");
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            JsonArray list = new JsonArray();
            for (JsonElement e : schedule.getAsJsonArray("list")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.addProperty("playTime", format.parse(date + " " + item.get("time").getAsString()).getTime());
                list.add(item);
            }
            JsonObject programme = new JsonObject();
            programme.addProperty("channelId", schedule.get("channelId").getAsInt());
            programme.addProperty("type", schedule.get("type").getAsString());
            programme.addProperty("date", date);
            programme.add("list", list);
            return StubServer.ok(programme);
        });
        // The older live and radio pages' channels (YuHang): those of a type, and all of them.
        s.route("GET", "/public/lives/mul", r -> StubServer.ok(lives(s, r.param("type"))));
        s.route("GET", "/public/lives/all", r -> StubServer.ok(lives(s, null)));
        s.route("GET", "/fusion/replay/getReplay", r -> StubServer.ok(page(s.get("tvReplays").getAsJsonArray(), r)));
        s.route("GET", "/fusion/replay/getReplayItem", r -> {
            Map<String, String> match = new LinkedHashMap<>();
            match.put("channelId", r.param("channelId"));
            return StubServer.ok(page(s.filter("tvReplayItems", match), r));
        });
        // The two-pane on-demand page: its columns, a column's items as one block per page, and
        // an item's detail (YuHang domain).
        s.route("GET", "/public/columns_new/vod", r -> StubServer.ok(s.get("tvVodColumns")));
        for (JsonElement column : s.get("tvVodColumns").getAsJsonArray()) {
            String id = column.getAsJsonObject().get("id").getAsString();
            s.route("GET", "/public/columns_new/" + id, r -> {
                Map<String, String> match = new LinkedHashMap<>();
                match.put("columnId", id);
                JsonArray items = page(s.filter("tvVodItems", match), r);
                JsonArray blocks = new JsonArray();
                if (items.size() > 0) {
                    JsonObject block = new JsonObject();
                    block.addProperty("id", Integer.parseInt(id));
                    block.add("items", items);
                    blocks.add(block);
                }
                JsonObject data = new JsonObject();
                data.addProperty("id", Integer.parseInt(id));
                data.add("block", blocks);
                return StubServer.ok(data);
            });
        }
        for (JsonElement item : s.get("tvVodItems").getAsJsonArray()) {
            s.route("GET", "/public/news/" + item.getAsJsonObject().get("id").getAsString(), r -> StubServer.ok(item));
        }
    }

    /** The channels of a type (all when null) as the older live pages read them: the stream in epg. */
    private static JsonArray lives(StubServer s, String type) {
        Map<String, String> match = new LinkedHashMap<>();
        match.put("type", type);
        JsonArray lives = new JsonArray();
        for (JsonElement e : s.filter("tvChannels", match)) {
            JsonObject channel = e.getAsJsonObject();
            JsonObject live = new JsonObject();
            for (String key : new String[]{"id", "name", "logo", "type"}) {
                live.add(key, channel.get(key));
            }
            JsonArray epg = new JsonArray();
            epg.add(channel.get("playUrl"));
            live.add("epg", epg);
            lives.add(live);
        }
        return lives;
    }

    private static JsonArray page(JsonArray all, StubServer.Request r) {
        return StubServer.page(all, r.param("page") == null ? 1 : Integer.parseInt(r.param("page")), PAGE_SIZE);
    }
}
