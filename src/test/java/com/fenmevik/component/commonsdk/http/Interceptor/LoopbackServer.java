/*
 * Runs a JDK HttpServer on the loopback address. Its one handler turns each request into a
 * Received holding the method, raw path, headers, UTF-8 body and decoded query, answers with the
 * current status and reply, and only then queues the record. Tests build addresses with url,
 * change the answer with reply, and take records in arrival order with next, which returns null
 * once its wait runs out. close stops the server without delay.
 */
package com.fenmevik.component.commonsdk.http.Interceptor;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Test helper: a loopback HTTP server (the JDK's) that keeps each request it receives and answers
 * every one with the status and JSON set last.
 */
public class LoopbackServer implements AutoCloseable {

    /** One request as the server received it. */
    public static class Received {
        public String method;
        public String path;
        public Headers headers;
        public String body;
        /** The decoded query parameters. */
        public final Map<String, String> query = new TreeMap<>();
    }

    private final HttpServer server;
    private final BlockingQueue<Received> received = new LinkedBlockingQueue<>();
    /**
     * volatile because reply writes these on the test thread while the server's handler threads
     * read them.
     */
    private volatile int status = 200;
    private volatile String reply = "{\"code\":200,\"msg\":\"ok\"}";

    public LoopbackServer() throws IOException {
        // Port 0 lets the system pick a free port, and url reads it back through getAddress.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            Received r = new Received();
            r.method = exchange.getRequestMethod();
            // The raw path is kept undecoded, so tests compare it with any percent-escapes intact.
            r.path = exchange.getRequestURI().getRawPath();
            r.headers = exchange.getRequestHeaders();
            r.body = read(exchange.getRequestBody());
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    // A pair without = is stored with an empty value. Names and values are
                    // URL-decoded, so + becomes a space, and a repeated name keeps its last value.
                    r.query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            // The record is queued only after the response has been written, so next never returns
            // a request that is still being answered.
            received.add(r);
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
    }

    public void reply(int status, String json) {
        // Applies to every request handled from now on, until changed again.
        this.status = status;
        this.reply = json;
    }

    /** The next request received within 10 s, or null. */
    public Received next() throws InterruptedException {
        return received.poll(10, TimeUnit.SECONDS);
    }

    /** The next request received within ms, or null. */
    public Received next(long ms) throws InterruptedException {
        return received.poll(ms, TimeUnit.MILLISECONDS);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Copies in 4 KB chunks until read returns no more bytes.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String decode(String text) throws UnsupportedEncodingException {
        return URLDecoder.decode(text, "UTF-8");
    }
}
