package com.veldazo.dongtou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Endpoints of the start: privacy policy, client registration, adverts, report switches,
 * newest app version, and the files and pages they link to.
 */
final class StartEndpoints {

    /** Registered clients: device id to hash id, kept while the server runs. */
    private static final Map<String, String> clients = new LinkedHashMap<>();

    private StartEndpoints() {
    }

    static void register(StubServer s) {
        s.route("GET", "/fusion/products/getPolicy", r -> StubServer.ok(s.get("privacy")));
        s.route("GET", "/fusion/ads/getAds", r -> {
            Map<String, String> match = new LinkedHashMap<>();
            match.put("appId", r.param("appId"));
            match.put("adType", r.param("adType"));
            return StubServer.ok(s.filter("adverts", match));
        });
        s.route("GET", "/fusion/products/getAppVersion", r -> {
            Map<String, String> match = new LinkedHashMap<>();
            match.put("appId", r.param("appId"));
            match.put("platform", r.param("platform"));
            JsonArray versions = s.filter("appVersions", match);
            return StubServer.ok(versions.size() == 0 ? null : versions.get(versions.size() - 1));
        });
        s.route("POST", "/public/client", r -> {
            String device = r.param("device_id");
            if (device == null || device.isEmpty()) {
                return StubServer.ok(null);
            }
            Map<String, String> entity = new LinkedHashMap<>();
            synchronized (clients) {
                String hash = clients.get(device);
                if (hash == null) {
                    hash = hash(device + "#" + clients.size());
                    clients.put(device, hash);
                }
                entity.put("hash_id", hash);
            }
            return entity;
        });
        s.route("GET", "/public/visit/report", r -> StubServer.ok(s.get("report")));
        for (Map.Entry<String, JsonElement> page : s.get("pages").getAsJsonObject().entrySet()) {
            byte[] html = page.getValue().getAsString().getBytes(StandardCharsets.UTF_8);
            s.route("GET", "/fusion/pages/" + page.getKey(), r -> new StubServer.Reply(200, "text/html; charset=utf-8", html));
        }
        for (Map.Entry<String, JsonElement> file : s.get("files").getAsJsonObject().entrySet()) {
            JsonObject f = file.getValue().getAsJsonObject();
            s.route("GET", "/files/" + file.getKey(), r -> new StubServer.Reply(200, f.get("type").getAsString(), content(f)));
        }
    }

    private static byte[] content(JsonObject f) throws Exception {
        if (f.has("text")) {
            return f.get("text").getAsString().getBytes(StandardCharsets.UTF_8);
        }
        int rgb = Integer.parseInt(f.get("color").getAsString().substring(1), 16);
        return solidPng(f.get("width").getAsInt(), f.get("height").getAsInt(), rgb);
    }

    /** A PNG of one colour, for the made-up pictures the seed names. */
    private static byte[] solidPng(int w, int h, int rgb) throws Exception {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + w * 3];
            for (int x = 0; x < w; x++) {
                row[1 + x * 3] = (byte) (rgb >> 16);
                row[2 + x * 3] = (byte) (rgb >> 8);
                row[3 + x * 3] = (byte) rgb;
            }
            for (int y = 0; y < h; y++) {
                z.write(row);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        ihdr.write(int4(w));
        ihdr.write(int4(h));
        ihdr.write(new byte[]{8, 2, 0, 0, 0});
        chunk(png, "IHDR", ihdr.toByteArray());
        chunk(png, "IDAT", raw.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws Exception {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(int4(data.length));
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int4((int) crc.getValue()));
    }

    private static byte[] int4(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    private static String hash(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            sb.append(String.format("%02x", d[i]));
        }
        return sb.toString();
    }
}
