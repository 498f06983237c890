// Part of the stand-in for the app's backend and the outside services it calls (see StubServer).
// Global search: sites, people, content, files, native videos, and the external file providers
// (Google Drive, Dropbox, OneDrive, SharePoint, Box, CRM). Every search matches the term,
// ignoring case, in names, titles, descriptions and text, and only returns what the caller may see.
package com.oblalin.aurora.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class SearchRoutes extends Area {

    SearchRoutes(ServerState state) {
        super(state);
    }

    @Override
    void register(Router router) {
        router.post("/search/sites", this::sites);
        router.post("/search/people", this::people);
        router.post("/search/content", this::content);
        router.post("/search/files", this::files);
        router.post("/search/files/external", this::external);
        router.post("/search/videos", this::videos);
        router.prefix("/external/", this::externalPage);
    }

    private Reply sites(Req r) {
        String term = r.term();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject site : s.sites.values()) if (J.matches(term, J.s(site, "name"), J.s(site, "description"))) list.add(site);
        Shapes.Page page = Shapes.page(list, r, 16);
        return Reply.success(J.o("listOfItems", page.map(x -> shapes.site(x, r.user, r)), "nextPageToken", page.next,
                "totalRecords", list.size()));
    }

    private Reply people(Req r) {
        String term = r.term();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : s.people.values()) {
            if (J.matches(term, J.s(p, "name"), J.s(p, "title"), J.s(p, "department"), J.s(p, "location"), J.s(p, "email"),
                    J.s(p, "about"), expertise(J.s(p, "peopleId")))) list.add(p);
        }
        Shapes.Page page = Shapes.page(list, r, 16);
        return Reply.success(J.o("listOfItems", page.map(p -> shapes.person(p, r.user, r)), "nextPageToken", page.next,
                "totalRecords", list.size()));
    }

    /** The names of a person's expertise (a profile's expertise searches for its name). */
    private String expertise(String peopleId) {
        StringBuilder names = new StringBuilder();
        for (String key : s.rel.subjects(ServerState.ENDORSE, peopleId + "/")) {
            names.append(J.s(s.expertise.get(key.substring(key.indexOf('/') + 1)), "name")).append(' ');
        }
        return names.toString();
    }

    /** ContentSearch: visible published content (of siteId, category and type when given), newest first. */
    private Reply content(Req r) {
        String term = r.term(), siteId = r.str("siteId"), category = r.str("category"), type = r.str("type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : s.visibleContents(r.user)) {
            if (siteId != null && !siteId.isEmpty() && !siteId.equals(J.s(c, "siteId"))) continue;
            if (category != null && !category.isEmpty() && !category.equals(J.s(J.obj(c, "category"), "categoryId"))) continue;
            if (type != null && !type.isEmpty() && !type.equalsIgnoreCase(J.s(c, "type"))) continue;
            if (J.matches(term, J.s(c, "title"), J.s(c, "excerpt"), J.plain(J.s(c, "body")), String.join(" ", J.strs(c, "topics")))) list.add(c);
        }
        Shapes.Page page = Shapes.page(list, r, 16);
        return Reply.success(J.o("listOfItems", page.map(c -> shapes.content(c, r.user, r)), "nextPageToken", page.next,
                "totalRecords", list.size()));
    }

    /** FavoriteListing (files): files of the sites the caller may see. */
    private Reply files(Req r) {
        String term = r.term();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : s.files.values()) {
            if (s.canSeeSite(r.user, s.site(J.s(f, "siteId"))) && J.matches(term, J.s(f, "title"), J.s(f, "description"))) list.add(f);
        }
        Shapes.Page page = Shapes.page(list, r, 16);
        return Reply.success(J.o("files", page.map(f -> shapes.file(f, r.user, r)), "nextPageTokenFile", page.next,
                "totalRecords", list.size()));
    }

    /** File_Search: files of one external provider, named by section (BoxFile, DropboxFile, GoogleDriveFile, OneDriveFile, SharePointFile, CrmFile). */
    private Reply external(Req r) {
        String section = r.first("section", "provider");
        if (section == null) return Reply.error("400");
        String provider = section.toLowerCase().replaceAll("[^a-z]", "").replaceAll("files?$", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : J.objs(s.data, "externalFiles")) {
            if (provider.equals(J.s(x, "provider")) && J.matches(r.term(), J.s(x, "title"))) list.add(x);
        }
        Shapes.Page page = Shapes.page(list, r, 16);
        return Reply.success(J.o("listOfItems", page.map(x -> J.o("id", J.s(x, "id"), "externalFileId", J.s(x, "id"),
                        "title", J.s(x, "title"), "name", J.s(x, "title") + "." + J.s(x, "fileExtension"),
                        "fileExtension", J.s(x, "fileExtension"), "size", J.i(x, "size", 0), "provider", J.s(x, "provider"),
                        "context", J.s(x, "provider"), "owner", J.o("name", J.s(x, "ownerName")),
                        "modifiedAt", ServerState.iso(s.daysAgo(J.i(x, "daysAgo", 0))),
                        "url", r.url("/external/" + J.s(x, "provider") + "/" + J.s(x, "id")))),
                "nextPageToken", page.next, "nextPageTokenString", page.next > 0 ? String.valueOf(page.next) : null));
    }

    /** The outside provider's own page of one of its files (/external/<provider>/<id>), where its links lead. */
    private Reply externalPage(Req r) {
        String[] parts = r.path.split("/");
        for (JsonObject x : J.objs(s.data, "externalFiles")) {
            if (parts.length == 4 && parts[2].equals(J.s(x, "provider")) && parts[3].equals(J.s(x, "id"))) {
                return Reply.text(200, "text/html; charset=UTF-8", "<html><body><h1>" + J.s(x, "title") + "." + J.s(x, "fileExtension")
                        + "</h1><p>" + J.s(x, "ownerName") + "</p></body></html>");
            }
        }
        return Reply.text(404, "text/plain; charset=UTF-8", "no such file");
    }

    /** VideoSearchResultModel: native videos (video files and album videos) the caller may see; tokens are text. */
    private Reply videos(Req r) {
        String term = r.term();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : s.files.values()) {
            if (!J.b(f, "isVideo") || !s.canSeeSite(r.user, s.site(J.s(f, "siteId")))) continue;
            if (!J.matches(term, J.s(f, "title"), J.s(f, "description"))) continue;
            JsonObject owner = s.person(J.s(f, "ownerId"));
            list.add(video(r, J.s(f, "id"), J.s(f, "videoId"), J.s(f, "title") + "." + J.s(f, "fileExtension"), J.s(f, "title"),
                    J.i(f, "size", 0), owner, s.publishedAt(f)));
        }
        for (JsonObject m : s.media.values()) {
            JsonObject album = s.contents.get(s.mediaAlbum.get(J.s(m, "id")));
            if (!J.b(m, "isVideo") || album == null || !s.canSeeContent(r.user, album)) continue;
            if (!J.matches(term, J.s(m, "description"), J.s(album, "title"))) continue;
            list.add(video(r, J.s(m, "id"), J.s(m, "videoId"), J.s(m, "description"), J.s(m, "description"), 0,
                    s.person(J.s(m, "authorId")), s.daysAgo(J.i(m, "daysAgo", 0))));
        }
        Shapes.Page page = Shapes.page(list, r, 16);
        return Reply.success(J.o("totalRecords", String.valueOf(list.size()), "listOfItems", page.map(x -> x),
                "nextPageToken", page.next > 0 ? String.valueOf(page.next) : null));
    }

    private JsonObject video(Req r, String id, String entryId, String name, String title, int size, JsonObject owner, long at) {
        JsonObject item = J.o("id", entryId, "fileId", id, "name", name, "title", title, "type", "video", "size", size,
                "provider", "kaltura", "context", "kaltura", "thumbnailImg", r.url(Shapes.img("video", entryId)),
                "url", r.url("/video/" + entryId + "?fileId=" + entryId), "modifiedAt", ServerState.iso(at), "onlyPDFDownload", false,
                "isDownloadableOniOS", true, "owner", owner == null ? null : J.o("id", J.s(owner, "peopleId"),
                        "name", J.s(owner, "name"), "url", r.url("/people/" + J.s(owner, "peopleId"))));
        return J.o("itemType", "video", "item", item);
    }
}
