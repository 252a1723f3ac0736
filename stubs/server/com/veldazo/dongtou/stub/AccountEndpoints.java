/*
 * Registers the account routes on a StubServer and keeps their state in its JSON store. Issued SMS
 * codes sit in accountSmsCodes, keyed by the 11-digit number, and are removed once matched. Users
 * sit in the users array, and each user gets a session route when registered or created. Handlers
 * read fields through body() and answer with StubServer.ok or fail().
 */
package com.veldazo.dongtou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Endpoints of signing in and the account, on the user centre (/user/, the MineUser
 * domain) and the points hosts: SMS codes that the server issues and checks, password and code
 * login, register, reset, bind, profile, avatar, invite code, the token of a session, logout,
 * client info, the login streak and the behaviour points. Users and their sessions live in the store's "users"; a new
 * mobile gets a new user with its own session. The SMS gateway is this server: the codes it sent
 * are read back from GET /_stub/account/sms?mobile=... (the phone's inbox).
 */
final class AccountEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountEndpoints() {
    }

    static void register(StubServer s) {
        JsonObject codes = new JsonObject();
        s.store.add("accountSmsCodes", codes);
        // Session routes are per user, so users already in the store need theirs before any
        // request.
        for (JsonElement e : s.store.getAsJsonArray("users")) {
            sessionRoute(s, e.getAsJsonObject());
        }
        s.route("GET", "/_stub/account/sms", r -> codes.get(national(r.param("mobile"))));
        s.route("POST", "/user/getVerifyCodeByMobile", r -> {
            String mobile = national(body(r, "mobile"));
            if (mobile == null || mobile.length() != 11) {
                return fail("手机号填写不正确");
            }
            // A fresh six-digit code replaces any earlier unused one for that number; zero padding
            // turns 42 into 000042.
            codes.addProperty(mobile, String.format("%06d", RANDOM.nextInt(1_000_000)));
            return StubServer.ok(null);
        });
        s.route("POST", "/user/login", r -> {
            JsonObject user = byMobile(s, body(r, "mobile"));
            String passwd = body(r, "passwd");
            if (passwd != null) {
                return user != null && passwd.equals(user.get("password").getAsString()) ? StubServer.ok(bean(user)) : fail("手机号或密码错误");
            }
            if (!codeMatches(codes, r)) {
                return fail("验证码错误");
            }
            return user == null ? fail("该手机号未注册") : StubServer.ok(bean(user));
        });
        s.route("POST", "/user/captchaLogin", r -> {
            if (!codeMatches(codes, r)) {
                return fail("验证码错误");
            }
            JsonObject user = byMobile(s, body(r, "mobile"));
            return StubServer.ok(bean(user == null ? newUser(s, body(r, "mobile")) : user));
        });
        s.route("POST", "/user/registerByMobile", r -> {
            if (!codeMatches(codes, r)) {
                return fail("验证码错误");
            }
            if (byMobile(s, body(r, "mobile")) != null) {
                return fail("该手机号已注册");
            }
            return StubServer.ok(bean(newUser(s, body(r, "mobile"))));
        });
        s.route("POST", "/user/resetPwdPo", r -> {
            JsonObject user = byMobile(s, body(r, "mobile"));
            if (!codeMatches(codes, r)) {
                return fail("验证码错误");
            }
            if (user == null) {
                return fail("该手机号未注册");
            }
            user.addProperty("password", body(r, "passwd"));
            return StubServer.ok(null);
        });
        s.route("POST", "/user/resetPwdPoLogin", r -> {
            JsonObject user = s.user(r);
            if (user == null || !user.get("mobile").getAsString().equals(body(r, "mobile"))) {
                return fail("未登录");
            }
            String old = body(r, "oldPasswd");
            if (old != null && !old.equals(user.get("password").getAsString())) {
                return fail("原密码错误");
            }
            user.addProperty("password", body(r, "passwd"));
            return StubServer.ok(null);
        });
        s.route("POST", "/user/checkInvitation", r -> {
            JsonObject user = s.user(r);
            if (user == null) {
                return fail("未登录");
            }
            if (user.get("usedInvitationCode").getAsInt() != 0) {
                return fail("已填写过邀请人");
            }
            String code = body(r, "invitationCode");
            for (JsonElement e : s.store.getAsJsonArray("users")) {
                JsonElement own = e.getAsJsonObject().get("invitationCode");
                if (e != user && own != null && own.getAsString().equalsIgnoreCase(code)) {
                    user.addProperty("usedInvitationCode", 1);
                    Map<String, Object> ok = StubServer.ok(null);
                    ok.put("msg", "邀请码填写成功");
                    return ok;
                }
            }
            return fail("邀请码不存在");
        });
        s.route("PUT", "/user/bindPhone", r -> {
            JsonObject user = s.user(r);
            if (user == null) {
                return fail("未登录");
            }
            if (!codeMatches(codes, r)) {
                return fail("验证码错误");
            }
            if (byMobile(s, body(r, "mobile")) != null) {
                return fail("该手机号已绑定其他账号");
            }
            user.addProperty("mobile", national(body(r, "mobile")));
            return StubServer.ok(bean(user));
        });
        s.route("POST", "/user/nbThirdLogin", r -> {
            // The key joins type with the first of unionid, openid and uid that is present, as in
            // wx:abc; an unknown key creates a user without a mobile.
            String social = body(r, "type") + ":" + firstOf(body(r, "unionid"), body(r, "openid"), body(r, "uid"));
            for (JsonElement e : s.store.getAsJsonArray("users")) {
                JsonElement id = e.getAsJsonObject().get("social");
                if (id != null && id.getAsString().equals(social)) {
                    return StubServer.ok(bean(e.getAsJsonObject()));
                }
            }
            JsonObject user = newUser(s, "");
            user.addProperty("social", social);
            return StubServer.ok(bean(user));
        });
        s.route("POST", "/user/avatar", r -> {
            JsonObject user = s.user(r);
            if (user == null || !r.body.contains("name=\"image\"")) {
                return fail(user == null ? "未登录" : "没有图片");
            }
            return StubServer.ok(StubServer.ROOT + "files/avatar-" + user.get("id").getAsInt() + ".jpg");
        });
        s.route("POST", "/user/updateByUser", r -> {
            JsonObject user = s.user(r);
            if (user == null) {
                return fail("未登录");
            }
            if (body(r, "nickName") != null) {
                user.addProperty("nickname", body(r, "nickName"));
            }
            if (body(r, "avatar") != null) {
                user.addProperty("avatar", body(r, "avatar"));
            }
            return StubServer.ok(null);
        });
        // The YuHang domain's user/getTokenBySessionid: the session's user (PersonalInfo) with its token.
        s.route("GET", "/public/user/getTokenBySessionid", r -> {
            for (JsonElement e : s.store.getAsJsonArray("users")) {
                JsonObject user = e.getAsJsonObject();
                if (user.get("session_id").getAsString().equals(r.param("session_id"))) {
                    Map<String, Object> info = new LinkedHashMap<>();
                    info.put("token", user.get("token").getAsString());
                    info.put("session_id", user.get("session_id").getAsString());
                    JsonObject bean = new JsonObject();
                    for (String field : new String[]{"id", "uid", "userId", "nickname", "avatar", "mobile", "gender", "usedInvitationCode"}) {
                        bean.add(field, user.get(field));
                    }
                    info.put("user", bean);
                    return StubServer.ok(info);
                }
            }
            return fail("登录已失效");
        });
        s.route("GET", "/logout", r -> StubServer.ok(true));
        s.route("POST", "/user/addClientInfo", r -> StubServer.ok(null));
        s.route("POST", "/user/querySmsCountryList", r -> {
            JsonArray all = s.store.getAsJsonArray("accountCountries");
            int page = Integer.parseInt(firstOf(body(r, "page"), "1"));
            int limit = Integer.parseInt(firstOf(body(r, "limit"), "20"));
            JsonArray list = StubServer.page(all, page, limit);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalCount", all.size());
            data.put("currPage", page);
            data.put("pageSize", limit);
            data.put("list", list);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("success", true);
            bean.put("data", data);
            return bean;
        });
        s.route("POST", "/pointsv1/addLoginPoint", r -> {
            JsonObject user = s.user(r);
            if (user == null) {
                return fail("未登录");
            }
            return StubServer.ok(loginPoint(s, user));
        });
        s.route("POST", "/points/doAction", r -> {
            JsonObject user = s.user(r);
            if (user == null) {
                return fail("未登录");
            }
            JsonObject action = new JsonObject();
            action.addProperty("userId", user.get("id").getAsInt());
            action.addProperty("action", body(r, "action"));
            action.addProperty("dataId", body(r, "dataId"));
            s.store.getAsJsonArray("accountActions").add(action);
            return StubServer.ok(null);
        });
    }

    /** The user's streak: the first call of a day adds one day (a gap starts over). */
    private static Map<String, Object> loginPoint(StubServer s, JsonObject user) {
        JsonObject rules = s.store.getAsJsonObject("accountLoginPoints");
        String today = LocalDate.now().toString();
        JsonElement last = user.get("lastLoginDay");
        int days = user.has("continuousLoginNum") ? user.get("continuousLoginNum").getAsInt() : 0;
        boolean already = last != null && today.equals(last.getAsString());
        if (!already) {
            // A missing last day or yesterday extends the streak; any older day restarts it at 1.
            days = last == null || LocalDate.now().minusDays(1).toString().equals(last.getAsString()) ? days + 1 : 1;
            user.addProperty("continuousLoginNum", days);
            user.addProperty("lastLoginDay", today);
        }
        JsonArray points = rules.getAsJsonArray("points");
        JsonArray set = new JsonArray();
        for (int day = 1; day <= points.size(); day++) {
            JsonObject item = new JsonObject();
            item.addProperty("day", day);
            item.addProperty("point", points.get(day - 1).getAsInt());
            // With seven points and a nine-day streak, (9-1)%7+1 is 2: day 1 gets yesterday, day 2
            // gets today, and later days get an empty loginTime.
            int back = (days - 1) % points.size() + 1 - day;
            item.addProperty("loginTime", back >= 0 ? LocalDate.now().minusDays(back).toString() : "");
            set.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isLogin", already ? 1 : 0);
        data.put("loginCirculatory", rules.get("loginCirculatory").getAsInt());
        data.put("continuousLoginNum", days);
        data.put("tips", rules.get("tips").getAsString());
        data.put("point", points.get((days - 1) % points.size()).getAsInt());
        data.put("loginSet", set);
        return data;
    }

    /** The UserLoginBean of a stored user. */
    private static Map<String, Object> bean(JsonObject user) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("userId", user.get("id").getAsInt());
        bean.put("token", user.get("token").getAsString());
        bean.put("sessionId", user.get("session_id").getAsString());
        bean.put("nickName", user.get("nickname").getAsString());
        bean.put("avatar", user.get("avatar").getAsString());
        bean.put("mobile", user.get("mobile").getAsString());
        bean.put("usedInvitationCode", user.get("usedInvitationCode").getAsInt());
        bean.put("isBindMobile", user.get("mobile").getAsString().isEmpty() ? 0 : 1);
        return bean;
    }

    private static JsonObject newUser(StubServer s, String mobile) {
        JsonArray users = s.store.getAsJsonArray("users");
        int id = 0;
        for (JsonElement e : users) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        // Ids 1, 2 and 5 give 6, with token-6, session-6 and invitation code DT1006.
        id++;
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("uid", id);
        user.addProperty("userId", id);
        String national = national(mobile);
        user.addProperty("nickname", national.isEmpty() ? "用户" + id : "用户" + national.substring(national.length() - 4));
        user.addProperty("avatar", "");
        user.addProperty("mobile", national);
        user.addProperty("gender", "0");
        user.addProperty("password", "");
        user.addProperty("token", "token-" + id);
        user.addProperty("session_id", "session-" + id);
        user.addProperty("usedInvitationCode", 0);
        user.addProperty("invitationCode", "DT" + (1000 + id));
        users.add(user);
        sessionRoute(s, user);
        return user;
    }

    /** GET /user/getUserInfoBySessionId/{session}: the stored session's user. */
    private static void sessionRoute(StubServer s, JsonObject user) {
        s.route("GET", "/user/getUserInfoBySessionId/" + user.get("session_id").getAsString(), r -> StubServer.ok(bean(user)));
    }

    private static JsonObject byMobile(StubServer s, String mobile) {
        String national = national(mobile);
        for (JsonElement e : s.store.getAsJsonArray("users")) {
            // An empty number matches no one, so users created by social login without a mobile
            // are never found here.
            if (!national.isEmpty() && e.getAsJsonObject().get("mobile").getAsString().equals(national)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** An issued code is used once. */
    private static boolean codeMatches(JsonObject codes, StubServer.Request r) {
        String mobile = national(body(r, "mobile"));
        JsonElement code = codes.get(mobile);
        if (code == null || !code.getAsString().equals(body(r, "verifyCode"))) {
            return false;
        }
        // Removing the code makes it single use; a wrong guess leaves it in place.
        codes.remove(mobile);
        return true;
    }

    /** The national number: an SMS request may carry the dialing code in front ("86" + 11 digits). */
    private static String national(String mobile) {
        // A 13-digit 86 plus 11 digits keeps its last 11; shorter input passes unchanged, and null
        // becomes empty.
        return mobile == null ? "" : mobile.length() > 11 ? mobile.substring(mobile.length() - 11) : mobile;
    }

    /** A field of the JSON body (the app's @Body maps), else a form or query parameter. */
    private static String body(StubServer.Request r, String name) {
        if (r.body.startsWith("{")) {
            JsonElement v = new JsonParser().parse(r.body).getAsJsonObject().get(name);
            return v == null || v.isJsonNull() ? null : v.getAsString();
        }
        return r.param(name);
    }

    private static String firstOf(String... values) {
        for (String v : values) {
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static Map<String, Object> fail(String msg) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", 500);
        error.put("msg", msg);
        error.put("success", false);
        error.put("data", null);
        return error;
    }
}
