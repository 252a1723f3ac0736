package com.veldazo.dongtou.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The stub server of the start and the tests: one HTTP server on loopback (the JDK's HttpServer)
 * answering the app's endpoints from an in-memory store seeded from stubs/server/seed.json.
 * Each domain of the host settings (com.fenmevik.res) is a path prefix under the server root
 * (/fusion/..., /public/...); requests to the fixed base URL of commonsdk's GlobalConfiguration
 * arrive through the JVM's HTTP proxy setting with their own paths. "{server}" in the seed is this
 * server's root. GET /_stub/requests lists the requests received so far.
 */
public class StubServer {

    /** Port of the server root that the setting com.fenmevik.res.AppSettings reads. */
    public static final int PORT = java.net.URI.create(System.getProperty(
            com.fenmevik.res.AppSettings.SERVER_PROPERTY, com.fenmevik.res.AppSettings.DEFAULT_SERVER)).getPort();
    public static final String ROOT = "http://127.0.0.1:" + PORT + "/";

    /** One endpoint: answers a request with a JSON-able value, or bytes via Reply. */
    public interface Endpoint {
        Object handle(Request request) throws Exception;
    }

    public static class Request {
        public String method;
        public String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> form = new LinkedHashMap<>();
        public Map<String, List<String>> headers;
        public String body = "";

        public String param(String name) {
            return form.containsKey(name) ? form.get(name) : query.get(name);
        }
    }

    /** A raw answer: status, content type and bytes. */
    public static class Reply {
        final int status;
        final String type;
        final byte[] bytes;

        public Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static StubServer running;

    final JsonObject store;
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    private final List<String> received = new ArrayList<>();
    private final Gson gson = new Gson();

    private StubServer(JsonObject store) {
        this.store = store;
        route("GET", "/_stub/requests", r -> {
            synchronized (received) {
                return new ArrayList<>(received);
            }
        });
        StartEndpoints.register(this);
        HomeEndpoints.register(this);
        SearchEndpoints.register(this);
        DetailEndpoints.register(this);
        MineEndpoints.register(this);
        NewsPagesEndpoints.register(this);
        MediaEndpoints.register(this);
        AccountEndpoints.register(this);
        CommunityEndpoints.register(this);
        FactEndpoints.register(this);
        TvEndpoints.register(this);
    }

    /**
     * Starts the server once per JVM and points the JVM's HTTP proxy at it. Where another class
     * loader of this JVM already started it, that server goes on answering.
     */
    public static synchronized void start() throws IOException {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(PORT));
        if (running != null) {
            return;
        }
        StubServer stub = new StubServer(seed());
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        } catch (BindException e) {
            if (System.getProperty("stub.server.running") != null) {
                running = stub;
                return;
            }
            throw e;
        }
        server.createContext("/", stub::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        System.setProperty("stub.server.running", "true");
        running = stub;
    }

    private static JsonObject seed() throws IOException {
        File file = new File(System.getProperty("user.dir"), "stubs/server/seed.json");
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        return new JsonParser().parse(text.replace("{server}", ROOT)).getAsJsonObject();
    }

    public void route(String method, String path, Endpoint endpoint) {
        endpoints.put(method + " " + path, endpoint);
    }

    /** The store's value under key, e.g. "privacy". */
    public JsonElement get(String key) {
        return store.get(key);
    }

    /** The usual envelope the app's BaseEntity parses. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", 200);
        map.put("msg", "success");
        map.put("success", true);
        map.put("data", data);
        return map;
    }

    /**
     * The user of the store's "users" whose session id or token the request carries (headers
     * sessionId, token or Authorization, or the same-named parameters), or null. The app marks
     * some requests with a header "token: true" and sends the token itself as a parameter.
     */
    public JsonObject user(Request request) {
        List<String> keys = new ArrayList<>();
        for (String name : new String[]{"sessionId", "token", "Authorization"}) {
            List<String> header = request.headers == null ? null : request.headers.get(name);
            String value = header == null || header.isEmpty() ? null : header.get(0);
            keys.add(value == null ? null : value.substring(value.lastIndexOf(' ') + 1));
            keys.add(request.param(name));
        }
        for (JsonElement e : store.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (keys.contains(u.get("session_id").getAsString()) || keys.contains(u.get("token").getAsString())) {
                return u;
            }
        }
        return null;
    }

    /** The elements of page (from 1) of all, size to a page. */
    public static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** Elements of a stored array whose fields equal the given request values (null matches all). */
    public JsonArray filter(String key, Map<String, String> match) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.getAsJsonArray(key)) {
            boolean all = true;
            for (Map.Entry<String, String> m : match.entrySet()) {
                JsonElement v = e.getAsJsonObject().get(m.getKey());
                if (m.getValue() != null && (v == null || !v.getAsString().equals(m.getValue()))) {
                    all = false;
                }
            }
            if (all) {
                out.add(e);
            }
        }
        return out;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request();
        try {
            request.method = exchange.getRequestMethod();
            request.path = exchange.getRequestURI().getPath();
            request.headers = exchange.getRequestHeaders();
            parse(exchange.getRequestURI().getRawQuery(), request.query);
            request.body = read(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(request.body, request.form);
            }
            if (!request.path.startsWith("/_stub/")) {
                synchronized (received) {
                    String q = exchange.getRequestURI().getRawQuery();
                    received.add(request.method + " " + request.path + (q == null ? "" : "?" + q));
                }
            }
            Endpoint endpoint = endpoints.get(request.method + " " + request.path);
            Object result = endpoint == null ? null : endpoint.handle(request);
            if (result == null) {
                Map<String, Object> error = new LinkedHashMap<>();
                error.put("code", 404);
                error.put("msg", "no such endpoint: " + request.method + " " + request.path);
                send(exchange, new Reply(404, "application/json; charset=utf-8", gson.toJson(error).getBytes(StandardCharsets.UTF_8)));
            } else if (result instanceof Reply) {
                send(exchange, (Reply) result);
            } else {
                send(exchange, new Reply(200, "application/json; charset=utf-8", gson.toJson(result).getBytes(StandardCharsets.UTF_8)));
            }
        } catch (Exception e) {
            send(exchange, new Reply(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8)));
        }
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    private static void parse(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The requests received so far ("METHOD /path?query"), read over HTTP from whichever loader runs it. */
    public static List<String> received() throws IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(ROOT + "_stub/requests")
                .openConnection(java.net.Proxy.NO_PROXY);
        try (InputStreamReader reader = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            List<String> list = new ArrayList<>();
            for (JsonElement e : new JsonParser().parse(reader).getAsJsonArray()) {
                list.add(e.getAsString());
            }
            return list;
        } finally {
            c.disconnect();
        }
    }
}
