package com.veldazo.dongtou.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the 我的 tab (issue 11): the server-driven menu of the profile settings and the
 * points of the session's user (stored per sessionId under minePoints; none without a session).
 */
final class MineEndpoints {

    private MineEndpoints() {
    }

    static void register(StubServer s) {
        s.route("GET", "/fusion/products/getProfileSettings", r -> StubServer.ok(s.get("mineProfileSettings")));
        s.route("POST", "/points/queryMyPoints", r -> {
            List<String> session = r.headers.get("sessionId");
            if (session == null || session.isEmpty()) {
                Map<String, Object> error = new LinkedHashMap<>();
                error.put("code", 401);
                error.put("msg", "未登录");
                error.put("success", false);
                return error;
            }
            JsonObject points = s.get("minePoints").getAsJsonObject();
            JsonElement total = points.get(session.get(0));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("integration", total == null ? 0 : total.getAsInt());
            return StubServer.ok(data);
        });
    }
}
