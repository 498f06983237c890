// Part of the stand-in for the app's backend and the outside services it calls (see StubServer).
// Help & feedback: the feedback form and the rating prompt's feedback, stored with the sender.
package com.oblalin.aurora.stubserver;

import com.google.gson.JsonObject;

final class HelpRoutes extends Area {

    HelpRoutes(ServerState state) {
        super(state);
    }

    @Override
    void register(Router router) {
        router.post("/feedback", this::feedback);
    }

    /** HelpResultModel for {feedbackMsg, helpTopics, pageUrl, pageTitle, emailProductResearch}; an empty message is refused. */
    private Reply feedback(Req r) {
        String message = r.str("feedbackMsg");
        if (message == null || message.trim().isEmpty()) {
            return Reply.json(J.o("status", "error", "message", "400", "result", J.o("status", "error", "message", "Feedback is empty")));
        }
        JsonObject entry = J.o("id", s.newId("fb"), "from", r.user, "message", message.trim(), "topic", r.str("helpTopics"),
                "pageUrl", r.str("pageUrl"), "pageTitle", r.str("pageTitle"),
                "emailProductResearch", r.flag("emailProductResearch"), "at", System.currentTimeMillis());
        s.feedback.add(entry);
        return Reply.success(J.o("status", "success", "message", "Thanks! Feedback " + s.feedback.size() + " received", "id", J.s(entry, "id")));
    }
}
