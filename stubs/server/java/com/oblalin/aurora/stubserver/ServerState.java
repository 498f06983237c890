// Part of the stand-in for the app's backend and the outside services it calls (see StubServer).
// The organisation from the data file (stubs/server/data.json) and everything the app writes
// afterwards: favourites, follows, memberships, likes, RSVPs, must-read marks, read/seen
// notifications, endorsements, moderation, feedback, profile edits, connected apps, uploads and
// sign-in tokens. The route classes read and change it; all answers are computed from it.
package com.oblalin.aurora.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

public final class ServerState {

    /** System property naming the data file; without it stubs/server/data.json is looked for from the working directory up. */
    public static final String DATA_PROPERTY = "aurora.stub.data";

    static final long MINUTE = 60_000L;
    static final long HOUR = 60 * MINUTE;
    static final long DAY = 24 * HOUR;

    // relation names (subject -> set of objects)
    static final String MEMBER = "member", MANAGER = "manager", OWNER = "owner", FOLLOWER = "follower",
            REQUESTED = "requested", FAV_SITE = "favSite", FAV_PERSON = "favPerson", FAV_CONTENT = "favContent",
            FAV_FILE = "favFile", FOLLOWS = "follows", LIKE = "like", READ = "read", ENDORSE = "endorse",
            NOTIF_READ = "notifRead", NOTIF_SEEN = "notifSeen", SHARED = "shared";

    final JsonObject data;
    final JsonObject org;
    /** Server start; the data file's relative times count from here. */
    final long now;

    final Map<String, JsonObject> people = new LinkedHashMap<>();
    final Map<String, JsonObject> sites = new LinkedHashMap<>();
    final Map<String, JsonObject> siteCategories = new LinkedHashMap<>();
    final Map<String, JsonObject> contents = new LinkedHashMap<>();
    final Map<String, JsonObject> media = new LinkedHashMap<>();
    final Map<String, String> mediaAlbum = new HashMap<>();
    final Map<String, JsonObject> files = new LinkedHashMap<>();
    final Map<String, JsonObject> folders = new LinkedHashMap<>();
    final Map<String, JsonObject> expertise = new LinkedHashMap<>();
    final Map<String, JsonObject> notifications = new LinkedHashMap<>();
    final Map<String, JsonObject> campaigns = new LinkedHashMap<>();
    final Map<String, JsonObject> feedPosts = new LinkedHashMap<>();
    final Map<String, JsonObject> comments = new LinkedHashMap<>();
    /** Video entries by id: status "playable" / "processing" and how many checks are left until playable. */
    final Map<String, JsonObject> videos = new LinkedHashMap<>();

    final Relations rel = new Relations();
    /** eventId -> peopleId -> {choice, note}. */
    final Map<String, Map<String, JsonObject>> rsvp = new HashMap<>();
    /** contentId -> peopleId -> time the must-read was confirmed. */
    final Map<String, Map<String, Long>> readAt = new HashMap<>();
    /** pollId (feed post id) -> peopleId -> answer id. */
    final Map<String, Map<String, String>> pollVotes = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    /** peopleId -> app name -> stored token data. */
    final Map<String, Map<String, JsonObject>> connectedApps = new HashMap<>();
    /** Kaltura sessions (ks -> expiry in seconds), upload tokens and media entries created by uploads. */
    final Map<String, Long> kalturaSessions = new HashMap<>();
    final Map<String, JsonObject> uploadTokens = new LinkedHashMap<>();
    final Map<String, JsonObject> mediaEntries = new LinkedHashMap<>();
    /** Bytes uploaded per upload token, then per media entry once its content was added. */
    final Map<String, ByteArrayOutputStream> uploadedBytes = new HashMap<>();
    /** Pictures the app uploaded: "people/<id>" or "covers/<id>" -> PNG/JPEG bytes (served under /media/). */
    final Map<String, byte[]> pictures = new HashMap<>();
    /** Sign-in: one-time codes and access/refresh tokens -> peopleId. */
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> accessTokens = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();

    private int counter;

    ServerState(JsonObject data, long now) {
        this.data = data;
        this.now = now;
        this.org = J.obj(data, "organisation");
        index("people", "peopleId", people);
        index("sites", "siteId", sites);
        index("siteCategories", "categoryId", siteCategories);
        index("contents", "contentId", contents);
        index("files", "id", files);
        index("folders", "id", folders);
        index("expertise", "id", expertise);
        index("notifications", "id", notifications);
        index("campaigns", "campaignId", campaigns);
        index("feed", "id", feedPosts);
        index("videos", "entryId", videos);
        seed();
    }

    /** Reads the data file named by -Daurora.stub.data, else stubs/server/data.json found from the working directory up. */
    public static ServerState load() {
        return load(dataFile());
    }

    public static ServerState load(Path file) {
        try {
            String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            return new ServerState(JsonParser.parseString(text).getAsJsonObject(), System.currentTimeMillis());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the server data file " + file, e);
        }
    }

    static Path dataFile() {
        String prop = System.getProperty(DATA_PROPERTY);
        if (prop != null && !prop.isEmpty()) return Paths.get(prop);
        Path dir = Paths.get("").toAbsolutePath();
        for (int i = 0; i < 4 && dir != null; i++, dir = dir.getParent()) {
            Path p = dir.resolve("stubs/server/data.json");
            if (Files.isRegularFile(p)) return p;
        }
        throw new IllegalStateException("stubs/server/data.json not found from " + Paths.get("").toAbsolutePath()
                + "; set -D" + DATA_PROPERTY + "=<path>");
    }

    private void index(String key, String idKey, Map<String, JsonObject> into) {
        for (JsonObject o : J.objs(data, key)) into.put(J.s(o, idKey), o);
    }

    /** Turns the data file's lists into relations that the app's writes change later. */
    private void seed() {
        for (JsonObject site : sites.values()) {
            String id = J.s(site, "siteId");
            for (String p : J.strs(site, "owners")) rel.set(OWNER, id, p, true);
            for (String p : J.strs(site, "managers")) rel.set(MANAGER, id, p, true);
            for (String p : J.strs(site, "members")) rel.set(MEMBER, id, p, true);
            for (String p : J.strs(site, "owners")) rel.set(MEMBER, id, p, true);
            for (String p : J.strs(site, "followers")) rel.set(FOLLOWER, id, p, true);
            for (String p : J.strs(site, "requests")) rel.set(REQUESTED, id, p, true);
        }
        for (JsonObject p : people.values()) {
            String id = J.s(p, "peopleId");
            JsonObject fav = J.obj(p, "favorites");
            for (String x : J.strs(fav, "sites")) rel.set(FAV_SITE, id, x, true);
            for (String x : J.strs(fav, "people")) rel.set(FAV_PERSON, id, x, true);
            for (String x : J.strs(fav, "contents")) rel.set(FAV_CONTENT, id, x, true);
            for (String x : J.strs(fav, "files")) rel.set(FAV_FILE, id, x, true);
            for (String x : J.strs(p, "following")) rel.set(FOLLOWS, id, x, true);
            JsonObject ex = J.obj(p, "expertise");
            if (ex != null) {
                for (Map.Entry<String, JsonElement> e : ex.entrySet()) {
                    rel.touch(ENDORSE, id + "/" + e.getKey());
                    for (JsonElement by : e.getValue().getAsJsonArray()) rel.set(ENDORSE, id + "/" + e.getKey(), by.getAsString(), true);
                }
            }
        }
        for (JsonObject c : contents.values()) {
            String id = J.s(c, "contentId");
            for (String p : J.strs(c, "likedBy")) rel.set(LIKE, id, p, true);
            JsonObject mr = J.obj(c, "mustRead");
            if (mr != null) {
                long at = daysAgo(J.i(mr, "daysAgo", 0)) + HOUR;
                for (String p : J.strs(mr, "readBy")) markRead(id, p, at);
            }
            for (JsonObject m : J.objs(c, "media")) {
                media.put(J.s(m, "id"), m);
                mediaAlbum.put(J.s(m, "id"), id);
                for (String p : J.strs(m, "likedBy")) rel.set(LIKE, J.s(m, "id"), p, true);
            }
            JsonObject ev = J.obj(c, "event");
            JsonObject r = J.obj(ev, "rsvp");
            if (r != null) {
                Map<String, JsonObject> answers = rsvpOf(id);
                JsonObject responses = J.obj(r, "responses");
                for (Map.Entry<String, JsonElement> e : responses.entrySet()) answers.put(e.getKey(), e.getValue().getAsJsonObject());
            }
        }
        for (JsonObject f : files.values()) {
            for (String p : J.strs(f, "likedBy")) rel.set(LIKE, J.s(f, "id"), p, true);
        }
        for (JsonObject n : notifications.values()) {
            if (J.b(n, "read")) rel.set(NOTIF_READ, J.s(n, "to"), J.s(n, "id"), true);
            if (J.b(n, "seen")) rel.set(NOTIF_SEEN, J.s(n, "to"), J.s(n, "id"), true);
        }
        for (JsonObject k : campaigns.values()) {
            JsonObject shared = J.obj(k, "sharedBy");
            if (shared == null) continue;
            for (Map.Entry<String, JsonElement> e : shared.entrySet()) {
                for (JsonElement by : e.getValue().getAsJsonArray()) rel.set(SHARED, J.s(k, "campaignId") + "/" + e.getKey(), by.getAsString(), true);
            }
        }
        for (JsonObject post : feedPosts.values()) {
            for (JsonObject cm : J.objs(post, "comments")) {
                cm.addProperty("feedElementId", J.s(post, "id"));
                cm.addProperty("communityId", J.s(post, "siteId"));
                comments.put(J.s(cm, "id"), cm);
            }
            JsonObject poll = J.obj(post, "poll");
            if (poll != null) {
                Map<String, String> votes = pollVotes.computeIfAbsent(J.s(post, "id"), k -> new LinkedHashMap<>());
                for (Map.Entry<String, JsonElement> e : J.obj(poll, "votes").entrySet()) votes.put(e.getKey(), e.getValue().getAsString());
            }
        }
    }

    // ---- people, sites and content ----

    String signedInUser() {
        return J.s(org, "signedInUser");
    }

    /** The caller: the person a bearer token was issued to, else the data file's signed-in user. */
    String userOf(String authorization) {
        if (authorization != null && authorization.startsWith("Bearer ")) {
            String p = accessTokens.get(authorization.substring(7).trim());
            if (p != null) return p;
        }
        return signedInUser();
    }

    /** A person by peopleId or sfUserId. */
    JsonObject person(String id) {
        if (id == null) return null;
        JsonObject p = people.get(id);
        if (p != null) return p;
        for (JsonObject x : people.values()) if (id.equals(J.s(x, "sfUserId"))) return x;
        return null;
    }

    JsonObject personByEmail(String email) {
        if (email == null) return null;
        for (JsonObject p : people.values()) if (email.trim().equalsIgnoreCase(J.s(p, "email"))) return p;
        return null;
    }

    /** A site by siteId or chatterGroupId. */
    JsonObject site(String id) {
        if (id == null) return null;
        JsonObject s = sites.get(id);
        if (s != null) return s;
        for (JsonObject x : sites.values()) if (id.equals(J.s(x, "chatterGroupId"))) return x;
        return null;
    }

    /** A public site, or one where the user belongs. */
    boolean canSeeSite(String user, JsonObject site) {
        return site != null && ("public".equals(J.s(site, "access")) || rel.has(MEMBER, J.s(site, "siteId"), user));
    }

    boolean isSiteManager(String user, String siteId) {
        return rel.has(OWNER, siteId, user) || rel.has(MANAGER, siteId, user);
    }

    /** Published content of a visible site (or a blog post); unpublished content only for its author and the site's managers. */
    boolean canSeeContent(String user, JsonObject content) {
        String siteId = J.s(content, "siteId");
        if (siteId != null && !canSeeSite(user, site(siteId))) return false;
        if ("published".equals(J.s(content, "status"))) return true;
        return user.equals(J.s(content, "authorId")) || (siteId != null && isSiteManager(user, siteId));
    }

    /** Published content the user may see, newest first. */
    List<JsonObject> visibleContents(String user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : contents.values()) {
            if ("published".equals(J.s(c, "status")) && canSeeContent(user, c)) list.add(c);
        }
        list.sort((a, b) -> Long.compare(publishedAt(b), publishedAt(a)));
        return list;
    }

    List<String> managerChain(String peopleId) {
        List<String> chain = new ArrayList<>();
        JsonObject p = person(peopleId);
        while (p != null && J.s(p, "managerId") != null && chain.size() < people.size()) {
            chain.add(J.s(p, "managerId"));
            p = person(J.s(p, "managerId"));
        }
        return chain;
    }

    List<JsonObject> reportsOf(String peopleId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : people.values()) if (peopleId != null && peopleId.equals(J.s(p, "managerId"))) list.add(p);
        return list;
    }

    Map<String, JsonObject> rsvpOf(String eventId) {
        return rsvp.computeIfAbsent(eventId, k -> new LinkedHashMap<>());
    }

    int attendingCount(String eventId) {
        int n = 0;
        for (JsonObject a : rsvpOf(eventId).values()) if ("yes".equals(J.s(a, "choice"))) n++;
        return n;
    }

    void markRead(String contentId, String user, long at) {
        rel.set(READ, contentId, user, true);
        readAt.computeIfAbsent(contentId, k -> new HashMap<>()).putIfAbsent(user, at);
    }

    /** Adds a notification for a person (extra: more key/value pairs, e.g. contentId). */
    void notify(String to, String from, String category, String type, String text, Object... extra) {
        if (to == null || to.equals(from)) return;
        String id = newId("n");
        JsonObject n = J.o("id", id, "to", to, "from", from, "category", category, "type", type, "text", text,
                "actionable", "Actionable".equals(category), "at", System.currentTimeMillis());
        JsonObject more = J.o(extra);
        for (String k : more.keySet()) n.add(k, more.get(k));
        notifications.put(id, n);
    }

    /** When a notification was made: "at" for new ones, else minutesAgo from the data file. */
    long notifiedAt(JsonObject n) {
        return n.has("at") ? n.get("at").getAsLong() : now - J.i(n, "minutesAgo", 0) * MINUTE;
    }

    // ---- times (the data file's relative times against the server start) ----

    long daysAgo(int days) {
        return now - days * DAY;
    }

    long publishedAt(JsonObject item) {
        return daysAgo(J.i(item, "daysAgo", 0));
    }

    /** Start of an event: midnight (UTC) of the day inDays from now, plus the hour. */
    long eventStart(JsonObject event) {
        long today = now - Math.floorMod(now, DAY);
        return today + J.i(event, "inDays", 0) * DAY + J.i(event, "hour", 0) * HOUR;
    }

    long eventEnd(JsonObject event) {
        return eventStart(event) + Math.max(1, J.i(event, "durationHours", 1)) * HOUR - (J.b(event, "isAllDay") ? MINUTE : 0);
    }

    /** The app's date format, yyyy-MM-dd'T'HH:mm:ss.SSSZ in UTC. */
    static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    /** A time as the app reads it in the person's own clock: yyyy-MM-dd'T'HH:mm:ss without offset, in their timezoneIso (else UTC). */
    String localIso(long millis, String peopleId) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone(J.s(person(peopleId), "timezoneIso", "UTC")));
        return f.format(new Date(millis));
    }

    String newId(String prefix) {
        return prefix + (++counter) + "_" + UUID.randomUUID().toString().substring(0, 8);
    }

    // ---- sign-in ----

    String issueCode(String peopleId) {
        String code = "code-" + UUID.randomUUID();
        codes.put(code, peopleId);
        return code;
    }

    /** Exchanges a one-time code for {access, refresh}; null when the code is unknown or used. */
    String[] redeem(String code) {
        String peopleId = code == null ? null : codes.remove(code);
        return peopleId == null ? null : tokensFor(peopleId);
    }

    String[] refresh(String refreshToken) {
        String peopleId = refreshToken == null ? null : refreshTokens.get(refreshToken);
        return peopleId == null ? null : tokensFor(peopleId);
    }

    private String[] tokensFor(String peopleId) {
        String access = "at-" + UUID.randomUUID();
        String refresh = "rt-" + UUID.randomUUID();
        accessTokens.put(access, peopleId);
        refreshTokens.put(refresh, peopleId);
        return new String[]{access, refresh, peopleId};
    }

    /** Named sets: relation(name, subject) -> objects, in the order they were added. */
    static final class Relations {
        private final Map<String, LinkedHashSet<String>> sets = new HashMap<>();

        private LinkedHashSet<String> get(String name, String subject) {
            return sets.computeIfAbsent(name + "\u0000" + subject, k -> new LinkedHashSet<>());
        }

        void touch(String name, String subject) {
            get(name, subject);
        }

        boolean has(String name, String subject, String object) {
            LinkedHashSet<String> set = sets.get(name + "\u0000" + subject);
            return set != null && set.contains(object);
        }

        /** Adds or removes; true when that changed something. */
        boolean set(String name, String subject, String object, boolean on) {
            return on ? get(name, subject).add(object) : get(name, subject).remove(object);
        }

        Set<String> all(String name, String subject) {
            LinkedHashSet<String> set = sets.get(name + "\u0000" + subject);
            return set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
        }

        /** Objects newest first (the order the app lists favourites in). */
        List<String> newestFirst(String name, String subject) {
            List<String> list = new ArrayList<>(all(name, subject));
            Collections.reverse(list);
            return list;
        }

        int count(String name, String subject) {
            return all(name, subject).size();
        }

        /** Subjects whose key starts with prefix (e.g. all expertise of one person). */
        List<String> subjects(String name, String prefix) {
            List<String> list = new ArrayList<>();
            String key = name + "\u0000" + prefix;
            for (String k : sets.keySet()) if (k.startsWith(key)) list.add(k.substring(name.length() + 1));
            Collections.sort(list);
            return list;
        }
    }
}
