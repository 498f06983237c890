// Part of the stand-in for the app's backend and the outside services it calls (see StubServer).
// Maps "METHOD /path" (or a path prefix) to the handler an area registered for it.
package com.oblalin.aurora.stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class Router {

    interface Handler {
        Reply handle(Req req) throws Exception;
    }

    private final Map<String, Handler> exact = new LinkedHashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();

    void get(String path, Handler h) {
        add("GET", path, h);
    }

    void post(String path, Handler h) {
        add("POST", path, h);
    }

    void add(String method, String path, Handler h) {
        String key = method + " " + path;
        if (exact.put(key, h) != null) throw new IllegalStateException("registered twice: " + key);
    }

    /** Every path under the prefix, any method. */
    void prefix(String prefix, Handler h) {
        prefixes.put(prefix, h);
    }

    /** The handler, or null when the path is unknown; a known path with another method gives 405. */
    Handler find(String method, String path) {
        Handler h = exact.get(method + " " + path);
        if (h != null) return h;
        for (Map.Entry<String, Handler> e : prefixes.entrySet()) {
            if (path.startsWith(e.getKey())) return e.getValue();
        }
        for (String key : exact.keySet()) {
            if (key.substring(key.indexOf(' ') + 1).equals(path)) {
                return req -> Reply.json(405, J.o("status", "error", "message", "405"));
            }
        }
        return null;
    }

    Iterable<String> routes() {
        return exact.keySet();
    }
}
