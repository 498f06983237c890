// Part of the stand-in for the app's backend and the outside services it calls (see StubServer).
// One answer: status, content type, body and extra headers.
package com.oblalin.aurora.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Reply {

    final int status;
    final String type;
    final byte[] body;
    final Map<String, String> headers = new LinkedHashMap<>();

    Reply(int status, String type, byte[] body) {
        this.status = status;
        this.type = type;
        this.body = body;
    }

    static Reply json(int status, JsonElement json) {
        return new Reply(status, "application/json; charset=UTF-8", J.GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    static Reply json(JsonElement json) {
        return json(200, json);
    }

    /** The app's envelope: {"status":"success","message":"","result":...,"responseTimeStamp":...}. */
    static Reply success(JsonElement result) {
        JsonObject o = J.o("status", "success", "message", "", "result", result);
        o.addProperty("responseTimeStamp", String.valueOf(System.currentTimeMillis()));
        return json(o);
    }

    /**
     * A failure the app handles: HTTP 200 with status "error" and the code as the message. The
     * repositories pass the message to BaseRepository.handleError (403 and 404 become their own
     * errors, anything else "Genric"), and the screens parse "404"/"403" out of the message; a
     * non-2xx status below 500 is dropped by most repositories without any answer.
     */
    static Reply error(String code) {
        return json(J.o("status", "error", "message", code, "result", null,
                "responseTimeStamp", String.valueOf(System.currentTimeMillis())));
    }

    static Reply notFound() {
        return error("404");
    }

    static Reply forbidden() {
        return error("403");
    }

    static Reply text(int status, String type, String text) {
        return new Reply(status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    static Reply redirect(String location) {
        Reply r = new Reply(302, "text/plain; charset=UTF-8", new byte[0]);
        r.headers.put("Location", location);
        return r;
    }
}
