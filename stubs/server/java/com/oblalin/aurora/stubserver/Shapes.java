// Part of the stand-in for the app's backend and the outside services it calls (see StubServer).
// The JSON shapes that several areas share (a person, a site, a content item, a file, a campaign),
// with the Gson names of the app's model classes, computed for the caller from the stored state.
package com.oblalin.aurora.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import static com.oblalin.aurora.stubserver.ServerState.*;

final class Shapes {

    private final ServerState s;

    Shapes(ServerState state) {
        this.s = state;
    }

    /** One page of a list: the items and the offset of the next page (0 when this is the last one). */
    static final class Page {
        final List<JsonObject> items;
        final int next;

        Page(List<JsonObject> items, int next) {
            this.items = items;
            this.next = next;
        }

        JsonArray map(Function<JsonObject, JsonObject> f) {
            JsonArray a = new JsonArray();
            for (JsonObject o : items) a.add(f.apply(o));
            return a;
        }
    }

    /** The page asked for by nextPageToken (an offset) and size. */
    static Page page(List<JsonObject> all, Req r, int defaultSize) {
        int from = Math.min(r.offset(), all.size());
        int to = Math.min(all.size(), from + r.size(defaultSize));
        return new Page(new ArrayList<>(all.subList(from, to)), to < all.size() ? to : 0);
    }

    static String img(String kind, String id) {
        return "/media/" + kind + "/" + id + ".png";
    }

    // ---- people ----

    /** peopleListing.ListOfItem and the people tab's PeopleTabModel (people lists, search, favourites, site members). */
    JsonObject person(JsonObject p, String user, Req r) {
        String id = J.s(p, "peopleId");
        String img = photo(p, r);
        return J.o("peopleId", id, "id", id, "sfUserId", J.s(p, "sfUserId"), "name", J.s(p, "name"),
                "nickname", J.s(p, "name").split(" ")[0], "title", J.s(p, "title"), "department", J.s(p, "department"),
                "location", J.s(p, "location"), "city", J.s(p, "location"), "address", J.s(p, "location"),
                "companyName", J.s(s.org, "name"), "email", J.s(p, "email"), "phone", J.s(p, "phone"), "mobile", J.s(p, "mobile"),
                "hireDate", J.s(p, "hireDate"), "birthday", J.s(p, "birthday"), "about", J.s(p, "about"),
                "img", img, "profileImg", img, "mediumPhotoUrl", img, "smallPhotoUrl", img, "url", r.url("/people/" + id),
                "userCategory", J.s(p, "category"), "isActive", true, "canFollow", !id.equals(user),
                "isFavorited", s.rel.has(FAV_PERSON, user, id), "isFollowing", s.rel.has(FOLLOWS, user, id),
                "userType", "", "owner_member", "", "itemType", "peopleList");
    }

    /** Address of a person's photo, with the version of the last uploaded one. */
    static String photo(JsonObject p, Req r) {
        int v = J.i(p, "peopleVersion", 0);
        return r.url(img("people", J.s(p, "peopleId"))) + (v > 0 ? "?v=" + v : "");
    }

    /** contentdetail.models.Attending. */
    JsonObject attending(JsonObject p, Req r) {
        String id = J.s(p, "peopleId");
        return J.o("peopleId", id, "sfUserId", J.s(p, "sfUserId"), "name", J.s(p, "name"), "img", photo(p, r),
                "location", J.s(p, "location"), "title", J.s(p, "title"), "department", J.s(p, "department"));
    }

    /** Author blocks ({id, peopleId, name, img}). */
    JsonObject author(String peopleId, Req r) {
        JsonObject p = s.person(peopleId);
        if (p == null) return null;
        return J.o("id", peopleId, "peopleId", peopleId, "sfUserId", J.s(p, "sfUserId"), "name", J.s(p, "name"),
                "img", photo(p, r));
    }

    // ---- sites ----

    JsonObject category(String categoryId) {
        JsonObject c = s.siteCategories.get(categoryId);
        if (c == null) return null;
        return J.o("id", categoryId, "categoryId", categoryId, "name", J.s(c, "name"));
    }

    /** siteListing.Latest (site grids and lists, site search, favourite sites). */
    JsonObject site(JsonObject site, String user, Req r) {
        String id = J.s(site, "siteId");
        boolean member = s.rel.has(MEMBER, id, user);
        boolean manager = s.isSiteManager(user, id);
        boolean isPublic = "public".equals(J.s(site, "access"));
        String img = r.url(img("sites", id));
        JsonObject cat = category(J.s(site, "categoryId"));
        boolean hasContent = false, hasEvents = false, hasAlbums = false, hasPages = false;
        for (JsonObject c : s.contents.values()) {
            if (!id.equals(J.s(c, "siteId")) || !"published".equals(J.s(c, "status"))) continue;
            hasContent = true;
            String type = J.s(c, "type");
            hasEvents |= "event".equals(type);
            hasAlbums |= "album".equals(type);
            hasPages |= "page".equals(type);
        }
        return J.o("siteId", id, "id", id, "chatterGroupId", J.s(site, "chatterGroupId"), "name", J.s(site, "name"),
                "title", J.s(site, "name"), "itemType", "site", "url", r.url("/site/" + id),
                "description", J.s(site, "description"), "about", J.s(site, "description"),
                "informationTitle", J.s(site, "name"), "information", J.s(site, "description"),
                "access", J.s(site, "access"), "isPublic", isPublic, "isPrivate", !isPublic, "isListed", true,
                "category", cat, "categoryId", J.s(site, "categoryId"), "categoryName", J.s(cat, "name"),
                "img", img, "imgUrl", img, "imgThumbnail", img, "imgFile", J.o("id", "img-" + id, "thumbnailImg", img),
                "memberCount", s.rel.count(MEMBER, id), "followerCount", s.rel.count(FOLLOWER, id),
                "isMember", member, "isFollower", s.rel.has(FOLLOWER, id, user), "isOwner", s.rel.has(OWNER, id, user),
                "isManager", manager, "isContentManager", manager, "isAccessRequested", s.rel.has(REQUESTED, id, user),
                "isFavorited", s.rel.has(FAV_SITE, user, id), "isFeatured", J.b(site, "isFeatured"),
                "isMandatory", J.b(site, "isMandatory"), "isInMandatorySubscription", J.b(site, "isMandatory"),
                "isBroadcast", J.b(site, "isBroadcast"), "isActive", true, "isActivated", true, "isDeleted", false,
                "isShowInSimpplrEnabled", true, "isPageEnabled", true, "isFileEnabled", true, "isFeedEnabled", true,
                "isEventEnabled", true, "isAlbumEnabled", true, "isAboutEnabled", true,
                "hasContent", hasContent, "hasPages", hasPages, "hasEvents", hasEvents, "hasAlbums", hasAlbums,
                "canEdit", manager, "canCreatePage", member, "canCreateEvent", member, "canCreateAlbum", member,
                "canActivateDeactivate", s.rel.has(OWNER, id, user), "contentDocumentId", null, "editUrl", null,
                "aboutUrl", r.url("/site/" + id + "/about"));
    }

    /**
     * The site header / site detail / site about shape: the fields of SiteResultData,
     * modelnew.sitedetail.SiteDetail.Result and the site listing item in one object.
     */
    JsonObject siteDetail(JsonObject site, String user, Req r, boolean withPeople) {
        String id = J.s(site, "siteId");
        JsonObject o = site(site, user, r);
        o.addProperty("members", s.rel.count(MEMBER, id));
        o.addProperty("inMandatorySubscription", J.b(site, "isMandatory"));
        if (withPeople) {
            JsonArray members = new JsonArray(), followers = new JsonArray(), owners = new JsonArray(), managers = new JsonArray();
            for (String p : s.rel.all(MEMBER, id)) members.add(person(s.person(p), user, r));
            for (String p : s.rel.all(FOLLOWER, id)) followers.add(person(s.person(p), user, r));
            for (String p : s.rel.all(OWNER, id)) owners.add(person(s.person(p), user, r));
            for (String p : s.rel.all(MANAGER, id)) managers.add(person(s.person(p), user, r));
            o.add("memberList", members);
            o.add("followerList", followers);
            o.add("listOfOwners", owners);
            o.add("listOfManagers", managers);
        }
        return o;
    }

    // ---- content ----

    private String typeImage(JsonObject c, Req r) {
        List<JsonObject> mediaList = J.objs(c, "media");
        return r.url(mediaList.isEmpty() ? img("content", J.s(c, "contentId")) : J.s(mediaList.get(0), "img"));
    }

    /** Event times (shared by listings, details and the carousel). */
    void addEventTimes(JsonObject into, JsonObject c) {
        JsonObject ev = J.obj(c, "event");
        if (ev == null) return;
        long start = s.eventStart(ev), end = s.eventEnd(ev);
        into.addProperty("startsAt", ServerState.iso(start));
        into.addProperty("endsAt", ServerState.iso(end));
        into.addProperty("timezoneIso", "UTC");
        into.addProperty("timezoneName", "Coordinated Universal Time");
        into.addProperty("timezoneOffset", 0);
        into.addProperty("isAllDay", J.b(ev, "isAllDay"));
        into.addProperty("isMultiDay", (end - start) > DAY);
    }

    /** contentListing.Latest (home feed, must-read, related, profile, search, favourites). */
    JsonObject content(JsonObject c, String user, Req r) {
        String id = J.s(c, "contentId");
        JsonObject site = s.site(J.s(c, "siteId"));
        JsonObject author = s.person(J.s(c, "authorId"));
        String image = typeImage(c, r);
        JsonObject o = J.o("contentId", id, "id", id, "title", J.s(c, "title"), "type", J.s(c, "type"),
                "status", J.s(c, "status"), "excerpt", J.s(c, "excerpt"), "authorName", J.s(author, "name"),
                "authoredBy", author(J.s(c, "authorId"), r), "publishAt", ServerState.iso(s.publishedAt(c)),
                "modifiedAt", ServerState.iso(s.publishedAt(c)), "imgUrl", image, "imgLandscapeUrl", image,
                "imgLandscapeFile", J.o("imgTHUMB720BY480URL", image, "imgFullURL", image),
                "isMustRead", J.obj(c, "mustRead") != null, "hasRead", s.rel.has(READ, id, user),
                "hasSeen", s.rel.has(READ, id, user), "isFavorited", s.rel.has(FAV_CONTENT, user, id),
                "isLiked", s.rel.has(LIKE, id, user), "likeCount", s.rel.count(LIKE, id),
                "site", site == null ? null : J.o("siteId", J.s(site, "siteId"), "name", J.s(site, "name"), "title", J.s(site, "name")),
                "url", r.url("/content/" + id));
        addEventTimes(o, c);
        return o;
    }

    /** Model.ContentDetails.ContentDetail.AlbumMedia. */
    JsonObject media(JsonObject m, int index, String user, Req r) {
        String id = J.s(m, "id");
        String albumId = s.mediaAlbum.get(id);
        JsonObject album = s.contents.get(albumId);
        JsonObject site = album == null ? null : s.site(J.s(album, "siteId"));
        boolean video = J.b(m, "isVideo");
        String image = r.url(J.s(m, "img"));
        JsonObject o = J.o("id", id, "index", index, "isCover", index == 0, "isVideo", video,
                "videoProvider", video ? "kaltura" : null, "videoId", video ? J.s(m, "videoId") : "",
                "videoStatus", video ? videoStatus(J.s(m, "videoId"), false) : 0,
                "img", image, "imgFullURL", image, "imgTHUMB720BY480URL", image, "imgTHUMB240BY180URL", image,
                "thumbnailImg", image, "url", image, "downloadUrl", image, "description", J.s(m, "description"),
                "createdAt", ServerState.iso(s.daysAgo(J.i(m, "daysAgo", 0))), "authoredBy", author(J.s(m, "authorId"), r),
                "owner", author(J.s(m, "authorId"), r), "likeCount", s.rel.count(LIKE, id), "isLiked", s.rel.has(LIKE, id, user),
                "onlyPDFDownload", false, "isDownloadableOniOS", true,
                "site", site == null ? null : J.o("siteId", J.s(site, "siteId"), "name", J.s(site, "name")));
        if (album != null) {
            int photos = 0, videos = 0;
            for (JsonObject x : J.objs(album, "media")) if (J.b(x, "isVideo")) videos++; else photos++;
            o.addProperty("photoCount", photos);
            o.addProperty("videoCount", videos);
        }
        return o;
    }

    /**
     * Status of a video entry as the app numbers it (2 playable, 1 processing). A processing entry
     * becomes playable after the number of status checks the data file gives it; only checks
     * (count = true) use them up.
     */
    int videoStatus(String entryId, boolean count) {
        JsonObject v = s.videos.get(entryId);
        if (v == null) return 1;
        if (!"playable".equals(J.s(v, "status")) && count) {
            // Each counted check lowers the stored count by one and the entry turns playable once
            // it reaches zero or below, so a count of 3 gives two processing answers and then
            // playable; a real video service instead marks an entry ready when its processing
            // finishes, whatever the number of status requests.
            int left = J.i(v, "playableAfterChecks", 1) - 1;
            v.addProperty("playableAfterChecks", left);
            if (left <= 0) v.addProperty("status", "playable");
        }
        return "playable".equals(J.s(v, "status")) ? 2 : 1;
    }

    // ---- files ----

    /** Model.Favrioute.Files.ListOfItem (favourite files, file search). */
    JsonObject file(JsonObject f, String user, Req r) {
        String id = J.s(f, "id");
        JsonObject owner = s.person(J.s(f, "ownerId"));
        JsonObject site = s.site(J.s(f, "siteId"));
        boolean image = J.b(f, "isImage");
        String thumb = r.url(image || J.b(f, "isVideo") ? img("files", id) : img("filetypes", J.s(f, "fileExtension")));
        return J.o("id", id, "title", J.s(f, "title"), "name", J.s(f, "title") + "." + J.s(f, "fileExtension"),
                "type", J.s(f, "fileType"), "fileExtension", J.s(f, "fileExtension"), "size", J.i(f, "size", 0),
                "context", "intranet", "provider", "intranet", "isImage", image, "isVideo", J.b(f, "isVideo"),
                "imgTHUMB720BY480URL", thumb, "thumbnailImg", thumb, "isFavorited", s.rel.has(FAV_FILE, user, id),
                "isLiked", s.rel.has(LIKE, id, user), "likeCount", s.rel.count(LIKE, id),
                "externalFileId", null, "rootDirectory", J.s(f, "folderId"), "url", r.url("/files/" + id + "/download"),
                "downloadURL", r.url("/files/" + id + "/download"), "modifiedAt", ServerState.iso(s.publishedAt(f)),
                "owner", owner == null ? null : J.o("id", J.s(owner, "peopleId"), "name", J.s(owner, "name"), "url", r.url("/people/" + J.s(owner, "peopleId"))),
                "site", site == null ? null : J.o("siteId", J.s(site, "siteId"), "name", J.s(site, "name")));
    }

    /** Model.ContentDetails.ContentDetail.ListOfFile (files attached to content). */
    JsonObject attachedFile(JsonObject f, Req r) {
        String id = J.s(f, "id");
        return J.o("id", id, "title", J.s(f, "title"), "type", J.s(f, "fileType"), "size", J.i(f, "size", 0),
                "context", "intranet", "url", r.url("/files/" + id + "/download"), "rootDirectory", J.s(f, "folderId"),
                "imgTHUMB240BY180URL", r.url(img("filetypes", J.s(f, "fileExtension"))), "externalFileId", null);
    }

    // ---- campaigns ----

    /** Model.feed.campaign.Campaign for a social campaign. */
    JsonObject campaign(JsonObject k, String user, Req r) {
        String id = J.s(k, "campaignId");
        JsonObject oembed = J.obj(k, "oembed");
        JsonObject networks = new JsonObject();
        for (String n : new String[]{"facebook", "twitter", "linkedin"}) {
            JsonObject texts = J.obj(k, "sharedText");
            networks.add(n, J.o("hasShared", s.rel.has(SHARED, id + "/" + n, user), "text", texts == null ? null : J.s(texts, n + "/" + user)));
        }
        JsonObject creator = s.person(J.s(k, "createdBy"));
        return J.o("campaignId", id, "id", id, "type", "campaign", "isActive", J.b(k, "active"),
                "status", J.b(k, "active") ? "active" : "expired", "title", oembed == null ? J.s(k, "description") : J.s(oembed, "title"),
                "defaultDescription", J.s(k, "description"), "url", r.url(J.s(k, "url")),
                "recipient", "Everyone".equalsIgnoreCase(J.s(k, "audience")) ? "everyone" : "audience",
                "audience", J.o("name", J.s(k, "audience")), "createdBy", J.o("name", J.s(creator, "name"), "peopleId", J.s(creator, "peopleId")),
                "createdAt", ServerState.iso(s.daysAgo(J.i(k, "daysAgo", 0))), "networks", networks,
                "oembed", oembed == null ? null : J.o("type", J.s(oembed, "type"), "title", J.s(oembed, "title"),
                        "thumbnailUrl", r.url(J.s(oembed, "thumbnailUrl"))));
    }

    /** A content item in the Campaign shape, as the carousel sends it. */
    JsonObject carouselContent(JsonObject c, Req r) {
        String id = J.s(c, "contentId");
        String image = typeImage(c, r);
        JsonArray top = new JsonArray();
        for (JsonObject m : J.objs(c, "media")) if (top.size() < 4) top.add(J.o("isVideo", J.b(m, "isVideo")));
        JsonObject o = J.o("id", id, "title", J.s(c, "title"), "type", J.s(c, "type"), "status", J.s(c, "status"),
                "url", r.url("/content/" + id), "imgFile", J.o("imgTHUMB720BY480URL", image, "imgFullURL", image),
                "imgLandscapeFile", J.o("imgTHUMB720BY480URL", image, "imgFullURL", image), "listOfTopAlbumImages", top);
        addEventTimes(o, c);
        return o;
    }

    // ---- org chart ----

    /** Model.orgchart.OrganizationChild: {user, childCount}. */
    JsonObject orgChild(JsonObject p, Req r) {
        String id = J.s(p, "peopleId");
        JsonObject user = J.o("userId", J.s(p, "sfUserId"), "id", id, "peopleId", id, "sfUserId", J.s(p, "sfUserId"),
                "url", r.url("/people/" + id), "name", J.s(p, "name"), "nickname", J.s(p, "name").split(" ")[0],
                "title", J.s(p, "title"), "department", J.s(p, "department"), "location", J.s(p, "location"),
                "phone", J.s(p, "phone"), "mobile", J.s(p, "mobile"), "email", J.s(p, "email"),
                "hireDate", J.s(p, "hireDate"), "birthday", J.s(p, "birthday"), "isActive", true,
                "img", photo(p, r));
        return J.o("user", user, "childCount", s.reportsOf(id).size());
    }
}
