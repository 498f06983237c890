// Part of the stand-in for the app's backend and the outside services it calls (see StubServer).
// Small helpers to build and read Gson trees, so that the route classes stay short.
package com.oblalin.aurora.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

final class J {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private J() {
    }

    /** An object from key/value pairs; values may be JsonElements, strings, numbers, booleans, collections or null. */
    static JsonObject o(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            o.add((String) keyValues[i], el(keyValues[i + 1]));
        }
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), el(e.getValue()));
            return o;
        }
        return GSON.toJsonTree(v);
    }

    static JsonArray a(Collection<?> items) {
        return (JsonArray) el(items);
    }

    /** The member as text: strings as they are, numbers and booleans printed, null/absent/JSON null as null. */
    static String s(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String s(JsonObject o, String key, String def) {
        String v = s(o, key);
        return v == null ? def : v;
    }

    static int i(JsonObject o, String key, int def) {
        String v = s(o, key);
        if (v == null) return def;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean b(JsonObject o, String key) {
        return "true".equalsIgnoreCase(s(o, key));
    }

    static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    static List<JsonObject> objs(JsonObject o, String key) {
        List<JsonObject> list = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) if (e.isJsonObject()) list.add(e.getAsJsonObject());
        }
        return list;
    }

    static List<String> strs(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) if (!e.isJsonNull()) list.add(e.getAsString());
        }
        return list;
    }

    /** True when the text contains the term, ignoring case; an empty term matches everything. */
    static boolean matches(String term, String... texts) {
        if (term == null || term.isEmpty()) return true;
        String t = term.toLowerCase();
        for (String text : texts) {
            if (text != null && text.toLowerCase().contains(t)) return true;
        }
        return false;
    }

    /** Text of an HTML fragment without its tags. */
    static String plain(String html) {
        return html == null ? "" : html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
    }
}
