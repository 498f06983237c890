// Part of the stand-in for the app's backend and the outside services it calls (see StubServer).
// Content (pages, blog posts, albums, events): detail, type lookup, related content, approval
// and rejection with their history, must-read listing and confirmation, likes of content and
// album media, and the album viewer's detail call.
package com.oblalin.aurora.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.oblalin.aurora.stubserver.ServerState.*;

final class ContentRoutes extends Area {

    ContentRoutes(ServerState state) {
        super(state);
    }

    @Override
    void register(Router router) {
        router.get("/content/detail", r -> detail(r, r.flag("includemedia")));
        router.get("/album/detail", r -> detail(r, true));
        router.get("/content/type", this::type);
        router.post("/content/related", this::related);
        router.post("/content/moderation", this::moderate);
        router.post("/content/moderation/history", this::history);
        router.post("/content/mustread/mark", this::markRead);
        router.post("/mustread", this::mustRead);
        router.post("/like", this::like);
        router.post("/album/like", this::like);
    }

    /** The content the caller asked for, or the error reply for an unknown (404) or hidden (403) one. */
    private Object find(String id, Req r) {
        JsonObject c = id == null ? null : s.contents.get(id);
        if (c == null) return Reply.notFound();
        if (!s.canSeeContent(r.user, c)) return Reply.forbidden();
        return c;
    }

    /** album.model.ContentDetail (also read as the page/blog/event detail). */
    private Reply detail(Req r, boolean withMedia) {
        Object found = find(r.str("contentId"), r);
        if (found instanceof Reply) return (Reply) found;
        return Reply.success(detailResult((JsonObject) found, r, withMedia));
    }

    /** Model.ContentDetails.ContentDetail.Result for the caller. */
    JsonObject detailResult(JsonObject c, Req r, boolean withMedia) {
        String id = J.s(c, "contentId");
        JsonObject o = shapes.content(c, r.user, r);
        JsonObject site = s.site(J.s(c, "siteId"));
        String siteId = J.s(site, "siteId");
        o.addProperty("body", J.s(c, "body").replace("poster=\"/", "poster=\"" + r.base + "/"));
        o.addProperty("lastModifiedDateTimeStamp", String.valueOf(s.publishedAt(c)));
        o.addProperty("feedEnabled", site != null);
        int comments = 0;
        for (JsonObject post : s.feedPosts.values()) if (id.equals(J.s(post, "contentId")) && !J.b(post, "deleted")) comments++;
        o.addProperty("postCount", comments);
        o.add("site", site == null ? null : J.o("siteId", siteId, "name", J.s(site, "name"), "access", J.s(site, "access"),
                "chatterGroupId", J.s(site, "chatterGroupId"), "isMember", s.rel.has(MEMBER, siteId, r.user),
                "isFollower", s.rel.has(FOLLOWER, siteId, r.user), "isManager", s.isSiteManager(r.user, siteId)));
        JsonObject category = J.obj(c, "category");
        o.add("category", category == null ? null : J.o("categoryId", J.s(category, "categoryId"), "name", J.s(category, "name")));
        o.add("listOfTopics", J.a(topicObjects(c)));
        JsonArray files = new JsonArray();
        for (String f : J.strs(c, "files")) if (s.files.containsKey(f)) files.add(shapes.attachedFile(s.files.get(f), r));
        o.add("listOfFiles", files);
        JsonArray videos = new JsonArray();
        for (String v : J.strs(c, "inlineVideos")) videos.add(J.o("id", v, "status", shapes.videoStatus(v, false)));
        o.add("listOfInlineVideos", videos);
        if (withMedia) {
            JsonArray media = new JsonArray();
            List<JsonObject> list = J.objs(c, "media");
            for (int i = 0; i < list.size(); i++) media.add(shapes.media(list.get(i), i, r.user, r));
            o.add("listOfMedia", media);
        }
        JsonObject mr = J.obj(c, "mustRead");
        if (mr != null) {
            Long at = s.readAt.getOrDefault(id, Map.of()).get(r.user);
            o.addProperty("readAt", at == null ? null : s.localIso(at, r.user));
            o.add("mustReadDetails", J.o("createdBy", shapes.author(J.s(mr, "by"), r),
                    "createdAt", ServerState.iso(s.daysAgo(J.i(mr, "daysAgo", 0))), "message", J.s(mr, "message"),
                    "audience", J.s(mr, "audience")));
        }
        JsonObject ev = J.obj(c, "event");
        if (ev != null) {
            o.addProperty("location", J.s(ev, "location"));
            o.add("directions", J.a(J.strs(ev, "directions")));
            o.addProperty("mapUrl", r.url("/maps?q=" + J.s(ev, "location").replace(' ', '+')));
            JsonArray organizers = new JsonArray();
            for (String p : J.strs(ev, "organizers")) organizers.add(shapes.author(p, r));
            o.add("listOfOrganizers", organizers);
            JsonObject rsvp = J.obj(ev, "rsvp");
            o.addProperty("hasRsvp", rsvp != null);
            if (rsvp != null) {
                JsonObject mine = s.rsvpOf(id).get(r.user);
                long due = s.eventStart(J.o("inDays", J.i(rsvp, "dueInDays", 0), "hour", 23));
                o.add("rsvp", J.o("attendingCount", s.attendingCount(id), "capacityCount", J.i(rsvp, "capacity", 0),
                        "dueAtDate", s.localIso(due, r.user), "noteLabel", J.s(rsvp, "noteLabel"),
                        "noteValue", J.s(mine, "note"), "respondedWith", J.s(mine, "choice"),
                        "hasMaybeOption", J.b(rsvp, "hasMaybeOption"), "expired", due < System.currentTimeMillis()));
            }
        }
        return o;
    }

    private List<JsonObject> topicObjects(JsonObject c) {
        List<JsonObject> list = new ArrayList<>();
        for (String t : J.strs(c, "topics")) list.add(J.o("name", t, "id", "t-" + t.toLowerCase().replace(' ', '-')));
        return list;
    }

    /** CheckContentType: the type of a content id as the notification screens name it (Page, BlogPost, Event, Album). */
    private Reply type(Req r) {
        Object found = find(r.str("contentId"), r);
        if (found instanceof Reply) return (Reply) found;
        String type = J.s((JsonObject) found, "type");
        String name = "blog_post".equals(type) ? "BlogPost" : Character.toUpperCase(type.charAt(0)) + type.substring(1);
        return Reply.success(J.o("contentType", J.o("type", name)));
    }

    /** ContentListing (listOfItem): other visible content of the same site or with a topic in common, closest first. */
    private Reply related(Req r) {
        Object found = find(r.str("contentId"), r);
        if (found instanceof Reply) return (Reply) found;
        JsonObject c = (JsonObject) found;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : s.visibleContents(r.user)) {
            if (x != c && closeness(c, x) > 0) list.add(x);
        }
        list.sort(Comparator.comparingInt((JsonObject x) -> closeness(c, x)).reversed());
        Shapes.Page page = Shapes.page(list, r, 6);
        return Reply.success(J.o("listOfItem", page.map(x -> shapes.content(x, r.user, r)), "nextPageToken", page.next));
    }

    private int closeness(JsonObject a, JsonObject b) {
        int n = 0;
        for (String t : J.strs(a, "topics")) if (J.strs(b, "topics").contains(t)) n += 2;
        if (J.s(a, "siteId") != null && J.s(a, "siteId").equals(J.s(b, "siteId"))) n += 1;
        return n;
    }

    /**
     * ContentDetail after {contentId, action: approve | reject, rejectionComment}: a pending item
     * is published or rejected by a manager of its site, and its author is told.
     */
    private Reply moderate(Req r) {
        Object found = find(r.str("contentId"), r);
        if (found instanceof Reply) return (Reply) found;
        JsonObject c = (JsonObject) found;
        String siteId = J.s(c, "siteId");
        if (siteId == null || !s.isSiteManager(r.user, siteId)) return Reply.forbidden();
        if (!"pending".equals(J.s(c, "status"))) return Reply.error("400");
        String action = r.str("action") != null ? r.str("action") : r.str("rejectionComment") != null ? "reject" : "approve";
        String name = J.s(s.person(r.user), "name");
        if ("reject".equalsIgnoreCase(action)) {
            c.addProperty("status", "rejected");
            JsonArray rejections = c.has("rejections") ? c.getAsJsonArray("rejections") : new JsonArray();
            rejections.add(J.o("by", r.user, "reason", r.str("rejectionComment"), "at", System.currentTimeMillis()));
            c.add("rejections", rejections);
            s.notify(J.s(c, "authorId"), r.user, "Activity", "content", name + " rejected \"" + J.s(c, "title") + "\"",
                    "contentId", J.s(c, "contentId"), "contentType", "Page", "siteId", siteId);
        } else {
            c.addProperty("status", "published");
            c.addProperty("daysAgo", 0);
            s.notify(J.s(c, "authorId"), r.user, "Activity", "content", name + " approved \"" + J.s(c, "title") + "\"",
                    "contentId", J.s(c, "contentId"), "contentType", "Page", "siteId", siteId);
        }
        return Reply.success(detailResult(c, r, false));
    }

    /** ModerationHistory: the rejections of {id}, the latest first, at most size. */
    private Reply history(Req r) {
        Object found = find(r.first("id", "contentId"), r);
        if (found instanceof Reply) return (Reply) found;
        List<JsonObject> rejections = J.objs((JsonObject) found, "rejections");
        JsonArray items = new JsonArray();
        for (int i = rejections.size() - 1; i >= 0 && items.size() < r.size(10); i--) {
            JsonObject x = rejections.get(i);
            long at = x.has("at") ? x.get("at").getAsLong() : s.daysAgo(J.i(x, "daysAgo", 0));
            JsonObject by = s.person(J.s(x, "by"));
            items.add(J.o("user", J.o("name", J.s(by, "name"), "img", Shapes.photo(by, r)),
                    "reason", J.s(x, "reason"), "createdAt", ServerState.iso(at)));
        }
        return Reply.success(J.o("listOfItems", items));
    }

    /** MustReadStatus: the caller confirms having read a must-read item. */
    private Reply markRead(Req r) {
        Object found = find(r.str("contentId"), r);
        if (found instanceof Reply) return (Reply) found;
        JsonObject c = (JsonObject) found;
        if (J.obj(c, "mustRead") == null) return Reply.error("400");
        s.markRead(J.s(c, "contentId"), r.user, System.currentTimeMillis());
        return Reply.json(J.o("status", "success"));
    }

    /** mustread ContentListing (allItemList): must-read items for the caller; filter all | read | unread. */
    private Reply mustRead(Req r) {
        String filter = r.str("filter") == null ? "all" : r.str("filter");
        List<JsonObject> list = new ArrayList<>();
        int unread = 0;
        for (JsonObject c : s.visibleContents(r.user)) {
            if (J.obj(c, "mustRead") == null) continue;
            boolean read = s.rel.has(READ, J.s(c, "contentId"), r.user);
            if (!read) unread++;
            if ("all".equals(filter) || ("read".equals(filter) == read)) list.add(c);
        }
        Shapes.Page page = Shapes.page(list, r, 16);
        return Reply.success(J.o("allItemList", page.map(c -> shapes.content(c, r.user, r)), "nextPageTokenAll", page.next,
                "totalRecords", list.size(), "unreadCount", unread));
    }

    /** LikeUnlike: {recordId, likeType: content | media | file, action: like | unlike}. */
    private Reply like(Req r) {
        String id = r.str("recordId");
        String type = r.str("likeType") == null ? "content" : r.str("likeType");
        JsonObject owner;
        if ("media".equals(type)) {
            JsonObject m = s.media.get(id);
            if (m == null) return Reply.notFound();
            Object album = find(s.mediaAlbum.get(id), r);
            if (album instanceof Reply) return (Reply) album;
            owner = m;
        } else if ("file".equals(type)) {
            JsonObject f = s.files.get(id);
            if (f == null) return Reply.notFound();
            if (!s.canSeeSite(r.user, s.site(J.s(f, "siteId")))) return Reply.forbidden();
            owner = f;
        } else {
            Object found = find(id, r);
            if (found instanceof Reply) return (Reply) found;
            owner = (JsonObject) found;
        }
        boolean on = !"unlike".equalsIgnoreCase(r.str("action"));
        if (s.rel.set(LIKE, id, r.user, on) && on && !"file".equals(type)) {
            String author = J.s(owner, "authorId");
            String what = "media".equals(type) ? "your photo" : "\"" + J.s(owner, "title") + "\"";
            s.notify(author, r.user, "Activity", "media".equals(type) ? "album_media" : "content",
                    J.s(s.person(r.user), "name") + " liked " + what,
                    "contentId", "media".equals(type) ? s.mediaAlbum.get(id) : id, "mediaId", "media".equals(type) ? id : null);
        }
        return Reply.json(J.o("status", "success", "result", on, "message", ""));
    }
}
