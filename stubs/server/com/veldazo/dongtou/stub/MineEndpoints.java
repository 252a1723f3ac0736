package com.veldazo.dongtou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the 我的 tab and the user-centre pages: the server-driven menu of the
 * profile settings; the session user's points, today's rules and the rules text; favourites,
 * comments, invitations, feedback, the about-us column, wallet and addresses of that user, kept
 * in the store under the "mine" keys.
 */
final class MineEndpoints {

    private MineEndpoints() {
    }

    static void register(StubServer s) {
        s.route("GET", "/fusion/products/getProfileSettings", r -> StubServer.ok(s.get("mineProfileSettings")));
        s.route("POST", "/points/queryMyPoints", r -> {
            List<String> session = r.headers.get("sessionId");
            JsonObject user = s.user(r);
            if (session == null || session.isEmpty() || user == null) {
                return fail(401, "未登录");
            }
            JsonObject points = first(s, "mineUserPoints", "userId", id(user));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("integration", points == null ? 0 : points.get("integration").getAsInt());
            return StubServer.ok(data);
        });
        // Each rule with what the user earned by it today.
        s.route("POST", "/points/queryMyPointsRuleToday", r -> {
            JsonObject user = s.user(r);
            JsonArray rules = new JsonArray();
            for (JsonElement e : s.get("minePointRules").getAsJsonArray()) {
                JsonObject rule = e.getAsJsonObject().deepCopy();
                int points = 0;
                for (JsonElement t : s.get("minePointsToday").getAsJsonArray()) {
                    JsonObject today = t.getAsJsonObject();
                    if (user != null && today.get("userId").getAsString().equals(id(user))
                            && today.get("action").getAsString().equals(rule.get("action").getAsString())) {
                        points += today.get("points").getAsInt();
                    }
                }
                rule.addProperty("points", String.valueOf(points));
                rules.add(rule);
            }
            return StubServer.ok(rules);
        });
        s.route("POST", "/points/getPointsRemark", r -> StubServer.ok(s.get("minePointsRemark")));

        s.route("POST", "/activity/interact/getUserFavorites", r -> {
            JsonObject user = s.user(r);
            if (user == null) {
                return fail(401, "未登录");
            }
            JsonObject body = body(r);
            // The user's saved favourites and those set on the news pages (interactions), less
            // those cleared there.
            Map<String, JsonElement> saved = new LinkedHashMap<>();
            for (JsonElement e : s.filter("mineFavorites", match("userId", id(user)))) {
                saved.put(e.getAsJsonObject().get("newsId").getAsString(), e.getAsJsonObject().get("createdAt"));
            }
            for (JsonElement e : s.get("interactions").getAsJsonArray()) {
                String newsId = e.getAsJsonObject().get("newsId").getAsString();
                if (!e.getAsJsonObject().get("favorites").getAsBoolean()) {
                    saved.remove(newsId);
                } else if (!saved.containsKey(newsId)) {
                    saved.put(newsId, null);
                }
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonElement> e : saved.entrySet()) {
                JsonObject news = first(s, "news", "id", e.getKey());
                if (news != null) {
                    JsonObject fav = new JsonObject();
                    fav.addProperty("id", news.get("id").getAsLong());
                    fav.addProperty("title", news.get("title").getAsString());
                    fav.addProperty("type", news.get("type").getAsString());
                    fav.addProperty("source", news.get("source").getAsString());
                    fav.addProperty("viewBaseNum", news.get("hits_fake").getAsString());
                    fav.add("createdAt", e.getValue() == null ? news.get("createdAt") : e.getValue());
                    fav.add("link", news.get("link"));
                    fav.add("cover", new JsonArray());
                    list.add(fav);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", StubServer.page(list, num(body, "page", 1), num(body, "limit", 30)));
            return StubServer.ok(data);
        });

        s.route("POST", "/comment/queryCommentsByUserIdSourceId", r -> {
            JsonObject user = s.user(r);
            if (user == null) {
                return fail(401, "未登录");
            }
            JsonObject body = body(r);
            JsonArray list = new JsonArray();
            for (JsonElement e : s.filter("mineComments", match("userId", id(user)))) {
                JsonObject comment = e.getAsJsonObject().deepCopy();
                JsonObject news = first(s, "news", "id", comment.get("mediaId").getAsString());
                comment.addProperty("dataTitle", news == null ? "" : news.get("title").getAsString());
                comment.addProperty("nickname", user.get("nickname").getAsString());
                comment.add("avatar", user.get("avatar"));
                list.add(comment);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", StubServer.page(list, num(body, "pageNo", 1), num(body, "pageSize", 50)));
            return StubServer.ok(data);
        });

        // The user's own code (the users' invitationCode where the account keeps one), the points
        // an invitation earns and the invitees so far.
        s.route("POST", "/user/getInvitationAndTotal", r -> {
            JsonObject user = s.user(r);
            if (user == null) {
                return fail(401, "未登录");
            }
            JsonObject own = first(s, "mineInvitationCodes", "userId", id(user));
            JsonElement code = user.has("invitationCode") ? user.get("invitationCode") : own == null ? null : own.get("code");
            JsonObject rule = first(s, "minePointRules", "action", "invite");
            int count = s.filter("mineInvitees", match("inviterId", id(user))).size();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("invitationCode", code == null ? "" : code.getAsString());
            data.put("invitationPoint", rule.get("onePoints").getAsString());
            data.put("userCount", String.valueOf(count));
            data.put("pointsTotal", String.valueOf(count * rule.get("onePoints").getAsInt()));
            return StubServer.ok(data);
        });
        s.route("POST", "/user/queryMyInvitationList", r -> {
            JsonObject user = s.user(r);
            if (user == null) {
                return fail(401, "未登录");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : s.filter("mineInvitees", match("inviterId", id(user)))) {
                JsonObject invitee = first(s, "communityUsers", "userId", e.getAsJsonObject().get("userId").getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("nickName", invitee == null ? "" : invitee.get("nickName").getAsString());
                row.addProperty("avatar", invitee == null ? "" : invitee.get("avatar").getAsString());
                row.add("createdTime", e.getAsJsonObject().get("createdTime"));
                list.add(row);
            }
            return StubServer.ok(StubServer.page(list, num(body(r), "page", 1), 20));
        });

        s.route("POST", "/activity/feedback/operate", r -> {
            JsonObject body = body(r);
            if (!body.has("feedbackContent") || body.get("feedbackContent").getAsString().trim().isEmpty()) {
                return fail(400, "反馈内容不能为空");
            }
            JsonObject user = s.user(r);
            body.addProperty("userId", user == null ? "" : id(user));
            s.get("mineFeedbacks").getAsJsonArray().add(body);
            return StubServer.ok(null);
        });

        // The about-us column: one block with the logo, slogan, copyright and rows.
        s.route("GET", "/public/columns_new/17912", r -> {
            JsonArray blocks = new JsonArray();
            blocks.add(s.get("mineAbout"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("block", blocks);
            return StubServer.ok(data);
        });
        // The same site facts for the older about page: "slogan|website" and the QR image.
        s.route("GET", "/public/news/site_info", r -> {
            JsonObject about = s.get("mineAbout").getAsJsonObject();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("intro", about.get("name").getAsString() + "|" + about.get("copyright_url").getAsString());
            data.put("thumb", about.get("logo").getAsString());
            return StubServer.ok(data);
        });
        wallet(s);
        addresses(s);
    }

    /** The wallet endpoints: the user's wallet and withdrawals, the SMS check and the WeChat binding. */
    private static void wallet(StubServer s) {
        Map<String, String> codes = new java.util.concurrent.ConcurrentHashMap<>();
        s.route("POST", "/wallet/info", r -> {
            JsonObject wallet = walletOf(s, r);
            return wallet == null ? fail(401, "未登录") : StubServer.ok(wallet);
        });
        s.route("POST", "/wallet/queryMyApply", r -> {
            JsonObject wallet = walletOf(s, r);
            if (wallet == null) {
                return fail(401, "未登录");
            }
            JsonArray applies = s.filter("mineWalletApplies", match("userId", wallet.get("userId").getAsString()));
            JsonArray newestFirst = new JsonArray();
            for (int i = applies.size() - 1; i >= 0; i--) {
                newestFirst.add(applies.get(i));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", newestFirst);
            return StubServer.ok(data);
        });
        s.route("POST", "/wallet/sendSmsCode", r -> {
            String mobile = text(body(r), "mobile");
            if (walletOf(s, r) == null || mobile.length() != 11) {
                return fail(400, "手机号不正确");
            }
            // No SMS is sent in this stub: the six-digit code (100000 to 999999) is only kept in
            // `codes` under the mobile. The phone's user would receive it as an SMS, but here the
            // test reads it from the /_stub/wallet/sms route. A new request for the same mobile
            // overwrites the earlier code.
            codes.put(mobile, String.valueOf(100000 + new java.security.SecureRandom().nextInt(900000)));
            return StubServer.ok(null);
        });
        // What the phone of mobile received (the test reads it as the user reads the SMS).
        s.route("GET", "/_stub/wallet/sms", r -> codes.get(r.param("mobile")));
        s.route("POST", "/wallet/validSmsCode", r -> {
            JsonObject wallet = walletOf(s, r);
            JsonObject body = body(r);
            String code = codes.get(text(body, "mobile"));
            if (wallet == null || code == null || !code.equals(text(body, "code"))) {
                return fail(400, "验证码错误");
            }
            codes.remove(text(body, "mobile"));
            wallet.addProperty("appSMSAuthorized", true);
            return StubServer.ok(null);
        });
        s.route("POST", "/wallet/bindAccount", r -> {
            JsonObject wallet = walletOf(s, r);
            String openid = text(body(r), "accountId");
            if (wallet == null || openid.isEmpty()) {
                return fail(400, "绑定失败");
            }
            JsonObject weixin = new JsonObject();
            weixin.addProperty("openid", openid);
            wallet.add("weixin", weixin);
            wallet.addProperty("bindWx", true);
            return StubServer.ok(null);
        });
        s.route("POST", "/wallet/applyWithDraw", r -> {
            JsonObject wallet = walletOf(s, r);
            JsonObject body = body(r);
            if (wallet == null) {
                return fail(401, "未登录");
            }
            double amount = Double.parseDouble(text(body, "amount"));
            double balance = wallet.get("blanceAmount").getAsDouble();
            if (amount < 1 || amount > balance || !wallet.get("appSMSAuthorized").getAsBoolean()) {
                return fail(400, "提现金额不正确");
            }
            wallet.addProperty("blanceAmount", balance - amount);
            JsonObject month = wallet.getAsJsonObject("currentMonthStatistics");
            month.addProperty("withdrawAmount", month.get("withdrawAmount").getAsDouble() + amount);
            JsonObject apply = new JsonObject();
            apply.add("userId", wallet.get("userId"));
            apply.addProperty("amount", amount);
            apply.addProperty("accountId", text(body, "accountId"));
            apply.addProperty("status", 1);
            s.get("mineWalletApplies").getAsJsonArray().add(apply);
            return StubServer.ok(null);
        });
    }

    /** The delivery addresses of the user: list, detail, add, update and delete. */
    private static void addresses(StubServer s) {
        s.route("GET", "/goods/addr/list", r -> {
            JsonObject user = s.user(r);
            String userId = user != null ? id(user) : r.param("userId");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", s.filter("mineAddresses", match("userId", userId == null ? "" : userId)));
            return StubServer.ok(data);
        });
        for (JsonElement e : s.get("mineAddresses").getAsJsonArray()) {
            addressRoutes(s, e.getAsJsonObject().get("id").getAsString());
        }
        s.route("POST", "/goods/addr/add", r -> {
            JsonObject user = s.user(r);
            if (user == null) {
                return fail(401, "未登录");
            }
            int id = 0;
            for (JsonElement e : s.get("mineAddresses").getAsJsonArray()) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
            }
            JsonObject address = address(body(r));
            address.addProperty("id", id + 1);
            address.addProperty("userId", user.get("id").getAsInt());
            s.get("mineAddresses").getAsJsonArray().add(address);
            addressRoutes(s, String.valueOf(id + 1));
            return StubServer.ok(null);
        });
        s.route("POST", "/goods/addr/update", r -> {
            JsonObject user = s.user(r);
            JsonObject body = body(r);
            JsonObject stored = user == null ? null : first(s, "mineAddresses", "id", text(body, "id"));
            if (stored == null || !stored.get("userId").getAsString().equals(id(user))) {
                return fail(404, "地址不存在");
            }
            for (Map.Entry<String, JsonElement> e : address(body).entrySet()) {
                stored.add(e.getKey(), e.getValue());
            }
            return StubServer.ok(null);
        });
    }

    /** The detail and delete routes of one address id (the id is part of their paths). */
    private static void addressRoutes(StubServer s, String id) {
        s.route("POST", "/goods/addr/info/" + id, r -> {
            JsonObject address = first(s, "mineAddresses", "id", id);
            return address == null ? fail(404, "地址不存在") : StubServer.ok(address);
        });
        s.route("POST", "/goods/addr/delete/" + id, r -> {
            JsonObject address = first(s, "mineAddresses", "id", id);
            JsonObject user = s.user(r);
            if (address == null || user == null || !address.get("userId").getAsString().equals(id(user))) {
                return fail(404, "地址不存在");
            }
            s.get("mineAddresses").getAsJsonArray().remove(address);
            return StubServer.ok(null);
        });
    }

    /** The address fields of a request; the mobile is stored in full and shown masked. */
    private static JsonObject address(JsonObject body) {
        JsonObject address = new JsonObject();
        for (String field : new String[]{"recvUserName", "recvProvince", "recvProvinceCode", "recvCity", "recvCityCode",
                "recvCounty", "recvCountyCode", "recvAddr", "recvDefault", "sourceId"}) {
            if (body.has(field)) {
                address.add(field, body.get(field));
            }
        }
        String mobile = text(body, "recvMobile");
        address.addProperty("recvMobileFull", mobile);
        address.addProperty("recvMobile", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
        return address;
    }

    /** The wallet of the session's user, else of the userId that the signed parameters carry. */
    private static JsonObject walletOf(StubServer s, StubServer.Request r) {
        JsonObject user = s.user(r);
        String userId = user != null ? id(user) : text(body(r), "userId");
        return userId.isEmpty() ? null : first(s, "mineWallets", "userId", userId);
    }

    static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    static String id(JsonObject user) {
        return user.get("id").getAsString();
    }

    static JsonObject body(StubServer.Request r) {
        JsonElement body = r.body.isEmpty() ? null : new JsonParser().parse(r.body);
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    static int num(JsonObject body, String name, int otherwise) {
        return body.has(name) ? body.get(name).getAsInt() : otherwise;
    }

    static Map<String, String> match(String field, String value) {
        Map<String, String> match = new LinkedHashMap<>();
        match.put(field, value);
        return match;
    }

    static JsonObject first(StubServer s, String key, String field, String value) {
        JsonArray found = s.filter(key, match(field, value));
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("msg", msg);
        error.put("success", false);
        return error;
    }
}
