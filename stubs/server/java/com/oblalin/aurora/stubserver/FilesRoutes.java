// Part of the stand-in for the app's backend and the outside services it calls (see StubServer).
// Files: the file detail screen and the files a feed post can attach (a site's folders, or the
// files of every site the caller sees).
package com.oblalin.aurora.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.oblalin.aurora.stubserver.ServerState.*;

final class FilesRoutes extends Area {

    FilesRoutes(ServerState state) {
        super(state);
    }

    @Override
    void register(Router router) {
        router.post("/file/detail", this::detail);
        router.post("/folder/files", this::browse);
    }

    /**
     * Model.ContentDetails.File.File for {fileId, provider}: 404 unknown, 403 when its site is private
     * to others; a file of an outside provider (its provider given) is the one its search listed.
     */
    private Reply detail(Req r) {
        JsonObject f = s.files.get(r.first("fileId", "id"));
        if (f == null) return externalDetail(r);
        JsonObject site = s.site(J.s(f, "siteId"));
        if (!s.canSeeSite(r.user, site)) return Reply.forbidden();
        String id = J.s(f, "id");
        JsonObject item = shapes.file(f, r.user, r);
        JsonObject owner = s.person(J.s(f, "ownerId"));
        boolean video = J.b(f, "isVideo");
        JsonObject result = J.o("id", id, "title", J.s(f, "title"), "description", J.s(f, "description"), "context", "intranet",
                "fileType", J.s(f, "fileType"), "fileExtension", J.s(f, "fileExtension"), "size", J.i(f, "size", 0),
                "fileUrl", r.url("/files/" + id + "/download"), "externalLink", null, "latestPublishedVersionId", id + "-v1",
                "isImage", J.b(f, "isImage"), "isVideo", video, "imgFile", J.o("imgTHUMB720BY480URL", J.s(item, "thumbnailImg")),
                "thumbnailImg", J.s(item, "thumbnailImg"), "videoStatus", video ? shapes.videoStatus(J.s(f, "videoId"), false) : 0,
                "videoId", J.s(f, "videoId"), "provider", video ? "kaltura" : "intranet",
                "isLiked", s.rel.has(LIKE, id, r.user), "likedCount", s.rel.count(LIKE, id),
                "isBookmarked", s.rel.has(FAV_FILE, r.user, id), "owner", J.o("name", J.s(owner, "name"), "id", J.s(owner, "peopleId")),
                "modifiedAt", ServerState.iso(s.publishedAt(f)),
                "listOfSite", site == null ? new JsonArray() : J.a(List.of(J.o("name", J.s(site, "name"), "siteId", J.s(site, "siteId")))));
        return Reply.json(J.o("status", "success", "message", "", "result", result));
    }

    private Reply externalDetail(Req r) {
        String id = r.first("fileId", "id"), provider = r.str("provider");
        for (JsonObject x : J.objs(s.data, "externalFiles")) {
            if (!J.s(x, "id").equals(id) || provider == null || !provider.equalsIgnoreCase(J.s(x, "provider"))) continue;
            String extension = J.s(x, "fileExtension");
            JsonObject result = J.o("id", id, "title", J.s(x, "title"), "description", null, "context", J.s(x, "provider"),
                    "fileType", extension.toUpperCase(), "fileExtension", extension, "size", J.i(x, "size", 0),
                    "externalLink", r.url("/external/" + J.s(x, "provider") + "/" + id), "isImage", false,
                    "isLiked", false, "likedCount", 0, "isBookmarked", false, "owner", J.o("name", J.s(x, "ownerName")),
                    "modifiedAt", ServerState.iso(s.daysAgo(J.i(x, "daysAgo", 0))), "listOfSite", new JsonArray());
            return Reply.json(J.o("status", "success", "message", "", "result", result));
        }
        return Reply.notFound();
    }

    /**
     * Model.HomeFeed.Files.File for {siteId, directory, filter, term, fileType, nextPageToken, size}:
     * with a site, the sub-folders and files of the folder in directory (the site's top level when
     * directory is empty or the site itself); without one, the files of every site the caller sees.
     * filter "owned_by_me" keeps the caller's files, fileType image/video keeps those; the next
     * page token is text.
     */
    private Reply browse(Req r) {
        String siteId = r.str("siteId");
        String folder = r.first("directory", "folderId", "rootDirectory");
        JsonObject site = null;
        if (siteId != null && !siteId.isEmpty()) {
            site = s.site(siteId);
            if (site == null) return Reply.notFound();
            if (!s.canSeeSite(r.user, site)) return Reply.forbidden();
            siteId = J.s(site, "siteId");
            if (siteId.equals(folder) || J.s(site, "chatterGroupId").equals(folder)) folder = null;
        } else if (folder != null && s.site(folder) != null) {
            site = s.site(folder);
            if (!s.canSeeSite(r.user, site)) return Reply.forbidden();
            siteId = J.s(site, "siteId");
            folder = null;
        }
        if (folder != null && !folder.isEmpty() && !s.folders.containsKey(folder)) return Reply.notFound();
        String term = r.term(), fileType = r.str("fileType") == null ? "" : r.str("fileType").toLowerCase();
        boolean owned = r.str("filter") != null && r.str("filter").toLowerCase().contains("own");
        List<JsonObject> items = new ArrayList<>();
        if (site != null && !owned) {
            for (JsonObject d : s.folders.values()) {
                if (siteId.equals(J.s(d, "siteId")) && same(folder, J.s(d, "parentId")) && J.matches(term, J.s(d, "name"))) {
                    items.add(J.o("uniqueId", J.s(d, "id"), "id", J.s(d, "id"), "title", J.s(d, "name"), "postType", "folder",
                            "isFolder", true, "rootDirectory", folder, "siteId", siteId));
                }
            }
        }
        List<JsonObject> fileList = new ArrayList<>();
        for (JsonObject f : s.files.values()) {
            if (site == null ? !s.canSeeSite(r.user, s.site(J.s(f, "siteId")))
                    : !siteId.equals(J.s(f, "siteId")) || !same(folder, J.s(f, "folderId"))) continue;
            if (owned && !r.user.equals(J.s(f, "ownerId"))) continue;
            if (fileType.equals("image") && !J.b(f, "isImage") || fileType.equals("video") && !J.b(f, "isVideo")) continue;
            if (J.matches(term, J.s(f, "title"))) fileList.add(f);
        }
        fileList.sort(Comparator.comparing(f -> J.s(f, "title")));
        for (JsonObject f : fileList) {
            JsonObject o = shapes.file(f, r.user, r);
            o.addProperty("uniqueId", J.s(f, "id"));
            o.addProperty("postType", "file");
            o.addProperty("isFolder", false);
            items.add(o);
        }
        Shapes.Page page = Shapes.page(items, r, 16);
        return Reply.success(J.o("listOfItems", page.map(x -> x), "nextPageToken", page.next > 0 ? String.valueOf(page.next) : null));
    }

    private static boolean same(String a, String b) {
        return a == null || a.isEmpty() ? b == null : a.equals(b);
    }
}
