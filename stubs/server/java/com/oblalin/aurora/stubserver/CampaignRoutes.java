// Part of the stand-in for the app's backend and the outside services it calls (see StubServer).
// Social campaigns and connected social apps: the campaign list and one campaign, expiring,
// deleting and sharing a campaign, connecting LinkedIn/Twitter and storing the token the app got
// from them.
package com.oblalin.aurora.stubserver;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class CampaignRoutes extends Area {

    CampaignRoutes(ServerState state) {
        super(state);
    }

    @Override
    void register(Router router) {
        router.post("/campaigns", this::list);
        router.get("/campaign", this::one);
        router.post("/campaign/action", this::action);
        router.post("/campaign/share", this::share);
        router.post("/social/connect", this::connect);
        router.post("/social/token", this::saveToken);
    }

    /** SocialCampaign: the active campaigns (not expired, not deleted) by sortBy (latest = newest first, oldest). */
    private Reply list(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject k : s.campaigns.values()) if (!J.b(k, "deleted") && J.b(k, "active")) list.add(k);
        Comparator<JsonObject> byAge = Comparator.comparingInt(k -> J.i(k, "daysAgo", 0));
        if ("oldest".equals(r.str("sortBy"))) byAge = byAge.reversed();
        list.sort(byAge);
        Shapes.Page page = Shapes.page(list, r, 10);
        return Reply.success(J.o("listOfItems", page.map(k -> shapes.campaign(k, r.user, r)), "nextPageToken", page.next,
                "totalRecords", list.size()));
    }

    private JsonObject find(String id) {
        JsonObject k = id == null ? null : s.campaigns.get(id);
        return k == null || J.b(k, "deleted") ? null : k;
    }

    /** SingleCampaign for {campaignId}. */
    private Reply one(Req r) {
        JsonObject k = find(r.str("campaignId"));
        if (k == null) return Reply.notFound();
        return Reply.success(shapes.campaign(k, r.user, r));
    }

    /** Follow: {campaignId, action: expire | delete}; either takes the campaign out of the list (an expired one can still be opened). */
    private Reply action(Req r) {
        JsonObject k = find(r.str("campaignId"));
        if (k == null) return Reply.notFound();
        String action = r.str("action") == null ? "" : r.str("action");
        if ("expire".equals(action)) {
            if (!J.b(k, "active")) return Reply.error("400");
            k.addProperty("active", false);
        } else if ("delete".equals(action)) {
            k.addProperty("deleted", true);
        } else {
            return Reply.error("400");
        }
        return Reply.json(J.o("status", "success"));
    }

    /**
     * ConnectApp for {appName: linkedin | twitter, retURL}: whether the caller's account is
     * connected, and otherwise where to authorise (the OAuth stand-ins in OutsideRoutes) with the
     * credentials and redirect address the token step needs (retURL, else aurora://social-connect/<app>).
     */
    private Reply connect(Req r) {
        String app = r.str("appName") == null ? "" : r.str("appName").toLowerCase();
        JsonObject keys = J.obj(J.obj(s.org, "social"), app);
        if (keys == null) return Reply.error("400");
        boolean connected = s.connectedApps.getOrDefault(r.user, Map.of()).containsKey(app);
        String back = r.str("retURL") == null || r.str("retURL").isEmpty() ? "aurora://social-connect/" + app : r.str("retURL");
        String backEnc = URLEncoder.encode(back, StandardCharsets.UTF_8);
        String authUrl = app.equals("linkedin")
                ? r.url("/oauth/v2/authorization?response_type=code&client_id=" + J.s(keys, "clientId") + "&redirect_uri=" + backEnc)
                : r.url("/oauth/authorize?oauth_token=request-" + s.newId("t") + "&oauth_callback=" + backEnc);
        return Reply.success(J.o("appName", app, "isConnected", connected, "authUrl", connected ? null : authUrl,
                "clientId", J.s(keys, "clientId"), "clientSecret", J.s(keys, "clientSecret"), "consumerKey", J.s(keys, "consumerKey"),
                "redirectUrl", back));
    }

    /**
     * SingleCampaign (the campaign as it now is) for {campaignId, network, description}: an active
     * campaign is shared on facebook, or on twitter / linkedin through the caller's connected account;
     * the text it was shared with is kept (the campaign shows it to its sharer).
     */
    private Reply share(Req r) {
        JsonObject k = find(r.str("campaignId"));
        if (k == null) return Reply.notFound();
        String network = r.str("network") == null ? "" : r.str("network").toLowerCase();
        if (!J.b(k, "active") || !(network.equals("facebook") || network.equals("twitter") || network.equals("linkedin"))) {
            return Reply.error("400");
        }
        if (!network.equals("facebook") && !s.connectedApps.getOrDefault(r.user, Map.of()).containsKey(network)) return Reply.forbidden();
        s.rel.set(ServerState.SHARED, J.s(k, "campaignId") + "/" + network, r.user, true);
        if (!k.has("sharedText")) k.add("sharedText", new JsonObject());
        k.getAsJsonObject("sharedText").addProperty(network + "/" + r.user, r.str("description"));
        return Reply.success(shapes.campaign(k, r.user, r));
    }

    /** ConnectApp: stores the token the app got (LinkedIn access_token; Twitter oauth_token and secret). */
    private Reply saveToken(Req r) {
        String app = r.str("appName") == null ? "" : r.str("appName").toLowerCase();
        String token = app.equals("linkedin") ? r.str("access_token") : app.equals("twitter") ? r.str("oauth_token") : null;
        if (token == null || token.isEmpty()) return Reply.error("400");
        JsonObject stored = J.o("token", token, "secret", r.str("oauth_token_secret"), "expiresIn", r.num("expires_in", 0),
                "screenName", r.str("screen_name"), "at", System.currentTimeMillis());
        s.connectedApps.computeIfAbsent(r.user, k -> new HashMap<>()).put(app, stored);
        return Reply.success(J.o("appName", app, "isConnected", true));
    }
}
