// Part of the stand-in for the app's backend and the outside services it calls (see StubServer).
// Home dashboard: alerts, the carousel (home and site), the latest-content feed (home and site
// dashboard with its site header) and the app configuration (branding, switches, the caller's roles).
package com.oblalin.aurora.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class HomeRoutes extends Area {

    HomeRoutes(ServerState state) {
        super(state);
    }

    @Override
    void register(Router router) {
        router.get("/alerts", this::alerts);
        router.post("/dashboard/carousel", this::carousel);
        router.post("/carousel", this::carousel);
        router.post("/dashboard/feed", this::latest);
        router.get("/appconfig", this::appConfig);
    }

    /** AlertData: the alerts whose display window contains now. */
    private Reply alerts(Req r) {
        JsonArray items = new JsonArray();
        for (JsonObject a : J.objs(s.data, "alerts")) {
            long from = s.daysAgo(J.i(a, "fromDaysAgo", 0));
            long until = s.daysAgo(-J.i(a, "untilInDays", 0));
            if (from <= s.now && s.now < until) {
                items.add(J.o("id", J.s(a, "id"), "message", J.s(a, "message"), "url", a.has("url") && !a.get("url").isJsonNull() ? r.url(J.s(a, "url")) : null,
                        "displayFrom", ServerState.iso(from), "displayTo", ServerState.iso(until), "isDismissible", true));
            }
        }
        return Reply.success(J.o("listOfItems", items));
    }

    /** CarousalNew for the home dashboard, or for a site when siteId is given (query or body). */
    private Reply carousel(Req r) {
        String siteId = r.str("siteId");
        String key = "home";
        if (siteId != null && !siteId.isEmpty()) {
            JsonObject site = s.site(siteId);
            if (site == null) return carouselError("404");
            if (!s.canSeeSite(r.user, site)) return carouselError("403");
            key = J.s(site, "siteId");
        }
        JsonObject carousel = J.obj(J.obj(s.data, "carousel"), key);
        JsonArray items = new JsonArray();
        for (JsonObject entry : J.objs(carousel, "items")) {
            String type = J.s(entry, "itemType");
            if ("content".equals(type)) {
                JsonObject c = s.contents.get(J.s(entry, "id"));
                if (c != null && s.canSeeContent(r.user, c)) items.add(J.o("itemType", "content", "item", shapes.carouselContent(c, r)));
            } else if ("campaign".equals(type)) {
                JsonObject k = s.campaigns.get(J.s(entry, "id"));
                if (k != null && !J.b(k, "deleted")) items.add(J.o("itemType", "campaign", "item", shapes.campaign(k, r.user, r)));
            } else {
                items.add(J.o("itemType", type, "item", J.o("id", "link-" + items.size(), "title", J.s(entry, "title"), "type", type,
                        "url", r.url(J.s(entry, "url")), "thumbnailUrl", r.url(J.s(entry, "thumbnailUrl")))));
            }
        }
        return Reply.success(J.o("layout", J.s(carousel, "layout", "Standard"), "listOfItems", items));
    }

    /** CarousalNew carries its error code in errorMessage, which HomeRepository passes on (404/403 as their own errors). */
    private static Reply carouselError(String code) {
        return Reply.json(J.o("status", "error", "message", code, "errorMessage", code, "result", null));
    }

    /** ContentListing: latest published content, newest first, for the home or one site (with its header). */
    private Reply latest(Req r) {
        String siteId = r.str("siteId");
        JsonObject site = null;
        if (siteId != null && !siteId.isEmpty()) {
            site = s.site(siteId);
            if (site == null) return Reply.notFound();
            if (!s.canSeeSite(r.user, site)) return Reply.forbidden();
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : s.visibleContents(r.user)) {
            if (site == null || J.s(site, "siteId").equals(J.s(c, "siteId"))) list.add(c);
        }
        Shapes.Page page = Shapes.page(list, r, 16);
        JsonObject result = J.o("latest", page.map(c -> shapes.content(c, r.user, r)), "nextPageTokenLatest", page.next,
                "totalRecords", list.size());
        if (site != null) result.add("siteDetail", shapes.siteDetail(site, r.user, r, false));
        return Reply.success(result);
    }

    /**
     * The branding, the organisation's switches (data.json organisation.settings: tabs, features,
     * passcode, maintenance) and the caller's own: roles and connected storage accounts (the
     * person's roles and connectedAccounts).
     */
    private Reply appConfig(Req r) {
        JsonObject config = J.o("brandColor", J.s(s.org, "brandColor"), "headerBackgroundColor", J.s(s.org, "headerBackgroundColor"),
                "headerPreset", J.s(s.org, "headerPreset"), "splashImageUrl", r.url(J.s(s.org, "splashImage")));
        JsonObject settings = J.obj(s.org, "settings");
        if (settings != null) for (Map.Entry<String, JsonElement> e : settings.entrySet()) config.add(e.getKey(), e.getValue());
        List<String> roles = J.strs(s.person(r.user), "roles"), accounts = J.strs(s.person(r.user), "connectedAccounts");
        for (String role : new String[] {"isSysAdmin", "isAppManager"}) config.addProperty(role, roles.contains(role));
        for (String provider : new String[] {"Box", "Dropbox", "GoogleDrive", "OneDrive", "SharePoint"}) {
            config.addProperty("connected" + provider + "Account", accounts.contains(provider.toLowerCase()));
        }
        return Reply.success(config);
    }
}
