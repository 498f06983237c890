// Part of the stand-in for the app's backend and the outside services it calls (see StubServer).
// Feed actions: deleting a comment and voting on a poll.
package com.oblalin.aurora.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

final class FeedRoutes extends Area {

    FeedRoutes(ServerState state) {
        super(state);
    }

    @Override
    void register(Router router) {
        router.post("/feed/interact", this::interact);
        router.post("/feed/poll/vote", this::vote);
    }

    /** LikeUnlikeFeed: {commentId, communityId, action:"deletecomment"}; only the author or a manager of the site may delete. */
    private Reply interact(Req r) {
        if (!"deletecomment".equalsIgnoreCase(r.str("action"))) return Reply.error("400");
        JsonObject comment = s.comments.get(r.str("commentId"));
        if (comment == null || J.b(comment, "deleted")) return Reply.notFound();
        String site = J.s(comment, "communityId");
        if (!r.user.equals(J.s(comment, "authorId")) && (site == null || !s.isSiteManager(r.user, site))) return Reply.forbidden();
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
        Map<String, String> votes = s.pollVotes.get(postId);
        votes.put(r.user, choice);
        JsonArray answers = new JsonArray();
        for (JsonObject a : J.objs(poll, "answers")) {
            int n = 0;
            for (String v : votes.values()) if (v.equals(J.s(a, "id"))) n++;
            answers.add(J.o("id", J.s(a, "id"), "text", J.s(a, "text"), "voteCount", n,
                    "votePercentage", votes.isEmpty() ? 0 : Math.round(100f * n / votes.size())));
        }
        return Reply.success(J.o("title", J.s(poll, "title"), "totalVotes", votes.size(), "myChoiceId", choice,
                "hasVoted", true, "listOfAnswers", answers));
    }
}
