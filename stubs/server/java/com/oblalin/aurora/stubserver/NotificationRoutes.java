// Part of the stand-in for the app's backend and the outside services it calls (see StubServer).
// Notifications: the caller's list (newest first) with the counts of unseen ones, marking the
// activity notifications seen and one notification read. Notifications made by other actions
// (follows, endorsements, likes, approvals, join requests) appear here as they happen.
package com.oblalin.aurora.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.oblalin.aurora.stubserver.ServerState.*;

final class NotificationRoutes extends Area {

    NotificationRoutes(ServerState state) {
        super(state);
    }

    @Override
    void register(Router router) {
        router.post("/notifications", this::list);
        router.post("/notifications/seen", this::seen);
        router.post("/notifications/read", this::read);
    }

    private List<JsonObject> mine(String user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : s.notifications.values()) if (user.equals(J.s(n, "to"))) list.add(n);
        list.sort(Comparator.comparingLong(s::notifiedAt).reversed());
        return list;
    }

    /** pending / approved / rejected for actionable notifications: whether the request behind it was handled. */
    private String state(JsonObject n) {
        if (!J.b(n, "actionable")) return null;
        if ("site".equals(J.s(n, "type"))) {
            String site = J.s(n, "siteId");
            if (s.rel.has(MEMBER, site, J.s(n, "from"))) return "approved";
            return s.rel.has(REQUESTED, site, J.s(n, "from")) ? "pending" : "rejected";
        }
        JsonObject c = s.contents.get(J.s(n, "contentId"));
        String status = J.s(c, "status");
        return "published".equals(status) ? "approved" : "rejected".equals(status) ? "rejected" : "pending";
    }

    private JsonObject counts(String user) {
        int activity = 0, actionable = 0;
        for (JsonObject n : mine(user)) {
            if (s.rel.has(NOTIF_SEEN, user, J.s(n, "id"))) continue;
            if (J.b(n, "actionable")) {
                if ("pending".equals(state(n))) actionable++;
            } else {
                activity++;
            }
        }
        return J.o("activity", activity, "actionable", actionable);
    }

    /** Notification: {includeActioned, nextPageToken, size}; without includeActioned, handled requests are left out. */
    private Reply list(Req r) {
        boolean includeActioned = !r.json.has("includeActioned") || r.flag("includeActioned");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : mine(r.user)) {
            if (includeActioned || !J.b(n, "actionable") || "pending".equals(state(n))) list.add(n);
        }
        Shapes.Page page = Shapes.page(list, r, 16);
        return Reply.success(J.o("newCounts", counts(r.user), "listOfItems", page.map(n -> item(n, r)), "nextPageToken", page.next,
                "totalRecords", list.size()));
    }

    private JsonObject item(JsonObject n, Req r) {
        String id = J.s(n, "id");
        JsonObject from = s.person(J.s(n, "from"));
        JsonObject user = from == null ? null : J.o("id", J.s(from, "peopleId"), "name", J.s(from, "name"),
                "img", Shapes.photo(from, r), "profileImg", Shapes.photo(from, r));
        String state = state(n);
        return J.o("id", id, "user", user, "listOfUser", user == null ? List.of() : List.of(user), "text", J.s(n, "text"),
                "type", J.s(n, "type"), "category", J.s(n, "category"), "contentType", J.s(n, "contentType"),
                "contentId", J.s(n, "contentId"), "siteId", J.s(n, "siteId"), "fileId", J.s(n, "fileId"),
                "feedId", J.s(n, "feedId"), "feedCommentId", J.s(n, "feedCommentId"), "campaignId", J.s(n, "campaignId"),
                "privateSiteRequestId", J.s(n, "privateSiteRequestId"), "mediaId", J.s(n, "mediaId"),
                "url", J.s(n, "url") == null ? null : r.url(J.s(n, "url")), "state", state,
                "actionedBy", state == null || "pending".equals(state) ? null : "",
                "isActionable", J.b(n, "actionable"), "isMustRead", J.b(n, "mustRead"), "isClickable", true,
                "isRead", s.rel.has(NOTIF_READ, r.user, id), "isSeen", s.rel.has(NOTIF_SEEN, r.user, id),
                "createdAt", ServerState.iso(s.notifiedAt(n)), "stamp", state, "sentToId", J.s(n, "to"));
    }

    /** Notification: all activity notifications of the caller become seen; the answer carries the new counts. */
    private Reply seen(Req r) {
        for (JsonObject n : mine(r.user)) if (!J.b(n, "actionable")) s.rel.set(NOTIF_SEEN, r.user, J.s(n, "id"), true);
        return Reply.success(J.o("newCounts", counts(r.user)));
    }

    /** NotificationAsRead: {notificationId}; it becomes read (and seen). */
    private Reply read(Req r) {
        JsonObject n = s.notifications.get(r.str("notificationId"));
        if (n == null) return Reply.notFound();
        if (!r.user.equals(J.s(n, "to"))) return Reply.forbidden();
        s.rel.set(NOTIF_READ, r.user, J.s(n, "id"), true);
        s.rel.set(NOTIF_SEEN, r.user, J.s(n, "id"), true);
        return Reply.json(J.o("status", "success"));
    }
}
