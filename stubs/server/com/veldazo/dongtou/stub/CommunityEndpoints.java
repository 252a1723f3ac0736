package com.veldazo.dongtou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the community board: sections, topics, the post feed paged by section,
 * topic and user, the post page, likes, shares, follows and blocks of the logged-in user, and the
 * user's counts. Posts, likes, follows and blocks are kept in the store (communityPosts,
 * communityLikes, communityFollows, communityBlacks), so a later request reads the change back.
 */
final class CommunityEndpoints {

    static final int PAGE_SIZE = 10;
    private static final String SOCIAL = "/activity/social/";

    private CommunityEndpoints() {
    }

    static void register(StubServer s) {
        s.route("GET", SOCIAL + "getClassifyMenu", r -> StubServer.ok(s.get("communityClassify")));
        s.route("GET", SOCIAL + "getClassifyList", r -> StubServer.ok(s.get("communityClassify")));
        s.route("GET", SOCIAL + "getTopicInfo", r -> {
            JsonObject topic = find(s, "communityTopics", "id", num(r.param("id")));
            return topic == null ? fail("话题不存在") : StubServer.ok(topic);
        });
        s.route("GET", SOCIAL + "getTopicList", r -> {
            String keywords = r.param("keywords") == null ? "" : r.param("keywords");
            JsonArray found = new JsonArray();
            for (JsonElement t : s.get("communityTopics").getAsJsonArray()) {
                if (t.getAsJsonObject().get("name").getAsString().contains(keywords)) {
                    found.add(t);
                }
            }
            return StubServer.ok(found);
        });
        s.route("GET", SOCIAL + "getSocialDatas", r -> feed(s, r));
        s.route("POST", SOCIAL + "postInfo", r -> {
            JsonObject post = find(s, "communityPosts", "id", num(body(r).get("id")));
            if (post == null) {
                return fail("动态不存在");
            }
            JsonObject out = post(s, post, s.user(r));
            out.addProperty("detailUrl", StubServer.ROOT + "activity/social/page?id=" + num(post.get("id")));
            out.addProperty("commentUrl", "");
            return StubServer.ok(out);
        });
        // The post's page that the detail screen shows in its web view.
        s.route("GET", SOCIAL + "page", r -> {
            JsonObject post = find(s, "communityPosts", "id", num(r.param("id")));
            String html = post == null ? "<html><body><p>动态不存在</p></body></html>"
                    : "<html><body><h3>" + user(s, num(post.get("userId"))).get("nickName").getAsString() + "</h3><p>"
                    + post.get("content").getAsString() + "</p></body></html>";
            return new StubServer.Reply(200, "text/html; charset=utf-8", html.getBytes("UTF-8"));
        });
        s.route("POST", SOCIAL + "getUserInfo", r -> {
            JsonObject me = s.user(r);
            JsonObject body = body(r);
            int id = body.has("userId") && !body.get("userId").isJsonNull() ? num(body.get("userId")) : me == null ? 0 : num(me.get("id"));
            if (id == 0) {
                return fail("请先登录");
            }
            JsonObject u = user(s, id).deepCopy();
            u.addProperty("id", id);
            u.addProperty("sourceId", 36);
            u.addProperty("postsSum", count(s, "communityPosts", "userId", id, null, 0));
            int likes = 0;
            for (JsonElement p : s.get("communityPosts").getAsJsonArray()) {
                if (num(p.getAsJsonObject().get("userId")) == id) {
                    likes += count(s, "communityLikes", "postId", num(p.getAsJsonObject().get("id")), null, 0);
                }
            }
            u.addProperty("likesSum", likes);
            u.addProperty("fansSum", count(s, "communityFollows", "followUserId", id, null, 0));
            u.addProperty("followsSum", count(s, "communityFollows", "userId", id, null, 0));
            u.addProperty("blackSum", count(s, "communityBlacks", "userId", id, null, 0));
            // 0 on one's own page (no follow button), 1 followed, 2 not followed.
            u.addProperty("isFollow", me != null && num(me.get("id")) == id ? 0 : follows(s, me, id) ? 1 : 2);
            return StubServer.ok(u);
        });
        // Like (type 0) or unlike (type 1) a post.
        s.route("POST", SOCIAL + "support", r -> {
            JsonObject me = s.user(r);
            if (me == null) {
                return fail("请先登录");
            }
            JsonObject body = body(r);
            int postId = num(body.get("postId"));
            remove(s, "communityLikes", "userId", num(me.get("id")), "postId", postId);
            if (num(body.get("type")) == 0) {
                add(s, "communityLikes", "userId", num(me.get("id")), "postId", postId);
            }
            return StubServer.ok(null);
        });
        // A share of a post (type 0) counts one more show.
        s.route("POST", SOCIAL + "addNumber", r -> {
            JsonObject post = find(s, "communityPosts", "id", num(body(r).get("postId")));
            if (post == null) {
                return fail("动态不存在");
            }
            post.addProperty("shows", num(post.get("shows")) + 1);
            return StubServer.ok(null);
        });
        // Follow (type 1) or unfollow (type 2) a user.
        s.route("POST", SOCIAL + "updateFlollow", r -> {
            JsonObject me = s.user(r);
            if (me == null) {
                return fail("请先登录");
            }
            JsonObject body = body(r);
            int other = num(body.get("userId"));
            remove(s, "communityFollows", "userId", num(me.get("id")), "followUserId", other);
            if (num(body.get("type")) == 1) {
                add(s, "communityFollows", "userId", num(me.get("id")), "followUserId", other);
            }
            return ok(num(body.get("type")) == 1 ? "关注成功" : "已取消关注");
        });
        s.route("POST", SOCIAL + "addUserBlack", r -> black(s, r, true));
        s.route("POST", SOCIAL + "delUserBlack", r -> black(s, r, false));
        s.route("POST", SOCIAL + "addPost", r -> {
            JsonObject me = s.user(r);
            if (me == null) {
                return fail("请先登录");
            }
            JsonObject body = body(r);
            JsonObject post = new JsonObject();
            synchronized (s.store) {
                int id = 0;
                for (JsonElement p : s.get("communityPosts").getAsJsonArray()) {
                    id = Math.max(id, num(p.getAsJsonObject().get("id")));
                }
                post.addProperty("id", id + 1);
                post.addProperty("userId", num(me.get("id")));
                post.addProperty("classifyId", num(body.get("classifyId")));
                post.add("content", body.get("content"));
                post.addProperty("position", num(body.get("positionTag")) == 1 ? body.get("position").getAsString() : "");
                post.addProperty("createdTime", System.currentTimeMillis() / 1000);
                post.add("images", paths(body.get("images")));
                post.add("videos", paths(body.get("videos")));
                JsonArray topics = new JsonArray();
                if (body.has("topicId")) {
                    for (JsonElement t : body.getAsJsonArray("topicId")) {
                        JsonObject topic = find(s, "communityTopics", "id", num(t));
                        if (topic != null) {
                            JsonObject info = new JsonObject();
                            info.addProperty("topicId", num(t));
                            info.add("topicName", topic.get("name"));
                            topics.add(info);
                        }
                    }
                }
                post.add("topicInfo", topics);
                post.addProperty("comments", 0);
                post.addProperty("shows", 0);
                post.addProperty("isComment", 1);
                post.addProperty("commentUuid", "p" + (id + 1));
                s.get("communityPosts").getAsJsonArray().add(post);
            }
            return ok("发布成功");
        });
        // Image upload (multipart, field "files"): each file is kept and served back at the returned address.
        s.route("POST", SOCIAL + "updateImg", r -> {
            JsonArray urls = new JsonArray();
            for (String part : r.body.split("\r\n--")) {
                int name = part.indexOf("filename=\"");
                int start = part.indexOf("\r\n\r\n");
                if (name < 0 || start < 0) {
                    continue;
                }
                String file = "uploads/" + System.nanoTime() + "-" + part.substring(name + 10, part.indexOf('"', name + 10));
                byte[] bytes = part.substring(start + 4).getBytes("UTF-8");
                s.route("GET", SOCIAL + file, g -> new StubServer.Reply(200, "image/jpeg", bytes));
                urls.add(StubServer.ROOT + "activity/social/" + file);
            }
            return StubServer.ok(urls);
        });
        // The storage policy of a video upload, and the storage host it posts the file to.
        s.route("GET", SOCIAL + "osspolicy", r -> {
            Map<String, Object> policy = new LinkedHashMap<>();
            policy.put("dir", "videos/");
            policy.put("policy", "stub-policy");
            policy.put("accessid", "stub-access");
            policy.put("signature", "stub-signature");
            policy.put("host", StubServer.ROOT + "activity/oss");
            return StubServer.ok(policy);
        });
        s.route("POST", "/activity/oss", r -> new StubServer.Reply(200, "text/plain", new byte[0]));
        s.route("POST", SOCIAL + "fansList", r -> relations(s, r, "communityFollows", "followUserId", "userId"));
        s.route("POST", SOCIAL + "followList", r -> relations(s, r, "communityFollows", "userId", "followUserId"));
        s.route("POST", SOCIAL + "userBlackList", r -> relations(s, r, "communityBlacks", "userId", "blackUserId"));
    }

    /** One page of posts (newest first), with the section strip and hot topics on the board's first page. */
    private static Object feed(StubServer s, StubServer.Request r) {
        JsonObject me = s.user(r);
        int classifyId = num(r.param("classifyId"));
        int topicId = num(r.param("topicId"));
        int userId = num(r.param("userId"));
        int page = r.param("page") == null ? 1 : num(r.param("page"));
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement e : s.get("communityPosts").getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            if ((classifyId == 0 || inClassify(s, num(p.get("classifyId")), classifyId))
                    && (topicId == 0 || hasTopic(p, topicId))
                    && (userId == 0 ? !blocked(s, me, num(p.get("userId"))) : num(p.get("userId")) == userId)) {
                posts.add(p);
            }
        }
        posts.sort((a, b) -> Long.compare(b.get("createdTime").getAsLong(), a.get("createdTime").getAsLong()));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < posts.size() && i < page * PAGE_SIZE; i++) {
            items.add(post(s, posts.get(i), me));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (page == 1 && num(r.param("menu")) == 0 && classifyId == 0 && topicId == 0 && userId == 0) {
            Map<String, Object> classify = new LinkedHashMap<>();
            classify.put("items", s.get("communityClassify"));
            data.put("classifyData", classify);
            Map<String, Object> topics = new LinkedHashMap<>();
            topics.put("name", "热门话题");
            topics.put("items", s.get("communityTopics"));
            data.put("topicData", topics);
        }
        Map<String, Object> postData = new LinkedHashMap<>();
        postData.put("items", items);
        data.put("postData", postData);
        return StubServer.ok(data);
    }

    /** A stored post as the lists show it to the user me: author, counts, and like and follow state. */
    private static JsonObject post(StubServer s, JsonObject stored, JsonObject me) {
        JsonObject p = stored.deepCopy();
        int id = num(p.get("id"));
        JsonObject author = user(s, num(p.get("userId")));
        p.add("nickName", author.get("nickName"));
        p.add("avatar", author.get("avatar"));
        p.addProperty("likes", count(s, "communityLikes", "postId", id, null, 0));
        p.addProperty("isLike", me != null && count(s, "communityLikes", "postId", id, "userId", num(me.get("id"))) > 0 ? 1 : 2);
        p.addProperty("isFollow", follows(s, me, num(p.get("userId"))) ? 1 : 2);
        p.addProperty("shareUrl", StubServer.ROOT + "activity/social/page?id=" + id);
        return p;
    }

    private static Object black(StubServer s, StubServer.Request r, boolean add) {
        JsonObject me = s.user(r);
        if (me == null) {
            return fail("请先登录");
        }
        int other = num(body(r).get("blackUserId"));
        remove(s, "communityBlacks", "userId", num(me.get("id")), "blackUserId", other);
        if (add) {
            add(s, "communityBlacks", "userId", num(me.get("id")), "blackUserId", other);
            remove(s, "communityFollows", "userId", num(me.get("id")), "followUserId", other);
        }
        return ok(add ? "拉黑成功" : "已移出黑名单");
    }

    /**
     * One page of the logged-in user's fans, follows or blocks: the pairs of key whose mine field
     * is the user, each row naming the other user (fans rows in the fans* fields, follow 2 when
     * the user follows the fan back).
     */
    private static Object relations(StubServer s, StubServer.Request r, String key, String mine, String other) {
        JsonObject me = s.user(r);
        if (me == null) {
            return fail("请先登录");
        }
        JsonObject body = body(r);
        int page = body.has("page") ? num(body.get("page")) : 1;
        int limit = body.has("limit") ? num(body.get("limit")) : 20;
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.get(key).getAsJsonArray()) {
            JsonObject pair = e.getAsJsonObject();
            if (num(pair.get(mine)) != num(me.get("id"))) {
                continue;
            }
            JsonObject u = user(s, num(pair.get(other)));
            JsonObject row = new JsonObject();
            row.addProperty("id", rows.size() + 1);
            row.addProperty("sourceId", 36);
            if ("followUserId".equals(mine)) {
                row.addProperty("fansUserId", num(pair.get(other)));
                row.add("fansNickName", u.get("nickName"));
                row.add("fansAvatar", u.get("avatar"));
                row.addProperty("follow", follows(s, me, num(pair.get(other))) ? 2 : 1);
            } else {
                row.addProperty("userId", num(pair.get(other)));
                row.addProperty("blockUserId", num(pair.get(other)));
                row.add("nickName", u.get("nickName"));
                row.add("avatar", u.get("avatar"));
            }
            rows.add(row);
        }
        JsonArray list = StubServer.page(rows, page, limit);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("currPage", page);
        data.put("pageSize", limit);
        data.put("list", list);
        return StubServer.ok(data);
    }

    /** The {path} list of a post from the {type, path} list the app sends. */
    private static JsonArray paths(JsonElement files) {
        JsonArray out = new JsonArray();
        for (int i = 0; files != null && files.isJsonArray() && i < files.getAsJsonArray().size(); i++) {
            JsonObject path = new JsonObject();
            path.add("path", files.getAsJsonArray().get(i).getAsJsonObject().get("path"));
            out.add(path);
        }
        return out;
    }

    private static boolean inClassify(StubServer s, int postClassify, int classifyId) {
        if (postClassify == classifyId) {
            return true;
        }
        for (JsonElement c : s.get("communityClassify").getAsJsonArray()) {
            if (num(c.getAsJsonObject().get("id")) == classifyId) {
                for (JsonElement child : c.getAsJsonObject().getAsJsonArray("child")) {
                    if (num(child.getAsJsonObject().get("id")) == postClassify) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static boolean hasTopic(JsonObject post, int topicId) {
        for (JsonElement t : post.getAsJsonArray("topicInfo")) {
            if (num(t.getAsJsonObject().get("topicId")) == topicId) {
                return true;
            }
        }
        return false;
    }

    private static boolean follows(StubServer s, JsonObject me, int other) {
        return me != null && count(s, "communityFollows", "userId", num(me.get("id")), "followUserId", other) > 0;
    }

    private static boolean blocked(StubServer s, JsonObject me, int other) {
        return me != null && count(s, "communityBlacks", "userId", num(me.get("id")), "blackUserId", other) > 0;
    }

    private static JsonObject user(StubServer s, int id) {
        JsonObject u = find(s, "communityUsers", "userId", id);
        if (u == null) {
            u = new JsonObject();
            u.addProperty("userId", id);
            u.addProperty("nickName", "用户" + id);
            u.addProperty("avatar", "");
        }
        return u;
    }

    private static JsonObject find(StubServer s, String key, String field, int value) {
        for (JsonElement e : s.get(key).getAsJsonArray()) {
            if (num(e.getAsJsonObject().get(field)) == value) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Entries of key whose firstField equals firstValue and, when secondField is given, whose secondField equals secondValue. */
    private static int count(StubServer s, String key, String firstField, int firstValue, String secondField, int secondValue) {
        int n = 0;
        for (JsonElement e : s.get(key).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (num(o.get(firstField)) == firstValue && (secondField == null || num(o.get(secondField)) == secondValue)) {
                n++;
            }
        }
        return n;
    }

    private static void add(StubServer s, String key, String firstField, int firstValue, String secondField, int secondValue) {
        JsonObject o = new JsonObject();
        o.addProperty(firstField, firstValue);
        o.addProperty(secondField, secondValue);
        synchronized (s.store) {
            s.get(key).getAsJsonArray().add(o);
        }
    }

    private static void remove(StubServer s, String key, String firstField, int firstValue, String secondField, int secondValue) {
        synchronized (s.store) {
            JsonArray list = s.get(key).getAsJsonArray();
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject o = list.get(i).getAsJsonObject();
                if (num(o.get(firstField)) == firstValue && num(o.get(secondField)) == secondValue) {
                    list.remove(i);
                }
            }
        }
    }

    /** The JSON body the app's Retrofit services send (or the form fields). */
    private static JsonObject body(StubServer.Request r) {
        if (r.body != null && r.body.trim().startsWith("{")) {
            return new JsonParser().parse(r.body).getAsJsonObject();
        }
        JsonObject o = new JsonObject();
        r.form.forEach(o::addProperty);
        return o;
    }

    private static int num(JsonElement e) {
        return e == null || e.isJsonNull() ? 0 : (int) e.getAsDouble();
    }

    private static int num(String value) {
        return value == null || value.isEmpty() ? 0 : (int) Double.parseDouble(value);
    }

    private static Map<String, Object> ok(String msg) {
        Map<String, Object> map = StubServer.ok(null);
        map.put("msg", msg);
        return map;
    }

    private static Map<String, Object> fail(String msg) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", 400);
        map.put("msg", msg);
        map.put("success", false);
        map.put("data", null);
        return map;
    }
}
