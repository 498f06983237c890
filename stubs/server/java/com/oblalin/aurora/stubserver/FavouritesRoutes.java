// Part of the stand-in for the app's backend and the outside services it calls (see StubServer).
// Favourites: marking sites, people, content and files, and the favourites listings (sites,
// people and content in /favorites, files in /favorites/files; /favorites/sites is in SitesRoutes).
package com.oblalin.aurora.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.oblalin.aurora.stubserver.ServerState.*;

final class FavouritesRoutes extends Area {

    FavouritesRoutes(ServerState state) {
        super(state);
    }

    @Override
    void register(Router router) {
        router.post("/favorite", this::mark);
        router.post("/favorites", this::list);
        router.post("/favorites/files", this::files);
    }

    /**
     * Favrioute. {siteId, action: addfavorite | removefavorite}, {peopleId, action: favoritePeople
     * | unFavoritePeople} or {recordId (content or file), action: bookmark | unbookmark}.
     */
    private Reply mark(Req r) {
        String action = r.str("action") == null ? "" : r.str("action").toLowerCase();
        boolean on = !(action.startsWith("remove") || action.startsWith("un"));
        if (r.str("siteId") != null) {
            JsonObject site = s.site(r.str("siteId"));
            if (site == null) return Reply.notFound();
            if (!s.canSeeSite(r.user, site)) return Reply.forbidden();
            s.rel.set(FAV_SITE, r.user, J.s(site, "siteId"), on);
        } else if (r.str("peopleId") != null) {
            JsonObject p = s.person(r.str("peopleId"));
            if (p == null) return Reply.notFound();
            s.rel.set(FAV_PERSON, r.user, J.s(p, "peopleId"), on);
        } else {
            String id = r.str("recordId");
            JsonObject c = id == null ? null : s.contents.get(id);
            JsonObject f = id == null ? null : s.files.get(id);
            if (c != null) {
                if (!s.canSeeContent(r.user, c)) return Reply.forbidden();
                s.rel.set(FAV_CONTENT, r.user, id, on);
            } else if (f != null) {
                if (!s.canSeeSite(r.user, s.site(J.s(f, "siteId")))) return Reply.forbidden();
                s.rel.set(FAV_FILE, r.user, id, on);
            } else {
                return Reply.notFound();
            }
        }
        return Reply.json(J.o("status", "success", "message", ""));
    }

    /** FavoriteListing for filter site | people | content, the latest favourite first, narrowed by term. */
    private Reply list(Req r) {
        String filter = r.str("filter") == null ? "content" : r.str("filter");
        String term = r.term();
        List<JsonObject> items = new ArrayList<>();
        String listKey, tokenKey;
        if (filter.startsWith("site")) {
            for (String id : s.rel.newestFirst(FAV_SITE, r.user)) {
                JsonObject site = s.site(id);
                if (site != null && J.matches(term, J.s(site, "name"))) items.add(site);
            }
            listKey = "sites";
            tokenKey = "nextPageTokenSite";
        } else if (filter.startsWith("people")) {
            for (String id : s.rel.newestFirst(FAV_PERSON, r.user)) {
                JsonObject p = s.person(id);
                if (p != null && J.matches(term, J.s(p, "name"), J.s(p, "title"))) items.add(p);
            }
            listKey = "people";
            tokenKey = "nextPageTokenPeople";
        } else if (filter.startsWith("content")) {
            for (String id : s.rel.newestFirst(FAV_CONTENT, r.user)) {
                JsonObject c = s.contents.get(id);
                if (c != null && s.canSeeContent(r.user, c) && J.matches(term, J.s(c, "title"), J.s(c, "excerpt"))) items.add(c);
            }
            listKey = "contents";
            tokenKey = "nextPageTokenContent";
        } else {
            return files(r);
        }
        Shapes.Page page = Shapes.page(items, r, 16);
        JsonObject result = J.o(tokenKey, page.next, "totalRecords", items.size());
        result.add(listKey, page.map(x -> listKey.equals("sites") ? shapes.site(x, r.user, r)
                : listKey.equals("people") ? shapes.person(x, r.user, r) : shapes.content(x, r.user, r)));
        return Reply.success(result);
    }

    /** FavoriteListing (files): the caller's favourite files, the latest first, narrowed by term. */
    private Reply files(Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (String id : s.rel.newestFirst(FAV_FILE, r.user)) {
            JsonObject f = s.files.get(id);
            if (f != null && s.canSeeSite(r.user, s.site(J.s(f, "siteId"))) && J.matches(r.term(), J.s(f, "title"))) items.add(f);
        }
        Shapes.Page page = Shapes.page(items, r, 16);
        return Reply.success(J.o("files", page.map(f -> shapes.file(f, r.user, r)), "nextPageTokenFile", page.next,
                "totalRecords", items.size()));
    }
}
