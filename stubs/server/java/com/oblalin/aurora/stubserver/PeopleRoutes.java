// Part of the stand-in for the app's backend and the outside services it calls (see StubServer).
// People and profiles: the people tab (list, filters, search), following people and sites, the
// org chart, profiles with expertise and endorsements, published content and blogs, about edits.
package com.oblalin.aurora.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import static com.oblalin.aurora.stubserver.ServerState.*;

final class PeopleRoutes extends Area {

    PeopleRoutes(ServerState state) {
        super(state);
    }

    @Override
    void register(Router router) {
        router.post("/people", this::people);
        router.post("/people/filters", this::filters);
        router.post("/people/follow", this::follow);
        router.post("/people/orgchart", this::orgChart);
        router.post("/profile", this::profile);
        router.get("/profile/endorsements", this::endorsements);
        router.post("/profile/endorsement", this::endorse);
        router.post("/profile/contents", r -> authored(r, null));
        router.post("/profile/blogs", r -> authored(r, "blog_post"));
        router.post("/profile/about", this::about);
        router.post("/profile/photo", r -> picture(r, "people"));
        router.post("/profile/cover", r -> picture(r, "covers"));
    }

    /**
     * PeopleTabListing: everybody, alphabetical, narrowed by term and the filter ids the filter
     * lists hand out (department, location, expertise, userCategory; "All" or null = no filter);
     * the next page token is text, null on the last page.
     */
    private Reply people(Req r) {
        String term = r.term(), department = r.str("department"), location = r.str("location"),
                expertise = r.str("expertise"), category = r.str("userCategory");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : s.people.values()) {
            if (!J.matches(term, J.s(p, "name"), J.s(p, "title"), J.s(p, "department"), J.s(p, "email"))) continue;
            if (department != null && !department.equals(J.s(p, "department"))) continue;
            if (location != null && !location.equals(J.s(p, "location"))) continue;
            if (category != null && !"All".equalsIgnoreCase(category) && !category.equals(J.s(p, "category"))) continue;
            if (expertise != null && !J.obj(p, "expertise").has(expertise)) continue;
            list.add(p);
        }
        list.sort(Comparator.comparing(p -> J.s(p, "name")));
        Shapes.Page page = Shapes.page(list, r, 16);
        return Reply.success(J.o("listOfItems", page.map(p -> directoryEntry(p, r)),
                "nextPageToken", page.next > 0 ? String.valueOf(page.next) : null, "totalRecords", list.size()));
    }

    /**
     * A person of the directory: the listing shape plus what the app's offline copy keeps
     * (DatabaseManager_room.insertPeopleAsync stores these rows and searches only active,
     * standard, shown people).
     */
    private JsonObject directoryEntry(JsonObject p, Req r) {
        JsonObject o = shapes.person(p, r.user, r);
        o.addProperty("userType", "Standard");
        o.addProperty("isActivated", true);
        o.addProperty("isDeleted", false);
        o.addProperty("showInSimpplr", "Yes");
        return o;
    }

    /**
     * FilterData: the values of one people filter, named by the query's title (the filter type),
     * action or target: department, location, expertise, category or segment; term narrows them.
     */
    private Reply filters(Req r) {
        String which = (r.str("title") + " " + r.str("action") + " " + r.str("target")).toLowerCase();
        List<String[]> values = new ArrayList<>();
        if (which.contains("expertise")) {
            for (JsonObject e : s.expertise.values()) values.add(new String[]{J.s(e, "id"), J.s(e, "name")});
        } else if (which.contains("segment")) {
            values.add(new String[]{"all", J.s(s.org, "name")});
        } else {
            String key = which.contains("location") ? "location" : which.contains("category") ? "category" : which.contains("department") ? "department" : null;
            if (key == null) return Reply.error("400");
            Set<String> distinct = new TreeSet<>();
            for (JsonObject p : s.people.values()) distinct.add(J.s(p, key));
            if ("category".equals(key)) values.add(new String[]{"All", "All"});
            for (String v : distinct) values.add(new String[]{v, v});
        }
        List<JsonObject> items = new ArrayList<>();
        for (String[] v : values) {
            if (J.matches(r.term(), v[1])) items.add(J.o("id", v[0], "name", v[1], "isSelected", false, "itemType", "filterList"));
        }
        Shapes.Page page = Shapes.page(items, r, 16);
        return Reply.success(J.o("listOfItems", page.map(x -> x), "nextPageToken", page.next));
    }

    /**
     * Follow: {siteId, action: followSite | unFollowSite} follows a site; otherwise the person in
     * peopleId / sfUserId / userId is followed, or unfollowed when the action says "unfollow".
     */
    private Reply follow(Req r) {
        String action = r.str("action") == null ? "" : r.str("action").toLowerCase();
        String siteId = r.str("siteId");
        if (siteId != null && !siteId.isEmpty()) {
            JsonObject site = s.site(siteId);
            if (site == null) return Reply.notFound();
            if (!s.canSeeSite(r.user, site)) return Reply.forbidden();
            s.rel.set(FOLLOWER, J.s(site, "siteId"), r.user, !action.startsWith("unfollow"));
            return Reply.json(J.o("status", "success"));
        }
        JsonObject p = s.person(r.first("peopleId", "sfUserId", "userId", "followId"));
        if (p == null) return Reply.notFound();
        String id = J.s(p, "peopleId");
        if (id.equals(r.user)) return Reply.error("400");
        boolean on = !action.contains("unfollow");
        if (s.rel.set(FOLLOWS, r.user, id, on) && on) {
            s.notify(id, r.user, "Activity", "follow", J.s(s.person(r.user), "name") + " started following you");
        }
        return Reply.json(J.o("status", "success"));
    }

    /**
     * OrgChart for {peopleId, includeParent, includeGrandparent, includeChildren}: the person with
     * the other reports of their manager as siblings, the manager and the manager's manager
     * (each with their own siblings) and the direct reports, as the data file's managerId says.
     */
    private Reply orgChart(Req r) {
        JsonObject p = s.person(r.first("peopleId", "sfUserId"));
        if (p == null) p = J.s(r.json, "peopleId") == null ? s.person(r.user) : null;
        if (p == null) return Reply.notFound();
        JsonObject result = J.o("userNode", node(p, r));
        JsonObject parent = s.person(J.s(p, "managerId"));
        if (parent != null && (r.flag("includeParent") || !r.json.has("includeParent"))) result.add("parent", node(parent, r));
        JsonObject grand = parent == null ? null : s.person(J.s(parent, "managerId"));
        if (grand != null && r.flag("includeGrandparent")) result.add("grandparent", node(grand, r));
        if (r.flag("includeChildren") || !r.json.has("includeChildren")) {
            JsonArray children = new JsonArray();
            List<JsonObject> reports = s.reportsOf(J.s(p, "peopleId"));
            reports.sort(Comparator.comparing(x -> J.s(x, "name")));
            for (JsonObject c : reports) children.add(shapes.orgChild(c, r));
            result.add("children", children);
        }
        return Reply.success(result);
    }

    /** OrganizationUserEntity: {person, siblings}, the siblings being the other reports of the same manager. */
    private JsonObject node(JsonObject p, Req r) {
        JsonArray siblings = new JsonArray();
        String manager = J.s(p, "managerId");
        if (manager != null) {
            for (JsonObject x : s.reportsOf(manager)) if (!J.s(x, "peopleId").equals(J.s(p, "peopleId"))) siblings.add(shapes.orgChild(x, r));
        }
        return J.o("person", shapes.orgChild(p, r), "siblings", siblings);
    }

    /** UserInfo: the whole profile of {peopleId} (the caller when absent). */
    private Reply profile(Req r) {
        String id = r.first("peopleId", "sfUserId");
        JsonObject p = id == null ? s.person(r.user) : s.person(id);
        if (p == null) return Reply.notFound();
        String pid = J.s(p, "peopleId");
        JsonObject o = shapes.person(p, r.user, r);
        JsonObject manager = s.person(J.s(p, "managerId"));
        o.add("manager", manager == null ? null : shapes.person(manager, r.user, r));
        o.addProperty("about", J.s(p, "about"));
        o.addProperty("hireDate", J.s(p, "hireDate"));
        o.addProperty("birthday", J.s(p, "birthday"));
        o.addProperty("timezoneIso", J.s(p, "timezoneIso"));
        o.addProperty("timezoneName", J.s(p, "timezoneName"));
        int cover = J.i(p, "coversVersion", 0);
        o.addProperty("coverImg", r.url(Shapes.img("covers", pid)) + (cover > 0 ? "?v=" + cover : ""));
        o.addProperty("coverImageContentVersionId", "cover-" + pid + (cover > 0 ? "-v" + cover : ""));
        o.addProperty("isSelf", pid.equals(r.user));
        o.addProperty("canEdit", pid.equals(r.user));
        o.addProperty("followerCount", followers(pid));
        o.addProperty("followingCount", s.rel.count(FOLLOWS, pid));
        o.addProperty("directReportCount", s.reportsOf(pid).size());
        JsonArray expertise = new JsonArray();
        for (String key : s.rel.subjects(ENDORSE, pid + "/")) {
            JsonObject e = s.expertise.get(key.substring(key.indexOf('/') + 1));
            if (e != null) expertise.add(J.o("id", J.s(e, "id"), "name", J.s(e, "name")));
        }
        o.add("listOfExpertise", expertise);
        if (r.flag("includeCustomFields")) o.add("customFields", J.a(J.objs(p, "customFields")));
        return Reply.success(o);
    }

    private int followers(String peopleId) {
        int n = 0;
        for (String other : s.people.keySet()) if (s.rel.has(FOLLOWS, other, peopleId)) n++;
        return n;
    }

    /** UserEndorsement: each expertise of {peopleId} with its endorsement count and whether the caller endorsed it. */
    private Reply endorsements(Req r) {
        JsonObject p = s.person(r.first("peopleId", "sfUserId"));
        if (p == null) return Reply.notFound();
        String pid = J.s(p, "peopleId");
        JsonArray list = new JsonArray();
        for (String key : s.rel.subjects(ENDORSE, pid + "/")) {
            JsonObject e = s.expertise.get(key.substring(key.indexOf('/') + 1));
            if (e == null) continue;
            list.add(J.o("topic", J.o("id", J.s(e, "id"), "name", J.s(e, "name")), "count", s.rel.count(ENDORSE, key),
                    "isEndorsed", s.rel.has(ENDORSE, key, r.user)));
        }
        return Reply.success(list);
    }

    /** LikeUnlikeFeed: endorse (addEndorsement) or withdraw (removeEndorsement, or an action starting with "un") the expertise of the person sfUserId. */
    private Reply endorse(Req r) {
        JsonObject p = s.person(r.first("sfUserId", "peopleId"));
        String expertiseId = r.first("expertiseId", "topicId");
        if (p == null || expertiseId == null) return Reply.notFound();
        String pid = J.s(p, "peopleId");
        String key = pid + "/" + expertiseId;
        if (!s.rel.subjects(ENDORSE, key).contains(key)) return Reply.notFound();
        if (pid.equals(r.user)) return Reply.forbidden();
        String action = r.str("action") == null ? "" : r.str("action").toLowerCase();
        boolean on = !(action.startsWith("un") || action.startsWith("remove"));
        if (s.rel.set(ENDORSE, key, r.user, on) && on) {
            s.notify(pid, r.user, "Activity", "endorse", J.s(s.person(r.user), "name") + " endorsed you for "
                    + J.s(s.expertise.get(expertiseId), "name"));
        }
        return Reply.json(J.o("status", "success"));
    }

    /** ContentListing of what {peopleId} published (only blog posts for /profile/blogs), newest first. */
    private Reply authored(Req r, String type) {
        JsonObject p = s.person(r.first("peopleId", "sfUserId"));
        if (p == null) return Reply.notFound();
        String pid = J.s(p, "peopleId");
        String term = r.term();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : s.visibleContents(r.user)) {
            if (pid.equals(J.s(c, "authorId")) && (type == null || type.equals(J.s(c, "type")))
                    && J.matches(term, J.s(c, "title"), J.s(c, "excerpt"))) list.add(c);
        }
        Shapes.Page page = Shapes.page(list, r, 16);
        JsonArray items = page.map(c -> shapes.content(c, r.user, r));
        return Reply.success(J.o("listOfItem", items, "blogNextPageToken", page.next, "nextPageToken", page.next,
                "totalRecords", list.size()));
    }

    /** About: the caller's own about text (query aboutme); someone else's profile can't be edited. */
    private Reply about(Req r) {
        String id = r.str("peopleId");
        if (id != null && !id.isEmpty() && s.person(id) == null) return Reply.notFound();
        if (id != null && !id.isEmpty() && !J.s(s.person(id), "peopleId").equals(r.user)) return Reply.forbidden();
        String text = r.str("aboutme");
        s.person(r.user).addProperty("about", text == null ? "" : text);
        return Reply.json(J.o("status", "success"));
    }

    /**
     * A new profile photo or cover of the caller's own profile (query peopleId, multipart part
     * "file"); later answers point at it with a new version. Result: {img} or {contentVersionId}.
     */
    private Reply picture(Req r, String kind) {
        String id = r.str("peopleId");
        JsonObject p = id == null || id.isEmpty() ? s.person(r.user) : s.person(id);
        if (p == null) return Reply.notFound();
        String pid = J.s(p, "peopleId");
        if (!pid.equals(r.user)) return Reply.forbidden();
        byte[] bytes = r.part("file");
        if (bytes == null || bytes.length == 0) return Reply.error("400");
        s.pictures.put(kind + "/" + pid, bytes);
        int version = J.i(p, kind + "Version", 0) + 1;
        p.addProperty(kind + "Version", version);
        return Reply.success("people".equals(kind) ? J.o("img", r.url(Shapes.img(kind, pid)) + "?v=" + version)
                : J.o("contentVersionId", "cover-" + pid + "-v" + version, "img", r.url(Shapes.img(kind, pid)) + "?v=" + version));
    }
}
