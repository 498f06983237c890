// Part of the stand-in for the app's backend and the outside services it calls (see StubServer).
// Video: the app server's side (upload session key, video status, status update, adding an
// uploaded video to a site's category) and the Kaltura API the app uploads to, at Kaltura's own
// paths (/api_v3/service/...): upload token, chunked upload (multipart), media entry, content.
// A session key (ks) from /video/upload-key is required by the Kaltura calls; a media entry whose
// content was added becomes playable at its first status check.
package com.oblalin.aurora.stubserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.UUID;

final class UploadRoutes extends Area {

    UploadRoutes(ServerState state) {
        super(state);
    }

    @Override
    void register(Router router) {
        router.post("/video/status", this::status);
        router.post("/video/status/update", this::statusUpdate);
        router.get("/video/upload-key", this::uploadKey);
        router.post("/video/category", this::category);
        router.post("/api_v3/service/uploadtoken/action/add", this::addUploadToken);
        router.post("/api_v3/service/uploadtoken/action/upload", this::upload);
        router.post("/api_v3/service/media/action/add", this::addEntry);
        router.post("/api_v3/service/media/action/addContent", this::addContent);
    }

    private JsonObject kaltura() {
        return J.obj(s.data, "kaltura");
    }

    /** VideoStatus for {entryId}: status 2 and MEDIA_ENTRY_STATUS_PLAYABLE once playable, 1 and PROCESSING before. */
    private Reply status(Req r) {
        String entryId = r.str("entryId");
        if (entryId == null || !s.videos.containsKey(entryId)) {
            return Reply.json(J.o("id", entryId, "code", "ENTRY_ID_NOT_FOUND", "message", "404"));
        }
        int status = shapes.videoStatus(entryId, true);
        return Reply.json(J.o("status", status, "id", entryId, "message", "",
                "result", J.o("mediaEntries", J.o("status", status == 2 ? "MEDIA_ENTRY_STATUS_PLAYABLE" : "MEDIA_ENTRY_STATUS_PROCESSING"))));
    }

    /** Follow: the app reports an entry's status (2 = playable). */
    private Reply statusUpdate(Req r) {
        JsonObject v = s.videos.get(r.str("entryId"));
        if (v == null) return Reply.notFound();
        if (r.num("status", 0) == 2) v.addProperty("status", "playable");
        return Reply.json(J.o("status", "success"));
    }

    /** GetKeyUploadVideo: a new Kaltura session (ks) for the caller, valid for the data file's sessionHours. */
    private Reply uploadKey(Req r) {
        JsonObject k = kaltura();
        String partnerId = J.s(k, "partnerId");
        String ks = "ks-" + UUID.randomUUID();
        long expiry = System.currentTimeMillis() / 1000 + J.i(k, "sessionHours", 24) * 3600L;
        s.kalturaSessions.put(ks, expiry);
        JsonObject token = J.o("objectType", "KalturaSessionInfo", "privileges", "edit:*", "expiry", expiry,
                "userId", r.user, "partnerId", partnerId, "sessionType", "0", "ks", ks);
        return Reply.success(J.o("playerUrl", r.url("/p/" + partnerId + "/embedIframeJs/uiconf_id/" + J.s(k, "uiconfId") + "?iframeembed=true"),
                "playerId", J.s(k, "playerId"), "subPartnerId", J.s(k, "subPartnerId"), "partnerId", J.i(k, "partnerId", 0),
                "uiconfId", J.s(k, "uiconfId"), "accessToken", token, "status", "Success", "key", ks));
    }

    /** AddVideoToCategoryResponse for {mediaParams: {id}, siteId?}: the entry is filed under the site (or the user's videos). */
    private Reply category(Req r) {
        JsonObject params = J.obj(r.json, "mediaParams");
        JsonObject entry = s.mediaEntries.get(J.s(params, "id"));
        if (entry == null) return Reply.notFound();
        String siteId = r.str("siteId");
        if (siteId != null && !siteId.isEmpty()) {
            JsonObject site = s.site(siteId);
            if (site == null) return Reply.notFound();
            if (!s.canSeeSite(r.user, site)) return Reply.forbidden();
        }
        entry.addProperty("category", siteId == null || siteId.isEmpty() ? "user:" + r.user : "site:" + siteId);
        return Reply.json(J.o("status", "success"));
    }

    /** Kaltura's error answer (HTTP 200, objectType KalturaAPIException), or null when the ks is valid. */
    private Reply checkSession(Req r) {
        Long expiry = s.kalturaSessions.get(r.str("ks"));
        if (expiry == null || expiry < System.currentTimeMillis() / 1000) return kalturaError("Invalid KS \"" + r.str("ks") + "\"");
        return null;
    }

    private static Reply kalturaError(String message) {
        return Reply.json(J.o("objectType", "KalturaAPIException", "message", message, "errorMessage", message));
    }

    private Reply addUploadToken(Req r) {
        Reply bad = checkSession(r);
        if (bad != null) return bad;
        String id = "0_" + s.newId("ut");
        long t = System.currentTimeMillis() / 1000;
        JsonObject token = J.o("id", id, "partnerId", J.i(kaltura(), "partnerId", 0), "userId", r.user, "status", 0,
                "fileName", null, "fileSize", null, "uploadedFileSize", "0", "createdAt", t, "updatedAt", t,
                "uploadUrl", r.url("/api_v3/service/uploadtoken/action/upload"), "autoFinalize", false, "objectType", "KalturaUploadToken");
        s.uploadTokens.put(id, token);
        return Reply.json(token);
    }

    /** UploadVideoFileResponse: one chunk (multipart part fileData); status 2 once the whole size arrived or the final chunk came, else 1. */
    private Reply upload(Req r) {
        Reply bad = checkSession(r);
        if (bad != null) return bad;
        JsonObject token = s.uploadTokens.get(r.str("uploadTokenId"));
        if (token == null) return kalturaError("Upload token id not found");
        byte[] part = r.part("fileData");
        if (part == null) return kalturaError("Missing fileData");
        ByteArrayOutputStream data = s.uploadedBytes.computeIfAbsent(J.s(token, "id"), k -> new ByteArrayOutputStream());
        if (r.num("resume", 0) != 1) data.reset();
        data.writeBytes(part);
        long uploaded = (r.num("resume", 0) == 1 ? r.num("resumeAt", 0) : 0) + part.length;
        long total = r.num("resumableTotalSize", (int) uploaded);
        token.addProperty("fileName", r.str("resumableFilename"));
        token.addProperty("fileSize", String.valueOf(total));
        token.addProperty("uploadedFileSize", String.valueOf(uploaded));
        token.addProperty("status", uploaded >= total || r.num("finalChunk", 0) == 1 ? 2 : 1);
        token.addProperty("updatedAt", System.currentTimeMillis() / 1000);
        return Reply.json(token);
    }

    /** A new media entry (objectType KalturaMediaEntry, no content yet); the app keeps its id. */
    private Reply addEntry(Req r) {
        Reply bad = checkSession(r);
        if (bad != null) return bad;
        JsonObject in = J.obj(r.json, "entry");
        String id = "0_" + s.newId("e");
        long t = System.currentTimeMillis() / 1000;
        JsonObject entry = J.o("id", id, "partnerId", J.i(kaltura(), "partnerId", 0), "userId", r.user, "status", 7,
                "name", J.s(in, "name", ""), "description", J.s(in, "description", ""), "mediaType", J.i(in, "mediaType", 1),
                "createdAt", t, "updatedAt", t, "rootEntryId", id, "objectType", "KalturaMediaEntry");
        s.mediaEntries.put(id, entry);
        return Reply.json(entry);
    }

    /** MediaParams: attaches a fully uploaded token to the entry; the video is then processing until its first status check. */
    private Reply addContent(Req r) {
        Reply bad = checkSession(r);
        if (bad != null) return bad;
        JsonObject entry = s.mediaEntries.get(r.str("entryId"));
        if (entry == null) return kalturaError("Entry id \"" + r.str("entryId") + "\" not found");
        JsonObject token = s.uploadTokens.get(J.s(J.obj(r.json, "resource"), "token"));
        if (token == null || J.i(token, "status", 0) != 2) return kalturaError("Upload token is not fully uploaded");
        String id = J.s(entry, "id");
        String partnerId = J.s(entry, "partnerId");
        long t = System.currentTimeMillis() / 1000;
        s.videos.put(id, J.o("entryId", id, "status", "processing", "playableAfterChecks", 1));
        s.uploadedBytes.put(id, s.uploadedBytes.get(J.s(token, "id")));
        JsonObject media = J.o("id", id, "name", J.s(entry, "name"), "description", J.s(entry, "description"),
                "mediaType", J.i(entry, "mediaType", 1), "conversionQuality", 0, "sourceType", "1",
                "dataUrl", r.url("/p/" + partnerId + "/sp/0/playManifest/entryId/" + id + "/format/url/protocol/http"),
                "downloadUrl", r.url("/p/" + partnerId + "/sp/0/playManifest/entryId/" + id + "/format/download/protocol/http"),
                "thumbnailUrl", r.url(Shapes.img("video", id)), "plays", 0, "views", 0, "duration", 0, "msDuration", 0,
                "partnerId", J.i(entry, "partnerId", 0), "userId", r.user, "creatorId", r.user, "status", 1,
                "moderationStatus", 6, "moderationCount", 0, "type", 1, "createdAt", J.i(entry, "createdAt", 0), "updatedAt", t,
                "rank", 0, "totalRank", 0, "votes", 0, "searchText", J.s(entry, "name"), "licenseType", -1, "version", 0,
                "accessControlId", 0, "replacementStatus", 0, "partnerSortValue", 0, "conversionProfileId", 0,
                "rootEntryId", id, "operationAttributes", List.of(), "entitledUsersEdit", "", "entitledUsersPublish", "",
                "entitledUsersView", "", "capabilities", "", "displayInSearch", "1", "objectType", "KalturaMediaEntry",
                "fileName", J.s(token, "fileName"), "fileSize", J.s(token, "fileSize"));
        entry.add("content", media);
        return Reply.json(media);
    }
}
