// Part of the stand-in for the app's backend and the outside services it calls (see StubServer).
// One request: path, query parameters, JSON (or form) body, caller and the server's own address.
// A value is looked up in the query first and then in the body, because the app sends the same
// keys either way (Map parameters are query parameters, String parameters are JSON bodies).
package com.oblalin.aurora.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

final class Req {

    final String method;
    final String path;
    final Map<String, String> query;
    final byte[] bodyBytes;
    final String body;
    /** The body as a JSON object; a form-encoded body is read into one too; otherwise empty. */
    final JsonObject json;
    final String contentType;
    final String authorization;
    final String referer;
    /** http://host:port of this server as the caller reached it, without a trailing slash. */
    final String base;
    /** peopleId of the caller (from the bearer token, else the data file's signed-in user). */
    String user;

    Req(String method, String path, Map<String, String> query, byte[] bodyBytes, String contentType,
        String authorization, String referer, String base) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.bodyBytes = bodyBytes;
        this.body = new String(bodyBytes, StandardCharsets.UTF_8);
        this.contentType = contentType == null ? "" : contentType;
        this.authorization = authorization;
        this.referer = referer;
        this.base = base;
        this.json = parseBody(body, this.contentType);
    }

    static Req of(HttpExchange ex) throws IOException {
        byte[] bytes;
        try (InputStream in = ex.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        return new Req(ex.getRequestMethod().toUpperCase(), ex.getRequestURI().getPath(),
                parseForm(ex.getRequestURI().getRawQuery()), bytes,
                ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestHeaders().getFirst("Authorization"),
                ex.getRequestHeaders().getFirst("Referer"), "http://" + host);
    }

    private static JsonObject parseBody(String body, String contentType) {
        String t = body.trim();
        if (t.startsWith("{")) {
            try {
                JsonElement e = JsonParser.parseString(t);
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON after all: fall through
            }
        }
        JsonObject o = new JsonObject();
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            for (Map.Entry<String, String> e : parseForm(t).entrySet()) o.addProperty(e.getKey(), e.getValue());
        }
        return o;
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** The value under key, query first, then body; "null" and absent give null. */
    String str(String key) {
        String v = query.containsKey(key) ? query.get(key) : J.s(json, key);
        return v == null || v.equals("null") ? null : v;
    }

    /** The first of the keys that has a non-empty value. */
    String first(String... keys) {
        for (String k : keys) {
            String v = str(k);
            if (v != null && !v.isEmpty()) return v;
        }
        return null;
    }

    int num(String key, int def) {
        String v = str(key);
        if (v == null) return def;
        try {
            return (int) Double.parseDouble(v.trim().replace("\"", ""));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    boolean flag(String key) {
        return "true".equalsIgnoreCase(str(key));
    }

    /**
     * The search term: the app sends it plain, JSON-escaped or wrapped in an extra pair of quotes
     * (the site search sends "\"word\""); all give the bare word.
     */
    String term() {
        String t = str("term");
        if (t == null) return "";
        t = t.trim();
        if (t.length() >= 2 && t.startsWith("\"") && t.endsWith("\"")) t = t.substring(1, t.length() - 1);
        return t.replace("\\\"", "\"").replace("\\\\", "\\").trim();
    }

    /** Page start: nextPageToken is the offset of the next page; absent, empty, "null" or negative is 0. */
    int offset() {
        return Math.max(0, num("nextPageToken", 0));
    }

    int size(int def) {
        int s = num("size", def);
        return s > 0 ? s : def;
    }

    /** The bytes of the multipart/form-data part with that name, or null. */
    byte[] part(String name) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return null;
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(bodyBytes, StandardCharsets.ISO_8859_1);
        int at = 0;
        while ((at = text.indexOf(boundary, at)) >= 0) {
            int headersEnd = text.indexOf("\r\n\r\n", at);
            int next = headersEnd < 0 ? -1 : text.indexOf("\r\n" + boundary, headersEnd);
            if (next < 0) return null;
            if (text.substring(at, headersEnd).contains("name=\"" + name + "\"")) {
                return Arrays.copyOfRange(bodyBytes, headersEnd + 4, next);
            }
            at = next + 2;
        }
        return null;
    }

    /** Absolute address of a path served here; full URLs are kept as they are. */
    String url(String pathOrUrl) {
        if (pathOrUrl == null || pathOrUrl.isEmpty()) return pathOrUrl;
        if (pathOrUrl.startsWith("http://") || pathOrUrl.startsWith("https://")) return pathOrUrl;
        return base + (pathOrUrl.startsWith("/") ? pathOrUrl : "/" + pathOrUrl);
    }
}
