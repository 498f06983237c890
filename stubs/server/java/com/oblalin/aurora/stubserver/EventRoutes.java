// Part of the stand-in for the app's backend and the outside services it calls (see StubServer).
// Events: the events listing (all sites or one site, by period), RSVP, attendees and organisers.
package com.oblalin.aurora.stubserver;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class EventRoutes extends Area {

    EventRoutes(ServerState state) {
        super(state);
    }

    @Override
    void register(Router router) {
        router.post("/events", this::events);
        router.post("/event/rsvp", this::rsvp);
        router.post("/event/attendees", this::attendees);
        router.post("/event/attending", this::attendees);
        router.post("/event/organizers", this::organizers);
    }

    /**
     * EventList: visible events (of siteId when given) matching term; filter future (default) or
     * past; period this_week | this_month | after_this_month fills that list with its own token,
     * no period fills all three. Weeks end on Sunday, months on their last day (UTC).
     */
    private Reply events(Req r) {
        String siteId = r.str("siteId");
        JsonObject site = null;
        if (siteId != null && !siteId.isEmpty()) {
            site = s.site(siteId);
            if (site == null) return Reply.notFound();
            if (!s.canSeeSite(r.user, site)) return Reply.forbidden();
        }
        boolean past = "past".equals(r.str("filter"));
        long nowMs = System.currentTimeMillis();
        LocalDate today = Instant.ofEpochMilli(nowMs).atZone(ZoneOffset.UTC).toLocalDate();
        long weekEnd = today.with(TemporalAdjusters.next(DayOfWeek.MONDAY)).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        long monthEnd = today.with(TemporalAdjusters.firstDayOfNextMonth()).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        List<JsonObject> week = new ArrayList<>(), month = new ArrayList<>(), later = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : s.visibleContents(r.user)) {
            JsonObject ev = J.obj(c, "event");
            if (ev == null || (site != null && !J.s(site, "siteId").equals(J.s(c, "siteId")))) continue;
            if (!J.matches(r.term(), J.s(c, "title"), J.s(ev, "location"))) continue;
            if (past != (s.eventEnd(ev) < nowMs)) continue;
            all.add(c);
        }
        all.sort(Comparator.comparingLong(c -> s.eventStart(J.obj(c, "event"))));
        if (past) Collections.reverse(all);
        for (JsonObject c : all) {
            long start = s.eventStart(J.obj(c, "event"));
            (past || start < weekEnd ? week : start < monthEnd ? month : later).add(c);
        }
        String period = r.str("period") == null ? "" : r.str("period");
        JsonObject result = new JsonObject();
        if (period.isEmpty() || period.equals("this_week")) add(result, week, r, "listOfThisWeekEvents", "nextPageTokenThisWeek");
        if (period.isEmpty() || period.equals("this_month")) add(result, month, r, "listOfThisMonthEvents", "nextPageTokenThisMonth");
        if (period.isEmpty() || period.equals("after_this_month")) add(result, later, r, "listOfLaterEvents", "nextPageTokenLater");
        return Reply.success(result);
    }

    private void add(JsonObject result, List<JsonObject> list, Req r, String listKey, String tokenKey) {
        Shapes.Page page = Shapes.page(list, r, 16);
        result.add(listKey, page.map(c -> {
            JsonObject o = shapes.content(c, r.user, r);
            JsonObject ev = J.obj(c, "event");
            o.addProperty("groupDate", ServerState.iso(s.eventStart(ev)).substring(0, 10));
            o.addProperty("location", J.s(ev, "location"));
            JsonObject mine = s.rsvpOf(J.s(c, "contentId")).get(r.user);
            o.addProperty("respondedWith", J.s(mine, "choice"));
            return o;
        }));
        result.addProperty(tokenKey, page.next);
    }

    /** RSVP_R for {id, choice: yes | no | maybe, note}: before the due date, within capacity, maybe only where offered. */
    private Reply rsvp(Req r) {
        String id = r.first("id", "contentId");
        JsonObject c = id == null ? null : s.contents.get(id);
        if (c == null) return Reply.notFound();
        if (!s.canSeeContent(r.user, c)) return Reply.forbidden();
        JsonObject settings = J.obj(J.obj(c, "event"), "rsvp");
        String choice = r.str("choice") == null ? "" : r.str("choice").toLowerCase();
        if (settings == null || !(choice.equals("yes") || choice.equals("no") || choice.equals("maybe"))) return Reply.error("400");
        if (choice.equals("maybe") && !J.b(settings, "hasMaybeOption")) return Reply.error("400");
        long due = s.eventStart(J.o("inDays", J.i(settings, "dueInDays", 0), "hour", 23));
        if (due < System.currentTimeMillis()) return Reply.error("400");
        Map<String, JsonObject> answers = s.rsvpOf(id);
        JsonObject before = answers.get(r.user);
        int capacity = J.i(settings, "capacity", 0);
        if (choice.equals("yes") && capacity > 0 && !"yes".equals(J.s(before, "choice")) && s.attendingCount(id) >= capacity) {
            return Reply.error("400");
        }
        answers.put(r.user, J.o("choice", choice, "note", r.str("note")));
        return Reply.success(J.o("respondedWith", choice, "attendingCount", s.attendingCount(id)));
    }

    /** AttendingData: the people who answered yes, by name. */
    private Reply attendees(Req r) {
        String id = r.first("contentId", "eventId", "id");
        JsonObject c = id == null ? null : s.contents.get(id);
        if (c == null || J.obj(c, "event") == null) return Reply.notFound();
        if (!s.canSeeContent(r.user, c)) return Reply.forbidden();
        List<JsonObject> people = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : s.rsvpOf(id).entrySet()) {
            if ("yes".equals(J.s(e.getValue(), "choice"))) people.add(s.person(e.getKey()));
        }
        return peoplePage(people, r);
    }

    /** AttendingData: the organisers of the event. */
    private Reply organizers(Req r) {
        String id = r.first("contentId", "eventId", "id");
        JsonObject c = id == null ? null : s.contents.get(id);
        if (c == null || J.obj(c, "event") == null) return Reply.notFound();
        if (!s.canSeeContent(r.user, c)) return Reply.forbidden();
        List<JsonObject> people = new ArrayList<>();
        for (String p : J.strs(J.obj(c, "event"), "organizers")) people.add(s.person(p));
        return peoplePage(people, r);
    }

    private Reply peoplePage(List<JsonObject> people, Req r) {
        people.sort(Comparator.comparing(p -> J.s(p, "name")));
        Shapes.Page page = Shapes.page(people, r, 16);
        return Reply.success(J.o("listOfItems", page.map(p -> shapes.attending(p, r)), "nextPageToken", page.next,
                "totalRecords", people.size()));
    }
}
