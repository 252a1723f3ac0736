package com.veldazo.dongtou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Endpoints of the search page: the hot words, and the news whose title holds the
 * keywords, paged as one recommend block (templateStyle 1402) like the channel lists, for both
 * search pages.
 */
final class SearchEndpoints {

    private SearchEndpoints() {
    }

    static void register(StubServer s) {
        s.route("GET", "/fusion/products/getAppHotSearch", r -> {
            Map<String, Object> hot = new LinkedHashMap<>();
            hot.put("hotSearch", s.get("hotSearch"));
            return StubServer.ok(hot);
        });
        s.route("GET", "/fusion/es/articles/search", r -> found(s, r.param("keywords"), r.param("page")));
        // The second search page's search (form fields q and p): the same pages of news.
        s.route("POST", "/public/columns_common/search", r -> found(s, r.param("q"), r.param("p")));
    }

    private static Map<String, Object> found(StubServer s, String words, String pageParam) {
        String keywords = words == null ? "" : words;
        JsonArray found = new JsonArray();
        for (JsonElement n : s.get("news").getAsJsonArray()) {
            if (!keywords.isEmpty() && n.getAsJsonObject().get("title").getAsString().contains(keywords)) {
                found.add(n);
            }
        }
        int page = pageParam == null ? 1 : Integer.parseInt(pageParam);
        JsonArray items = StubServer.page(found, page, HomeEndpoints.PAGE_SIZE);
        JsonArray blocks = new JsonArray();
        if (items.size() > 0) {
            JsonObject block = new JsonObject();
            block.addProperty("id", "search0" + page);
            block.addProperty("name", keywords);
            block.addProperty("templateStyle", 1402);
            block.addProperty("type2020", "1402");
            block.addProperty("templateStyleJson", "");
            block.addProperty("displayTitle", 0);
            block.add("items", items);
            blocks.add(block);
        }
        Map<String, Object> entity = new LinkedHashMap<>();
        entity.put("name", keywords);
        entity.put("allowShare", 0);
        entity.put("block", blocks);
        return StubServer.ok(entity);
    }
}
