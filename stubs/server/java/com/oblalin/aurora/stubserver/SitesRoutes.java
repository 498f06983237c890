// Part of the stand-in for the app's backend and the outside services it calls (see StubServer).
// Sites: listings (featured, my sites, popular, latest, by category, favourites), categories,
// site detail and about, members and followers, and joining, leaving or asking to join a site.
// (Following a site goes through /people/follow, see PeopleRoutes; favouriting through /favorite.)
package com.oblalin.aurora.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.oblalin.aurora.stubserver.ServerState.*;

final class SitesRoutes extends Area {

    SitesRoutes(ServerState state) {
        super(state);
    }

    @Override
    void register(Router router) {
        router.post("/sites", this::sites);
        router.post("/sites/categories", this::categories);
        router.post("/favorites/sites", this::favourites);
        router.get("/site/detail", this::detail);
        router.post("/site/about", this::about);
        router.post("/site/members", this::members);
        router.post("/site/member/join", this::join);
        router.post("/site/member/leave", this::leave);
        router.post("/site/member/request", this::request);
    }

    /**
     * SiteSearch. filter: featured | active (the caller's sites) | popular | latest | favorites |
     * following | anything else = all; category narrows to one category, term to matching names;
     * sortBy: alphabetical | popular | latest | natural/featured (data order).
     */
    private Reply sites(Req r) {
        String filter = r.str("filter") == null ? "" : r.str("filter");
        String category = r.first("category", "categoryId");
        String term = r.term();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject site : s.sites.values()) {
            String id = J.s(site, "siteId");
            boolean keep;
            switch (filter) {
                case "featured": keep = J.b(site, "isFeatured"); break;
                case "active": keep = s.rel.has(MEMBER, id, r.user); break;
                case "favorites": keep = s.rel.has(FAV_SITE, r.user, id); break;
                case "following": keep = s.rel.has(FOLLOWER, id, r.user); break;
                default: keep = true;
            }
            if (keep && category != null && !category.isEmpty() && !"All".equalsIgnoreCase(category)) keep = category.equals(J.s(site, "categoryId"));
            if (keep && J.matches(term, J.s(site, "name"), J.s(site, "description"))) list.add(site);
        }
        String sortBy = r.str("sortBy") == null ? ("popular".equals(filter) || "latest".equals(filter) ? filter : "") : r.str("sortBy");
        if ("alphabetical".equals(sortBy)) list.sort(Comparator.comparing(x -> J.s(x, "name").toLowerCase()));
        if ("popular".equals(sortBy)) list.sort(Comparator.comparingInt(this::popularity).reversed());
        if ("latest".equals(sortBy)) list.sort(Comparator.comparingInt(x -> J.i(x, "daysAgo", 0)));
        return siteSearch(list, r);
    }

    private int popularity(JsonObject site) {
        String id = J.s(site, "siteId");
        int content = 0;
        for (JsonObject c : s.contents.values()) if (id.equals(J.s(c, "siteId"))) content++;
        return s.rel.count(MEMBER, id) * 2 + s.rel.count(FOLLOWER, id) + content;
    }

    private Reply siteSearch(List<JsonObject> list, Req r) {
        Shapes.Page page = Shapes.page(list, r, 16);
        return Reply.success(J.o("listOfItems", page.map(x -> shapes.site(x, r.user, r)), "nextPageToken", page.next,
                "totalRecords", list.size()));
    }

    /** SiteResult: the categories with their site counts; the next page token is text here. */
    private Reply categories(Req r) {
        List<JsonObject> list = new ArrayList<>(s.siteCategories.values());
        if ("alphabetical".equals(r.str("sortBy"))) list.sort(Comparator.comparing(x -> J.s(x, "name").toLowerCase()));
        Shapes.Page page = Shapes.page(list, r, 16);
        JsonArray items = page.map(c -> {
            int n = 0;
            for (JsonObject site : s.sites.values()) if (J.s(c, "categoryId").equals(J.s(site, "categoryId"))) n++;
            return J.o("categoryId", J.s(c, "categoryId"), "id", J.s(c, "categoryId"), "name", J.s(c, "name"),
                    "siteCount", String.valueOf(n), "itemType", "category");
        });
        return Reply.success(J.o("category", items, "nextPageToken", page.next > 0 ? String.valueOf(page.next) : null));
    }

    /** SiteSearch of the caller's favourite sites, the latest favourite first. */
    private Reply favourites(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : s.rel.newestFirst(FAV_SITE, r.user)) {
            JsonObject site = s.site(id);
            if (site != null && J.matches(r.term(), J.s(site, "name"))) list.add(site);
        }
        return siteSearch(list, r);
    }

    private Reply detail(Req r) {
        JsonObject site = s.site(r.first("siteId", "chatterGroupId"));
        if (site == null) return Reply.notFound();
        return Reply.success(shapes.siteDetail(site, r.user, r, false));
    }

    /**
     * SiteAbout: the site detail with its people; listOfManagers holds the owners, then the other
     * managers, each with owner_member "owner" or "manager".
     */
    private Reply about(Req r) {
        JsonObject site = s.site(r.first("siteId", "chatterGroupId"));
        if (site == null) return Reply.notFound();
        if (!s.canSeeSite(r.user, site)) return Reply.forbidden();
        JsonObject about = shapes.siteDetail(site, r.user, r, true);
        String id = J.s(site, "siteId");
        JsonArray managers = new JsonArray();
        for (String p : s.rel.all(OWNER, id)) {
            JsonObject o = shapes.person(s.person(p), r.user, r);
            o.addProperty("owner_member", "owner");
            managers.add(o);
        }
        for (String p : s.rel.all(MANAGER, id)) {
            if (s.rel.has(OWNER, id, p)) continue;
            JsonObject o = shapes.person(s.person(p), r.user, r);
            o.addProperty("owner_member", "manager");
            managers.add(o);
        }
        about.add("listOfManagers", managers);
        return Reply.success(about);
    }

    /** peopleListing: members (default), followers, owners or managers of a site, by type. */
    private Reply members(Req r) {
        JsonObject site = s.site(r.str("siteId"));
        if (site == null) return Reply.notFound();
        if (!s.canSeeSite(r.user, site)) return Reply.forbidden();
        String type = r.str("type") == null ? "" : r.str("type").toLowerCase();
        String relation = type.startsWith("follower") ? FOLLOWER : type.startsWith("owner") ? OWNER : type.startsWith("manager") ? MANAGER : MEMBER;
        List<JsonObject> list = new ArrayList<>();
        for (String p : s.rel.all(relation, J.s(site, "siteId"))) list.add(s.person(p));
        list.sort(Comparator.comparing(x -> J.s(x, "name")));
        Shapes.Page page = Shapes.page(list, r, 16);
        return Reply.success(J.o("listOfItems", page.map(p -> shapes.person(p, r.user, r)), "nextPageToken", page.next,
                "totalRecords", list.size()));
    }

    /**
     * Follow: the caller (or the person in sfUserId / userDetail) becomes a member. Anyone may
     * join a public site; on a private site only its owners and managers may add people.
     */
    private Reply join(Req r) {
        JsonObject site = s.site(r.str("siteId"));
        if (site == null) return Reply.notFound();
        String siteId = J.s(site, "siteId");
        List<String> who = new ArrayList<>();
        if (r.json.has("userDetail") && r.json.get("userDetail").isJsonArray()) {
            for (JsonElement e : r.json.getAsJsonArray("userDetail")) {
                JsonObject p = e.isJsonObject() ? s.person(J.s(e.getAsJsonObject(), "sfUserId")) : null;
                if (p != null) who.add(J.s(p, "peopleId"));
            }
        }
        if (who.isEmpty()) {
            JsonObject p = r.str("sfUserId") == null ? s.person(r.user) : s.person(r.str("sfUserId"));
            if (p == null) return Reply.notFound();
            who.add(J.s(p, "peopleId"));
        }
        boolean self = who.size() == 1 && who.get(0).equals(r.user);
        if (!"public".equals(J.s(site, "access")) && !s.isSiteManager(r.user, siteId) && !(self && s.rel.has(MEMBER, siteId, r.user))) {
            return Reply.forbidden();
        }
        for (String p : who) {
            s.rel.set(MEMBER, siteId, p, true);
            s.rel.set(FOLLOWER, siteId, p, true);
            s.rel.set(REQUESTED, siteId, p, false);
        }
        return Reply.json(J.o("status", "success"));
    }

    /**
     * Follow: the caller leaves the site (and stops following it); the last owner can't leave. A
     * site manager may also remove someone, or turn down their pending request to join.
     */
    private Reply leave(Req r) {
        JsonObject site = s.site(r.str("siteId"));
        if (site == null) return Reply.notFound();
        String siteId = J.s(site, "siteId");
        JsonObject p = r.str("sfUserId") == null ? s.person(r.user) : s.person(r.str("sfUserId"));
        if (p == null) return Reply.notFound();
        String who = J.s(p, "peopleId");
        if (!who.equals(r.user) && !s.isSiteManager(r.user, siteId)) return Reply.forbidden();
        if (s.rel.has(OWNER, siteId, who) && s.rel.count(OWNER, siteId) == 1) return Reply.forbidden();
        s.rel.set(MEMBER, siteId, who, false);
        s.rel.set(MANAGER, siteId, who, false);
        s.rel.set(OWNER, siteId, who, false);
        s.rel.set(FOLLOWER, siteId, who, false);
        s.rel.set(REQUESTED, siteId, who, false);
        return Reply.json(J.o("status", "success"));
    }

    /** Follow: asks to join a site (query data = siteId); the site's owners get an actionable notification. */
    private Reply request(Req r) {
        JsonObject site = s.site(r.first("data", "siteId"));
        if (site == null) return Reply.notFound();
        String siteId = J.s(site, "siteId");
        if (s.rel.has(MEMBER, siteId, r.user)) return Reply.json(J.o("status", "success"));
        if (s.rel.set(REQUESTED, siteId, r.user, true)) {
            String name = J.s(s.person(r.user), "name");
            for (String owner : s.rel.all(OWNER, siteId)) {
                s.notify(owner, r.user, "Actionable", "site", name + " asked to join " + J.s(site, "name"),
                        "siteId", siteId, "privateSiteRequestId", s.newId("r"));
            }
        }
        return Reply.json(J.o("status", "success"));
    }
}
