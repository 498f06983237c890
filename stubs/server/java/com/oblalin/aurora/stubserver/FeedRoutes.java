// Part of the stand-in for the app's backend and the outside services it calls (see StubServer).
// Feed: the posts (home, a site's, a content's comments, favourites, search, one post with its
// replies), writing a post, favouriting a post, deleting a reply and voting on a poll.
package com.oblalin.aurora.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class FeedRoutes extends Area {

    /** peopleId -> favourite feed post ids. */
    private static final String FAV_FEED = "favFeed";

    FeedRoutes(ServerState state) {
        super(state);
    }

    @Override
    void register(Router router) {
        router.post("/feed", this::list);
        router.post("/feed/post", this::write);
        router.post("/feed/interact", this::interact);
        router.post("/feed/poll/vote", this::vote);
    }

    /**
     * FeedResult for {type: home | favorite | search, siteId, contentId, term, nextPageToken, size}
     * or {feedElementId} (that post alone, 404 when it is unknown or deleted). A content's feed holds
     * its comments; the other feeds hold posts that comment no content. Newest first, posts of sites
     * the caller can't see left out.
     */
    private Reply list(Req r) {
        String one = r.str("feedElementId");
        if (one != null) {
            JsonObject post = s.feedPosts.get(one);
            if (post == null || J.b(post, "deleted")) return Reply.notFound();
            if (!visible(post, r.user)) return Reply.forbidden();
            List<JsonObject> single = new ArrayList<>();
            single.add(post(post, r));
            return Reply.success(J.o("listOfItems", J.a(single), "nextPageToken", null));
        }
        String site = r.str("siteId"), content = r.str("contentId"), term = r.term();
        boolean favorites = "favorite".equalsIgnoreCase(r.str("type"));
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject p : s.feedPosts.values()) {
            if (J.b(p, "deleted") || !visible(p, r.user)) continue;
            if (content != null && !content.isEmpty() ? !content.equals(J.s(p, "contentId")) : J.s(p, "contentId") != null) continue;
            if (site != null && !site.isEmpty() && (s.site(site) == null || !J.s(s.site(site), "siteId").equals(J.s(p, "siteId")))) continue;
            if (favorites && !s.rel.has(FAV_FEED, r.user, J.s(p, "id"))) continue;
            if (!J.matches(term, J.s(p, "body"))) continue;
            posts.add(p);
        }
        posts.sort(Comparator.comparingLong(this::createdAt).reversed());
        Shapes.Page page = Shapes.page(posts, r, 16);
        return Reply.success(J.o("listOfItems", page.map(p -> post(p, r)), "nextPageToken", page.next > 0 ? String.valueOf(page.next) : null));
    }

    /**
     * FilePostApi for {body, siteId, contentId, listOfFiles: [{id} | {objectType: native_video,
     * kaltuaraEntryId}], sharedContentId}: a post needs text, a file or shared content (else 400);
     * the site, the files and the content must be ones the caller sees, a video one the caller
     * uploaded and filed (UploadRoutes) (else 404/403).
     */
    private Reply write(Req r) {
        String body = r.str("body") == null ? "" : r.str("body").trim();
        String siteId = r.str("siteId"), contentId = r.str("contentId"), shared = r.str("sharedContentId");
        JsonObject site = null;
        if (siteId != null && !siteId.isEmpty()) {
            site = s.site(siteId);
            if (site == null) return Reply.notFound();
            if (!s.canSeeSite(r.user, site)) return Reply.forbidden();
        }
        for (String c : new String[]{contentId, shared}) {
            if (c == null || c.isEmpty()) continue;
            if (!s.contents.containsKey(c)) return Reply.notFound();
            if (!s.canSeeContent(r.user, s.contents.get(c))) return Reply.forbidden();
        }
        JsonArray files = new JsonArray(), videos = new JsonArray();
        JsonElement list = r.json == null ? null : r.json.get("listOfFiles");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (e.isJsonObject() && "native_video".equals(J.s(e.getAsJsonObject(), "objectType"))) {
                    JsonObject entry = s.mediaEntries.get(J.s(e.getAsJsonObject(), "kaltuaraEntryId"));
                    if (entry == null || J.s(entry, "category") == null) return Reply.notFound();
                    if (!r.user.equals(J.s(entry, "userId"))) return Reply.forbidden();
                    videos.add(J.s(entry, "id"));
                    continue;
                }
                String id = e.isJsonObject() ? J.s(e.getAsJsonObject(), "id") : e.getAsString();
                JsonObject f = s.files.get(id);
                if (f == null) return Reply.notFound();
                if (!s.canSeeSite(r.user, s.site(J.s(f, "siteId")))) return Reply.forbidden();
                files.add(id);
            }
        }
        if (body.isEmpty() && files.size() == 0 && videos.size() == 0 && (shared == null || shared.isEmpty())) return Reply.error("400");
        String id = s.newId("fe");
        JsonObject post = J.o("id", id, "siteId", site == null ? null : J.s(site, "siteId"), "authorId", r.user, "body", body,
                "contentId", contentId == null || contentId.isEmpty() ? null : contentId,
                "sharedContentId", shared == null || shared.isEmpty() ? null : shared, "createdAt", System.currentTimeMillis());
        post.add("files", files);
        post.add("videos", videos);
        post.add("comments", new JsonArray());
        s.feedPosts.put(id, post);
        return Reply.json(J.o("success", true, "id", id, "errors", new JsonArray()));
    }

    /**
     * LikeUnlikeFeed. {commentId, communityId, action:"deletecomment"}: only the author or a manager
     * of the site may delete; {feedElementId, action: favorite | unfavorite} marks a post the caller
     * sees.
     */
    private Reply interact(Req r) {
        String action = r.str("action") == null ? "" : r.str("action").toLowerCase();
        if (action.equals("favorite") || action.equals("unfavorite")) {
            JsonObject post = s.feedPosts.get(r.str("feedElementId"));
            if (post == null || J.b(post, "deleted")) return Reply.notFound();
            if (!visible(post, r.user)) return Reply.forbidden();
            s.rel.set(FAV_FEED, r.user, J.s(post, "id"), action.equals("favorite"));
            return Reply.json(J.o("status", "success"));
        }
        if (!"deletecomment".equals(action)) return Reply.error("400");
        JsonObject comment = s.comments.get(r.str("commentId"));
        if (comment == null || J.b(comment, "deleted")) return Reply.notFound();
        if (!canDelete(comment, r.user)) return Reply.forbidden();
        comment.addProperty("deleted", true);
        return Reply.json(J.o("status", "success"));
    }

    /** FeedPollModel: the query parameter data is the JSON {communityId, feedElementId, choiceId}; one vote per person, a new one replaces it. */
    private Reply vote(Req r) {
        JsonObject data;
        try {
            data = JsonParser.parseString(r.str("data")).getAsJsonObject();
        } catch (RuntimeException e) {
            return Reply.error("400");
        }
        String postId = J.s(data, "feedElementId");
        JsonObject post = s.feedPosts.get(postId);
        JsonObject poll = J.obj(post, "poll");
        if (poll == null) return Reply.notFound();
        String choice = J.s(data, "choiceId");
        boolean known = false;
        for (JsonObject a : J.objs(poll, "answers")) known |= J.s(a, "id").equals(choice);
        if (!known) return Reply.error("400");
        s.pollVotes.get(postId).put(r.user, choice);
        return Reply.success(poll(post, r.user));
    }

    // ---- shapes ----

    /** Model.feed.ListOfItem: a post with its author, site, files, shared content, poll and replies. */
    private JsonObject post(JsonObject p, Req r) {
        String id = J.s(p, "id");
        JsonObject site = s.site(J.s(p, "siteId"));
        JsonArray files = new JsonArray();
        for (String f : J.strs(p, "files")) {
            JsonObject file = s.files.get(f);
            if (file != null) files.add(J.o("id", f, "title", J.s(file, "title"), "name", J.s(file, "title") + "." + J.s(file, "fileExtension"),
                    "fileExtension", J.s(file, "fileExtension"), "size", J.i(file, "size", 0), "rootDirectory", J.s(file, "folderId"),
                    "url", r.url("/files/" + f + "/download")));
        }
        for (String v : J.strs(p, "videos")) {
            JsonObject media = J.obj(s.mediaEntries.get(v), "content");
            files.add(J.o("id", v, "name", J.s(media, "fileName"), "size", J.i(media, "fileSize", 0), "isVideo", true,
                    "videoProvider", "native_video", "videoId", v, "videoStatus", shapes.videoStatus(v, false),
                    "thumbnail", J.s(media, "thumbnailUrl")));
        }
        List<JsonObject> replies = new ArrayList<>();
        for (JsonObject c : J.objs(p, "comments")) {
            if (J.b(c, "deleted")) continue;
            replies.add(J.o("id", J.s(c, "id"), "feedElementType", "comment", "body", J.s(c, "body"),
                    "authoredBy", shapes.author(J.s(c, "authorId"), r), "createdAt", ServerState.iso(createdAt(p)),
                    "canDelete", canDelete(c, r.user)));
        }
        JsonObject shared = s.contents.get(J.s(p, "sharedContentId"));
        JsonObject o = J.o("id", id, "feedElementType", "FeedItem", "postType", J.obj(p, "poll") != null ? "poll" : "post",
                "body", J.s(p, "body"), "createdAt", ServerState.iso(createdAt(p)), "authoredBy", shapes.author(J.s(p, "authorId"), r),
                "site", site == null ? null : J.o("siteId", J.s(site, "siteId"), "name", J.s(site, "name")),
                "contentId", J.s(p, "contentId"), "listOfFiles", files, "commentCount", replies.size(), "likeCount", 0,
                "recentComments", J.o("total", replies.size(), "listOfItems", J.a(replies)),
                "canDelete", r.user.equals(J.s(p, "authorId")), "canShare", true, "canFavorite", true,
                "isFavorited", s.rel.has(FAV_FEED, r.user, id),
                "link", shared == null ? null : J.o("title", J.s(shared, "title"), "url", r.url("/content/" + J.s(shared, "contentId"))));
        if (J.obj(p, "poll") != null) o.add("poll", poll(p, r.user));
        return o;
    }

    /** FeedPollResult / Model.feed.Poll: the answers with their votes, the caller's choice. */
    private JsonObject poll(JsonObject post, String user) {
        JsonObject poll = J.obj(post, "poll");
        Map<String, String> votes = s.pollVotes.get(J.s(post, "id"));
        JsonArray answers = new JsonArray();
        for (JsonObject a : J.objs(poll, "answers")) {
            int n = 0;
            for (String v : votes.values()) if (v.equals(J.s(a, "id"))) n++;
            answers.add(J.o("id", J.s(a, "id"), "text", J.s(a, "text"), "voteCount", n,
                    "votePercentage", votes.isEmpty() ? 0 : Math.round(100f * n / votes.size())));
        }
        return J.o("title", J.s(poll, "title"), "totalVotes", votes.size(), "myChoiceId", votes.get(user),
                "hasVoted", votes.containsKey(user), "listOfAnswers", answers);
    }

    /** Posts of the data file are minutesAgo old; written ones carry their time. */
    private long createdAt(JsonObject p) {
        return p.has("createdAt") ? p.get("createdAt").getAsLong() : s.now - J.i(p, "minutesAgo", 0) * ServerState.MINUTE;
    }

    private boolean visible(JsonObject post, String user) {
        String site = J.s(post, "siteId");
        return site == null || s.canSeeSite(user, s.site(site));
    }

    private boolean canDelete(JsonObject comment, String user) {
        String site = J.s(comment, "communityId");
        return user.equals(J.s(comment, "authorId")) || site != null && s.isSiteManager(user, site);
    }
}
