package com.veldazo.dongtou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the news pages beyond the lists. Services are one tree in pagesServices
 * (each node names its father): a service page's categories, their groups (extra.template top,
 * recommend or category) and the service entries, whose links are pages of pagesServicePages.
 * Matrices (pagesMatrices) stand in groups (pagesMatrixGroups) of a matrix channel, a matrix's
 * news in pagesMatrixNews. Topics with their
 * blocks are pagesTopics; columns (town pages, lists of towns) with their sortable blocks are
 * pagesColumns, photo columns pagesPhotoColumns, song relay columns pagesSongColumns; the
 * recommended news are pagesRecommend; sub navigations with numeric tab types pagesSubNavs and
 * pagesTownNavs, the departments of a town page pagesDepartments.
 */
final class NewsPagesEndpoints {

    private NewsPagesEndpoints() {
    }

    static void register(StubServer s) {
        s.route("GET", "/fusion/service/getServiceInfo", r -> StubServer.ok(serviceTree(s, r.param("father"), false)));
        // The category groups of a service category, each with its entries.
        s.route("GET", "/fusion/service/getServiceMore", r -> StubServer.ok(serviceTree(s, r.param("father"), true)));
        // The entries below the father whose name holds the words.
        s.route("GET", "/fusion/service/getServiceByName", r -> {
            JsonArray found = new JsonArray();
            collect(s, r.param("father"), r.param("name") == null ? "" : r.param("name"), found);
            return StubServer.ok(found);
        });
        // The matrices of a matrix channel, one block (templateStyle 1603) per group, those whose
        // title holds "name" when it is given, each with the user's subscription state.
        s.route("POST", "/activity/matrixSub/getMoreList", r -> {
            JsonObject body = new JsonParser().parse(r.body).getAsJsonObject();
            String channel = body.get("channelId").getAsString();
            String name = body.has("name") && !body.get("name").isJsonNull() ? body.get("name").getAsString() : "";
            JsonArray blocks = new JsonArray();
            for (JsonElement g : s.get("pagesMatrixGroups").getAsJsonArray()) {
                JsonObject group = g.getAsJsonObject();
                if (group.get("channelId").getAsString().equals(channel)) {
                    JsonArray items = new JsonArray();
                    for (JsonElement m : s.get("pagesMatrices").getAsJsonArray()) {
                        if (m.getAsJsonObject().get("groupId").equals(group.get("id"))
                                && m.getAsJsonObject().get("title").getAsString().contains(name)) {
                            items.add(matrix(s, r, m.getAsJsonObject()));
                        }
                    }
                    blocks.add(block(group.get("id").getAsString(), group.get("name").getAsString(), 1603, items));
                }
            }
            Map<String, Object> entity = new LinkedHashMap<>();
            entity.put("id", channel);
            entity.put("block", blocks);
            return StubServer.ok(entity);
        });
        // A matrix and its news (titles holding "name"): the matrix block, then the news block. For
        // a matrix channel's id, the news of all its matrices.
        s.route("POST", "/activity/matrixSub/getData", r -> {
            JsonObject body = new JsonParser().parse(r.body).getAsJsonObject();
            String id = body.get("channelId").getAsString();
            String name = body.has("name") && !body.get("name").isJsonNull() ? body.get("name").getAsString() : "";
            int page = body.has("page") ? body.get("page").getAsInt() : 1;
            JsonArray found = new JsonArray();
            for (JsonElement n : s.get("pagesMatrixNews").getAsJsonArray()) {
                String matrixId = n.getAsJsonObject().get("matrixId").getAsString();
                boolean ofChannel = false;
                for (JsonElement m : s.get("pagesMatrices").getAsJsonArray()) {
                    ofChannel |= m.getAsJsonObject().get("id").getAsString().equals(matrixId) && inChannel(s, m.getAsJsonObject(), id);
                }
                if ((matrixId.equals(id) || ofChannel) && n.getAsJsonObject().get("title").getAsString().contains(name)) {
                    found.add(n);
                }
            }
            JsonArray items = StubServer.page(found, page, HomeEndpoints.PAGE_SIZE);
            JsonArray matrices = new JsonArray();
            for (JsonElement m : s.get("pagesMatrices").getAsJsonArray()) {
                if (m.getAsJsonObject().get("id").getAsString().equals(id)) {
                    matrices.add(matrix(s, r, m.getAsJsonObject()));
                }
            }
            JsonArray blocks = new JsonArray();
            blocks.add(block(id, "", 1603, matrices));
            blocks.add(block(id + "0" + page, "", 1402, items));
            Map<String, Object> entity = new LinkedHashMap<>();
            entity.put("id", id);
            entity.put("block", blocks);
            return StubServer.ok(entity);
        });
        // A matrix channel as a column: the block (templateStyle 1601) of the matrices of its
        // groups that the user subscribed to, then the news of those matrices.
        for (JsonElement g : s.get("pagesMatrixGroups").getAsJsonArray()) {
            String channel = g.getAsJsonObject().get("channelId").getAsString();
            s.route("GET", "/public/columns_common/" + channel, r -> {
                JsonArray items = new JsonArray();
                JsonArray news = new JsonArray();
                for (JsonElement m : s.get("pagesMatrices").getAsJsonArray()) {
                    JsonObject row = matrix(s, r, m.getAsJsonObject());
                    if (row.get("isSub").getAsInt() == 1 && inChannel(s, m.getAsJsonObject(), channel)) {
                        items.add(row);
                        for (JsonElement n : s.get("pagesMatrixNews").getAsJsonArray()) {
                            if (n.getAsJsonObject().get("matrixId").equals(row.get("id"))) {
                                news.add(n);
                            }
                        }
                    }
                }
                JsonObject subscribed = block(channel, "我的订阅", 1601, items);
                subscribed.addProperty("fatherId", channel);
                JsonArray blocks = new JsonArray();
                blocks.add(subscribed);
                blocks.add(block(channel + "0", "", 1402, news));
                Map<String, Object> entity = new LinkedHashMap<>();
                entity.put("id", channel);
                entity.put("block", blocks);
                return StubServer.ok(entity);
            });
        }
        // Subscribing to a matrix and back, kept with the subscriptions of matrixSub/editData.
        for (JsonElement m : s.get("pagesMatrices").getAsJsonArray()) {
            String id = m.getAsJsonObject().get("id").getAsString();
            for (String action : new String[]{"subscribe", "unsubscribe"}) {
                s.route("GET", "/columns_common/" + action + "/" + id, r -> {
                    JsonObject user = s.user(r);
                    if (user == null) {
                        return unauthorized();
                    }
                    JsonArray subs = s.get("factMatrixSubs").getAsJsonArray();
                    synchronized (subs) {
                        for (int i = subs.size() - 1; i >= 0; i--) {
                            JsonObject sub = subs.get(i).getAsJsonObject();
                            if (sub.get("channelId").getAsString().equals(id) && sub.get("userId").equals(user.get("id"))) {
                                subs.remove(i);
                            }
                        }
                        if ("subscribe".equals(action)) {
                            JsonObject sub = new JsonObject();
                            sub.addProperty("channelId", id);
                            sub.add("userId", user.get("id"));
                            subs.add(sub);
                        }
                    }
                    return StubServer.ok(null);
                });
            }
        }
        // A sub navigation (pagesSubNavs, pagesTownNavs; menu/{id}): its name and its tabs with their
        // numeric types.
        for (String key : new String[]{"pagesSubNavs", "pagesTownNavs"}) {
            for (JsonElement n : s.get(key).getAsJsonArray()) {
                s.route("GET", "/public/menu/" + n.getAsJsonObject().get("id").getAsString(), r -> StubServer.ok(n));
            }
        }
        // The departments of a town page (pagesDepartments, columns_common), all on page 1.
        for (JsonElement c : s.get("pagesDepartments").getAsJsonArray()) {
            s.route("GET", "/public/columns_common/" + c.getAsJsonObject().get("id").getAsString(), r -> {
                JsonObject page = c.getAsJsonObject().deepCopy();
                if (r.param("page") != null && !"1".equals(r.param("page"))) {
                    page.add("block", new JsonArray());
                }
                return StubServer.ok(page);
            });
        }
        // The recommended news (pagesRecommend), paged by pageSize, with their total.
        s.route("GET", "/api/algo/getRec", r -> {
            JsonArray all = s.get("pagesRecommend").getAsJsonArray();
            JsonArray data = StubServer.page(all, Integer.parseInt(r.param("page")), Integer.parseInt(r.param("pageSize")));
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("total", all.size());
            rec.put("data", data);
            return rec;
        });
        // A multi-picture topic (pagesTopics): its header and its blocks.
        s.route("GET", "/fusion/channels/getMulTopic", r -> {
            Map<String, String> match = new LinkedHashMap<>();
            match.put("id", r.param("channelId"));
            JsonArray topic = s.filter("pagesTopics", match);
            return topic.size() == 0 ? null : StubServer.ok(topic.get(0));
        });
        // A column with its blocks in their sort order: a town page, a list of towns (pagesColumns,
        // columns_common), a photo column (pagesPhotoColumns, columns_new).
        for (String key : new String[]{"pagesColumns", "pagesPhotoColumns"}) {
            for (JsonElement c : s.get(key).getAsJsonArray()) {
                JsonObject column = c.getAsJsonObject();
                String path = "pagesColumns".equals(key) ? "/public/columns_common/" : "/public/columns_new/";
                s.route("GET", path + column.get("id").getAsString(), r -> {
                    JsonObject copy;
                    synchronized (s.get("pagesColumns")) {
                        copy = column.deepCopy();
                    }
                    List<JsonElement> blocks = new ArrayList<>();
                    copy.getAsJsonArray("block").forEach(blocks::add);
                    blocks.sort(Comparator.comparingInt(b -> b.getAsJsonObject().get("sort").getAsInt()));
                    JsonArray sorted = new JsonArray();
                    blocks.forEach(sorted::add);
                    copy.add("block", sorted);
                    return StubServer.ok(copy);
                });
            }
        }
        // A song relay column (pagesSongColumns) and each of its blocks as a column of its own,
        // whose rows all stand on page 1.
        for (JsonElement c : s.get("pagesSongColumns").getAsJsonArray()) {
            JsonObject column = c.getAsJsonObject();
            s.route("GET", "/public/columns_new/" + column.get("id").getAsString(), r -> StubServer.ok(column));
            for (JsonElement b : column.getAsJsonArray("block")) {
                JsonObject block = b.getAsJsonObject();
                s.route("GET", "/public/columns_new/" + block.get("id").getAsString(), r -> {
                    JsonObject page = block.deepCopy();
                    if (!"1".equals(r.param("page"))) {
                        page.add("items", new JsonArray());
                    }
                    JsonArray blocks = new JsonArray();
                    blocks.add(page);
                    JsonObject entity = new JsonObject();
                    entity.add("id", block.get("id"));
                    entity.add("name", block.get("name"));
                    entity.add("block", blocks);
                    return StubServer.ok(entity);
                });
            }
        }
        // The user's new order: data is [{id, sort}]. The same path serves HomeEndpoints' channel
        // order (with del, type 2), registered before this one: such a request is kept as it keeps
        // it, in homeChannelOrders; any other one sets the sort of those blocks of the columns.
        s.route("POST", "/columns_new/sort", r -> {
            JsonObject user = s.user(r);
            if (user == null) {
                return unauthorized();
            }
            JsonArray order = new JsonParser().parse(r.param("data")).getAsJsonArray();
            if (r.param("del") != null) {
                List<JsonElement> sorted = new ArrayList<>();
                order.forEach(sorted::add);
                sorted.sort(Comparator.comparingInt(o -> o.getAsJsonObject().get("sort").getAsInt()));
                JsonArray ids = new JsonArray();
                sorted.forEach(o -> ids.add(o.getAsJsonObject().get("id").getAsString()));
                JsonObject saved = new JsonObject();
                saved.add("order", ids);
                saved.add("removed", new JsonParser().parse(r.param("del")).getAsJsonArray());
                s.get("homeChannelOrders").getAsJsonObject().add(user.get("id").getAsString(), saved);
                return StubServer.ok(null);
            }
            synchronized (s.get("pagesColumns")) {
                for (JsonElement c : s.get("pagesColumns").getAsJsonArray()) {
                    for (JsonElement b : c.getAsJsonObject().getAsJsonArray("block")) {
                        for (JsonElement o : order) {
                            if (o.getAsJsonObject().get("id").getAsString().equals(b.getAsJsonObject().get("id").getAsString())) {
                                b.getAsJsonObject().add("sort", o.getAsJsonObject().get("sort"));
                            }
                        }
                    }
                }
            }
            return StubServer.ok(null);
        });
        for (Map.Entry<String, JsonElement> page : s.get("pagesServicePages").getAsJsonObject().entrySet()) {
            byte[] html = page.getValue().getAsString().getBytes(StandardCharsets.UTF_8);
            s.route("GET", "/fusion/pages/" + page.getKey(), r -> new StubServer.Reply(200, "text/html; charset=utf-8", html));
        }
    }

    private static JsonArray serviceTree(StubServer s, String father, boolean categoriesOnly) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.get("pagesServices").getAsJsonArray()) {
            JsonObject node = e.getAsJsonObject();
            JsonElement template = node.getAsJsonObject("extra").get("template");
            if (node.get("father").getAsString().equals(father)
                    && (!categoriesOnly || template != null && "category".equals(template.getAsString()))) {
                JsonObject copy = node.deepCopy();
                copy.add("child", serviceTree(s, node.get("id").getAsString(), false));
                out.add(copy);
            }
        }
        return out;
    }

    private static void collect(StubServer s, String father, String words, JsonArray found) {
        for (JsonElement e : s.get("pagesServices").getAsJsonArray()) {
            JsonObject node = e.getAsJsonObject();
            if (node.get("father").getAsString().equals(father)) {
                if ("outer_link".equals(node.get("type").getAsString()) && node.get("name").getAsString().contains(words)) {
                    found.add(node);
                }
                collect(s, node.get("id").getAsString(), words, found);
            }
        }
    }

    /** Whether the matrix stands in a group of the matrix channel. */
    private static boolean inChannel(StubServer s, JsonObject matrix, String channel) {
        Map<String, String> match = new LinkedHashMap<>();
        match.put("id", matrix.get("groupId").getAsString());
        match.put("channelId", channel);
        return s.filter("pagesMatrixGroups", match).size() > 0;
    }

    /**
     * A matrix as a row: its fields and whether the request's user subscribed to it (the
     * subscriptions that matrixSub/editData of FactEndpoints keeps in factMatrixSubs).
     */
    private static JsonObject matrix(StubServer s, StubServer.Request r, JsonObject m) {
        JsonObject user = s.user(r);
        JsonObject row = m.deepCopy();
        int sub = 0;
        JsonArray subs = s.get("factMatrixSubs").getAsJsonArray();
        synchronized (subs) {
            for (JsonElement e : subs) {
                if (user != null && e.getAsJsonObject().get("userId").equals(user.get("id"))
                        && e.getAsJsonObject().get("channelId").getAsString().equals(m.get("id").getAsString())) {
                    sub = 1;
                }
            }
        }
        row.addProperty("isSub", sub);
        return row;
    }


    private static Map<String, Object> unauthorized() {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", 401);
        error.put("msg", "请先登录");
        error.put("success", false);
        return error;
    }

    private static JsonObject block(String id, String name, int templateStyle, JsonArray items) {
        JsonObject block = new JsonObject();
        block.addProperty("id", id);
        block.addProperty("name", name);
        block.addProperty("templateStyle", templateStyle);
        block.addProperty("templateStyleJson", "");
        block.addProperty("displayTitle", 0);
        block.add("items", items);
        return block;
    }
}
