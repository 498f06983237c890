// Part of the stand-in for the app's backend and the outside services it calls (see StubServer).
// Launchpad: the organisation's apps and links (links in their item order).
package com.oblalin.aurora.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

final class LaunchpadRoutes extends Area {

    LaunchpadRoutes(ServerState state) {
        super(state);
    }

    @Override
    void register(Router router) {
        router.get("/launchpad", this::launchpad);
    }

    /** LaunchpadData: {listOfApps, listOfLinks}, addresses made absolute on this server. */
    private Reply launchpad(Req r) {
        JsonObject lp = J.obj(s.data, "launchpad");
        JsonArray apps = new JsonArray();
        for (JsonObject a : J.objs(lp, "apps")) {
            apps.add(J.o("name", J.s(a, "name"), "url", r.url(J.s(a, "url")), "img", r.url(J.s(a, "img"))));
        }
        List<JsonObject> linkList = J.objs(lp, "links");
        linkList.sort(Comparator.comparingInt(l -> J.i(l, "itemOrder", 0)));
        JsonArray links = new JsonArray();
        for (JsonObject l : linkList) {
            links.add(J.o("name", J.s(l, "name"), "url", r.url(J.s(l, "url")), "onOff", J.b(l, "onOff"), "itemOrder", J.s(l, "itemOrder")));
        }
        return Reply.success(J.o("listOfApps", apps, "listOfLinks", links));
    }
}
