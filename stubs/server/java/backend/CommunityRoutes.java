/*
 * Stands in for the app's backend (main API, messenger API and socket, attachment host, IP lookup)
 * for local runs and tests. These routes: the public cargo chat board, the forum (sections,
 * themes, replies, favourites) and location tracking (routes, points, comments, sharing a route or
 * asking for one through the messenger).
 */
package backend;

import static backend.Store.arr;
import static backend.Store.error;
import static backend.Store.lng;
import static backend.Store.o;
import static backend.Store.result;
import static backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Registers the cargo chat board, forum and tracking handlers on a Backend; Backend.dispatch runs
 * each handler while holding the store lock, so handlers read and change the store's JSON objects
 * directly without locking themselves.
 */
final class CommunityRoutes {

    /**
     * Page size for the chat board when the count parameter is missing or not positive.
     */
    private static final int BOARD_PAGE = 20;
    /**
     * Page size for both the theme lists and the messages of one theme.
     */
    private static final int FORUM_PAGE = 20;
    /** Forum dates, in UTC, as the app reads them (DateUtils.getForumDateFormat). */
    private static final String FORUM_DATE = "yyyy-MM-dd HH:mm:ss";

    private CommunityRoutes() {
    }

    /**
     * Routes added with b.route need a session, so r.uid() is available in them; forum/sections is
     * added with b.open and never reads the user.
     */
    static void register(Backend b) {
        Store s = b.store;

        // ---- cargo chat board; its GET is an absolute path at the root ----
        b.route("GET", "api", "chat/messages", r -> {
            // The Name parameter is a case-insensitive substring filter on the message text; an
            // empty value matches everything.
            String text = r.q("Name", "").trim().toLowerCase(Locale.ROOT);
            long before = r.ql("minid", 0);
            // A missing, zero or negative count falls back to 20.
            int count = r.qi("count", BOARD_PAGE) > 0 ? r.qi("count", BOARD_PAGE) : BOARD_PAGE;
            // Newest first, older than the cursor (minid) when one is given; total counts what is
            // left from the cursor on, so a client stops asking once a page holds all of it.
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject m : s.boardMessages.values()) {
                // With minid 12 and board ids 5, 8 and 12, only 5 and 8 remain; with no minid
                // every message qualifies.
                if (before != 0 && lng(m, "id") >= before) continue;
                if (text.isEmpty() || str(m, "message").toLowerCase(Locale.ROOT).contains(text)) all.add(m);
            }
            all.sort(Comparator.comparingLong((JsonObject m) -> lng(m, "id")).reversed());
            JsonArray page = new JsonArray();
            Set<Long> who = new HashSet<>();
            // Only the first count entries of the newest-first list are returned, but their
            // authors are gathered in who so the accounts block covers exactly this page.
            for (JsonObject m : all.subList(0, Math.min(count, all.size()))) {
                JsonObject v = m.deepCopy();
                // needTranslate is true when the message language differs, ignoring case, from the
                // language in the reader's settings.
                v.addProperty("needTranslate", !String.valueOf(str(m, "language")).equalsIgnoreCase(str(s.settingsOf(r.uid()), "language")));
                page.add(v);
                who.add(lng(m, "account"));
            }
            return o("total", all.size(), "user", r.uid(), "update", Store.now(), "messages", page,
                    "access", o("read", "1"), "accounts", OfferRoutes.accounts(s, who));
        });
        b.route("POST", "api", "chat/add", r -> {
            String message = str(r.body(), "message");
            // Returns a 400 MockResponse, which Backend.respond passes through unchanged.
            if (message == null || message.trim().isEmpty()) return Backend.json(400, error(400, "Empty message."));
            long id = s.id();
            // time is the UTC minute the message was posted; the language is taken from the
            // poster's settings so readers can compare it later.
            JsonObject m = o("id", id, "account", r.uid(), "company", lng(r.user, "company"), "message", message.trim(),
                    "time", time("yyyy-MM-dd HH:mm"), "createDate", Store.now(), "language", str(s.settingsOf(r.uid()), "language"));
            s.boardMessages.put(id, m);
            return o("id", id, "message", str(m, "message"), "time", str(m, "time"));
        });

        // ---- forum ----
        b.open("GET", "api", "forum/sections", r -> o("sections", s.data.get("forumSections"), "error", null));
        b.route("GET", "api", "forum/topics", r -> {
            // Type 3 keeps only the caller's own themes, type 5 only their favourites, and any
            // other value, including the default 4, keeps all themes.
            int type = r.qi("type", 4);
            JsonArray favorites = favorites(s, r.uid());
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject t : themes(s)) {
                if (type == 3 && lng(t, "account") != r.uid()) continue;
                if (type == 5 && !favorites.contains(Store.el(lng(t, "id")))) continue;
                found.add(t);
            }
            return themePage(s, found, r.qi("page", 1), favorites, r.uid());
        });
        // An empty name matches every title, so this can also list a whole section.
        b.route("GET", "api", "forum/gettopics/{id}", r -> {
            String name = r.q("name", "").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            // A search outside any section (id 0 or -1) looks through all of them.
            for (JsonObject t : themes(s)) {
                if ((r.varl("id") <= 0 || lng(t, "sectionId") == r.varl("id"))
                        && str(t, "title").toLowerCase(Locale.ROOT).contains(name)) found.add(t);
            }
            return themePage(s, found, r.qi("page", 1), favorites(s, r.uid()), r.uid());
        });
        b.route("GET", "api", "forum/topic/{id}", r -> {
            JsonObject theme = s.posts.get(r.varl("id"));
            // Themes are posts with message 0; replies hold their theme's id there, so an id that
            // names a reply returns 404.
            if (theme == null || lng(theme, "message") != 0) return Backend.json(404, error(404, "Theme not found."));
            List<JsonObject> all = new ArrayList<>();
            all.add(theme);
            for (JsonObject p : s.posts.values()) if (lng(p, "message") == lng(theme, "id")) all.add(p);
            // Ceiling division: 45 posts (the theme and 44 replies) make 3 pages, and a lone theme
            // makes 1.
            int pages = Math.max(1, (all.size() + FORUM_PAGE - 1) / FORUM_PAGE);
            // The default page (no page asked) is the last one for a reader who has opened the theme
            // before, else the first; it always starts with the theme's own message.
            boolean byDefault = r.q("page") == null;
            boolean read = arr(theme, "readers").contains(Store.el(r.uid()));
            // An explicit page is clamped into 1..pages, so page 9 of 3 shows page 3.
            int page = byDefault ? (read ? pages : 1) : Math.max(1, Math.min(pages, r.qi("page", 1)));
            // Page 3 of 45 posts takes indices 40 to 44.
            List<JsonObject> shown = new ArrayList<>(all.subList((page - 1) * FORUM_PAGE, Math.min(all.size(), page * FORUM_PAGE)));
            // Only a default page past the first gets the theme prepended, so that page can hold
            // 21 entries.
            if (byDefault && page > 1) shown.add(0, theme);
            JsonArray msgs = new JsonArray(), files = new JsonArray();
            Set<Long> who = new HashSet<>();
            boolean favorite = favorites(s, r.uid()).contains(Store.el(lng(theme, "id")));
            for (JsonObject p : shown) {
                JsonObject v = p.deepCopy();
                v.remove("readers");
                v.addProperty("owner", lng(p, "account") == r.uid() ? 1 : 0);
                // answers counts replies only, excluding the theme itself.
                v.addProperty("answers", all.size() - 1);
                v.addProperty("favorite", favorite ? "1" : "0");
                v.addProperty("needTranslate", !String.valueOf(str(p, "language")).equalsIgnoreCase(str(s.settingsOf(r.uid()), "language")));
                v.add("userAccount", s.accountView(s.accounts.get(lng(p, "account"))));
                // Attachments of every shown post go into one shared files array.
                for (JsonElement f : s.filesFor(lng(p, "id"), "forum")) files.add(f);
                msgs.add(v);
                who.add(lng(p, "account"));
            }
            JsonArray readers = arr(theme, "readers");
            // The reader is added after the page was chosen, so the first default visit opens page
            // 1 and later default visits open the last page.
            if (!readers.contains(Store.el(r.uid()))) readers.add(r.uid());
            return o("messages", msgs, "accounts", OfferRoutes.accounts(s, who), "files", files,
                    "page", o("total", pages, "current", page), "section", o("page", page, "id", lng(theme, "sectionId")));
        });
        // Parameters: Id edits an existing post, Idq names the theme a reply belongs to (0 starts
        // a new theme), Idr is the section and Head the title.
        b.route("GET", "api", "forum/add", r -> {
            // A quote comes as [QUOTE:id]text[/QUOTE] and is kept as [QUOTE]text[/QUOTE].
            String notes = r.q("Notes", "").trim().replaceAll("\\[QUOTE:\\d+]", "[QUOTE]");
            if (notes.isEmpty()) return Backend.json(400, error(400, "Write the message."));
            JsonObject post = s.posts.get(r.ql("Id", 0));
            // An Id that names another user's post is ignored, and the request creates a new post
            // instead.
            if (post != null && lng(post, "account") != r.uid()) post = null;
            if (post == null) {
                long themeId = r.ql("Idq", 0);
                JsonObject theme = s.posts.get(themeId);
                if (themeId != 0 && (theme == null || lng(theme, "message") != 0)) return Backend.json(404, error(404, "Theme not found."));
                // A reply always takes its theme's section; Idr counts only for a new theme.
                long section = theme != null ? lng(theme, "sectionId") : r.ql("Idr", 0);
                boolean known = false;
                // The section must be one of the forumSections entries in the store data.
                for (JsonElement e : arr(s.data, "forumSections")) if (lng(e.getAsJsonObject(), "id") == section) known = true;
                if (!known) return Backend.json(400, error(400, "Choose a section."));
                if (theme == null && r.q("Head", "").trim().isEmpty()) return Backend.json(400, error(400, "Enter the theme title."));
                long id = s.id();
                // message is 0 for a new theme and the theme id for a reply, and a reply copies
                // its theme's title.
                post = o("id", id, "account", r.uid(), "message", themeId, "sectionId", section,
                        "title", theme == null ? r.q("Head").trim() : str(theme, "title"), "quote", null,
                        "language", str(s.settingsOf(r.uid()), "language"), "createDate", time(FORUM_DATE), "closed", 0,
                        "received", time(FORUM_DATE), "readers", new JsonArray());
                s.posts.put(id, post);
                // Bumping the theme's updateDate moves it to the top of the lists built by
                // themes().
                if (theme != null) theme.addProperty("updateDate", time(FORUM_DATE));
            } else if (lng(post, "message") == 0 && !r.q("Head", "").trim().isEmpty()) {
                post.addProperty("title", r.q("Head").trim());
                for (JsonElement e : arr(s.data, "forumSections")) {
                    if (lng(e.getAsJsonObject(), "id") == r.ql("Idr", 0)) post.addProperty("sectionId", r.ql("Idr", 0));
                }
            }
            post.addProperty("notes", notes);
            // Both new and edited posts get notes and updateDate here, so every post created
            // through this route has an updateDate.
            post.addProperty("updateDate", time(FORUM_DATE));
            JsonElement listed;
            try {
                // files may be an object such as {"files":[...]}, whose inner value is used, or
                // any other JSON value as it is; text that is not JSON is passed on as a plain
                // string element.
                JsonElement e = JsonParser.parseString(r.q("files", ""));
                listed = e.isJsonObject() ? e.getAsJsonObject().get("files") : e;
            } catch (RuntimeException e) {
                listed = Store.el(r.q("files"));
            }
            s.attachFiles(r.q("dir"), listed, lng(post, "id"), "forum");
            // null makes Backend answer with an empty JSON object.
            return null;
        });
        b.route("GET", "api", "forum/favorite/{id}", r -> {
            JsonArray fav = favorites(s, r.uid());
            JsonElement id = Store.el(r.varl("id"));
            // Toggles: a listed id is removed; an unlisted id is added only if some post has that
            // id, whether a theme or a reply.
            if (fav.contains(id)) fav.remove(id);
            else if (s.posts.containsKey(r.varl("id"))) fav.add(id);
            return null;
        });

        // ---- tracking ----
        b.route("GET", "api", "fleet/start", r -> {
            int minutes = r.qi("minutes", 0);
            // This failure is returned as a JSON body, so it goes out with status 200 and not an
            // HTTP error.
            if (minutes <= 0) return error(1, "Choose how long to share the location.");
            long now = System.currentTimeMillis();
            long id = s.id();
            // Stored status 1 means live; link is the first 12 hex digits of a random UUID and
            // serves as the share code.
            JsonObject route = o("id", id, "accountID", r.uid(), "status", 1,
                    "link", UUID.randomUUID().toString().replace("-", "").substring(0, 12),
                    "createDate", routeDate(now), "finishMs", now + minutes * 60_000L, "points", new JsonArray(),
                    "sharedWith", new JsonArray());
            s.routes.put(id, route);
            return o("routes", Store.el(List.of(routeView(s, route))));
        });
        b.route("GET", "api", "fleet/stop", r -> {
            JsonObject route = s.routes.get(r.ql("id", 0));
            // Only the owner can stop a route; anyone else gets result 0 and nothing changes.
            if (route == null || lng(route, "accountID") != r.uid()) return result(0);
            route.addProperty("status", 0);
            route.addProperty("finishMs", System.currentTimeMillis());
            return result(1);
        });
        b.route("GET", "api", "fleet/list", r -> {
            int type = r.qi("type", 0), page = Math.max(0, r.qi("page", 0));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject route : s.routes.values()) {
                // Type 0 lists live routes and any other type lists stopped ones, all owned by the
                // caller.
                if (lng(route, "accountID") == r.uid() && (type == 0) == active(route)) found.add(route);
            }
            found.sort(Comparator.comparingLong((JsonObject x) -> lng(x, "id")).reversed());
            JsonArray out = new JsonArray();
            // Pages are 0-based here, unlike the forum: page 2 covers indices 40 to 59, and 45
            // routes give 3 pages.
            int size = 20, from = page * size;
            for (int i = from; i < Math.min(found.size(), from + size); i++) out.add(routeView(s, found.get(i)));
            return o("routes", out, "total", o("page", page, "pages", (found.size() + size - 1) / size));
        });
        b.route("GET", "api", "fleet/route/get", r -> {
            JsonObject route = s.routes.get(r.ql("id", 0));
            // A shared link names the route by its code only (id 0).
            for (JsonObject x : s.routes.values()) if (route == null && str(x, "link").equals(r.q("code"))) route = x;
            if (route == null || !canSee(route, r.uid(), r.q("code"))) return Backend.json(404, error(404, "Route not found."));
            JsonObject v = routeView(s, route);
            Set<Long> who = new HashSet<>();
            who.add(lng(route, "accountID"));
            // accounts covers the route owner and every commenter on the route.
            for (JsonObject c : s.routeComments.values()) if (lng(c, "routeID") == lng(route, "id")) who.add(lng(c, "account"));
            return o("route", v, "accounts", OfferRoutes.accounts(s, who), "comments", v.get("comments"));
        });
        b.route("GET", "api", "fleet/route/system", r -> {
            JsonObject route = s.routes.get(r.ql("id", 0));
            long to = r.ql("account", 0);
            // Only the owner may share a live route, and only with an account that exists;
            // otherwise result 0.
            if (route == null || lng(route, "accountID") != r.uid() || !active(route) || !s.accounts.containsKey(to)) return result(0);
            // The recipient is added once, so sharing the same route again only sends another
            // card.
            if (!arr(route, "sharedWith").contains(Store.el(to))) route.getAsJsonArray("sharedWith").add(to);
            card(s, b.sockets, r.uid(), to, 1, route, "Location shared");
            return result(1);
        });
        b.route("GET", "api", "fleet/route/request", r -> {
            long from = r.ql("id", 0);
            // id here is the account being asked; asking oneself or an unknown account gives
            // result 0.
            if (!s.accounts.containsKey(from) || from == r.uid()) return result(0);
            card(s, b.sockets, r.uid(), from, 2, null, "Location requested");
            return result(1);
        });
        b.route("POST", "api", "fleet/route/points", r -> {
            JsonObject body;
            try {
                // points must be a JSON object of the form
                // {"id":routeId,"points":[[lat,lng,time?],...]}; anything else that fails to parse
                // gives result 0.
                body = JsonParser.parseString(r.q("points", "")).getAsJsonObject();
            } catch (RuntimeException e) {
                return result(0);
            }
            JsonObject route = s.routes.get(lng(body, "id"));
            if (route == null || lng(route, "accountID") != r.uid() || !active(route)) return result(0);
            for (JsonElement p : arr(body, "points")) {
                // Entries that are not arrays or have fewer than two values are skipped, and time
                // stays null when there is no third value.
                if (!p.isJsonArray() || p.getAsJsonArray().size() < 2) continue;
                JsonArray a = p.getAsJsonArray();
                route.getAsJsonArray("points").add(o("lat", a.get(0).getAsDouble(), "lng", a.get(1).getAsDouble(),
                        "time", a.size() > 2 ? a.get(2).getAsString() : null));
            }
            return result(1);
        });
        b.route("POST", "api", "fleet/route/comment", r -> {
            JsonObject q = r.body();
            JsonObject route = s.routes.get(lng(q, "routeID"));
            String message = str(q, "message");
            // Any failure, including a caller who is neither the owner nor a recipient, returns an
            // empty comment list instead of an error.
            if (route == null || !canSee(route, r.uid(), null) || message == null || message.trim().isEmpty()) {
                return o("comment", new JsonArray());
            }
            long id = s.id();
            s.routeComments.put(id, o("id", id, "routeID", lng(route, "id"), "message", message.trim(), "account", r.uid()));
            // The answer holds all comments of the route, not only the new one.
            return o("comment", comments(s, lng(route, "id")));
        });
        b.route("GET", "api", "fleet/route/comment/delete", r -> {
            JsonObject c = s.routeComments.get(r.ql("id", 0));
            // Only the comment's author can delete it.
            if (c == null || lng(c, "account") != r.uid()) return result(0);
            s.routeComments.remove(lng(c, "id"));
            return result(1);
        });
    }

    /** The current time in UTC in the given pattern. */
    private static String time(String pattern) {
        // A new formatter is built on each call and set to UTC, so forum and board times do not
        // depend on the server's time zone.
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    // ---- forum helpers ----

    private static List<JsonObject> themes(Store s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.posts.values()) if (lng(p, "message") == 0) out.add(p);
        // Sorting the updateDate text works as a time sort because the yyyy-MM-dd HH:mm:ss format
        // orders the same as text and as time; newest comes first.
        out.sort(Comparator.comparing((JsonObject t) -> String.valueOf(str(t, "updateDate"))).reversed());
        return out;
    }

    private static JsonArray favorites(Store s, long uid) {
        JsonObject st = s.settingsOf(uid);
        // Creates the favourites array in the user's settings on first use, so later adds and
        // removes act on that stored array.
        if (!st.has("forumFavorites")) st.add("forumFavorites", new JsonArray());
        return st.getAsJsonArray("forumFavorites");
    }

    /** ForumThemeResponse: one page (1-based) of themes. */
    private static JsonObject themePage(Store s, List<JsonObject> found, int page, JsonArray favorites, long uid) {
        JsonArray themes = new JsonArray();
        // Pages are 1-based and any page below 1 counts as 1; a page past the end yields an empty
        // themes array.
        for (int i = (Math.max(1, page) - 1) * FORUM_PAGE; i < Math.min(found.size(), Math.max(1, page) * FORUM_PAGE); i++) {
            JsonObject t = found.get(i);
            int answers = 0;
            // Replies are counted by scanning all posts for each theme on the page.
            for (JsonObject p : s.posts.values()) if (lng(p, "message") == lng(t, "id")) answers++;
            themes.add(o("id", lng(t, "id"), "header", str(t, "title"), "answers", answers, "date", str(t, "createDate"),
                    "updateDate", str(t, "updateDate"), "isFavorite", favorites.contains(Store.el(lng(t, "id"))),
                    "isMyTheme", lng(t, "account") == uid));
        }
        // pages is a ceiling division, so no themes gives 0 pages and 21 themes gives 2.
        return o("themes", themes, "favorites", favorites, "pages", (found.size() + FORUM_PAGE - 1) / FORUM_PAGE,
                "total", found.size());
    }

    // ---- tracking helpers ----

    /** Route dates as entities.Route has them: "yyyy-MM-dd HH:mm", local time. */
    private static String routeDate(long millis) {
        // Formats in the server's default time zone, unlike the forum dates, which are in UTC.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(millis));
    }

    /** Live until its owner's device stops it; past its end a route stays live ("not finished") until then. */
    private static boolean active(JsonObject route) {
        // Only stopped routes (status 0) count as inactive; routeView reports this the other way
        // round, with 0 meaning live.
        return lng(route, "status") == 1;
    }

    private static boolean canSee(JsonObject route, long uid, String code) {
        // && binds tighter than ||, so the link check applies only when a code is given; the owner
        // and any shared recipient can always see the route.
        return lng(route, "accountID") == uid || arr(route, "sharedWith").contains(Store.el(uid))
                || code != null && code.equals(str(route, "link"));
    }

    private static JsonArray comments(Store s, long routeId) {
        JsonArray out = new JsonArray();
        for (JsonObject c : s.routeComments.values()) {
            // Comments are returned without their author; fleet/route/get sends the authors
            // separately in accounts.
            if (lng(c, "routeID") == routeId) out.add(o("id", lng(c, "id"), "routeID", routeId, "message", str(c, "message")));
        }
        return out;
    }

    /** entities.Route */
    static JsonObject routeView(Store s, JsonObject route) {
        // points in the view drop the stored times, keeping only lat and lng.
        JsonArray points = new JsonArray();
        double km = 0;
        JsonObject prev = null;
        for (JsonElement e : arr(route, "points")) {
            JsonObject p = e.getAsJsonObject();
            points.add(o("lat", Store.dbl(p, "lat"), "lng", Store.dbl(p, "lng")));
            // Distance is the sum over consecutive points: for A, B and C it is km(A,B) + km(B,C);
            // OfferRoutes.km takes the next point wrapped as {"coordinates": p}.
            if (prev != null) km += OfferRoutes.km(Store.dbl(prev, "lat"), Store.dbl(prev, "lng"), o("coordinates", p));
            prev = p;
        }
        JsonArray all = arr(route, "points");
        // first is the earliest point and last the latest; both are null for a route with no
        // points, and then start, finish and pointDate are null.
        JsonObject first = all.size() > 0 ? all.get(0).getAsJsonObject() : null, last = prev;
        boolean on = active(route);
        // The view's status is the stored one inverted: 0 for a live route, 1 for a stopped one.
        return o("id", lng(route, "id"), "accountID", lng(route, "accountID"),
                "account", s.accountView(s.accounts.get(lng(route, "accountID"))), "status", on ? 0 : 1,
                "link", str(route, "link"), "createDate", str(route, "createDate"), "finishDate", routeDate(lng(route, "finishMs")),
                "pointDate", last == null ? null : str(last, "time"),
                "start", first == null ? null : Store.dbl(first, "lat") + ", " + Store.dbl(first, "lng"),
                "finish", last == null ? null : Store.dbl(last, "lat") + ", " + Store.dbl(last, "lng"),
                "distance", String.format(Locale.ROOT, "%.1f", km), "comments", comments(s, lng(route, "id")), "points", points);
    }

    /** A location card (system type 26) in the chat of two users: ctype 2 asks for a location, 1 shares a route. */
    private static void card(Store s, Sockets io, long from, long to, int ctype, JsonObject route, String text) {
        // The card goes into the chat between sender and recipient and is sent to them through the
        // sockets by deliver.
        JsonObject chat = MessengerRoutes.chatWith(s, from, to);
        JsonObject m = MessengerRoutes.message(s, chat, 0, from, "system", text);
        m.addProperty("systemType", 26);
        m.addProperty("systemCtype", ctype);
        // Only a shared route (ctype 1) carries a route id; a request card has none.
        if (route != null) m.addProperty("route", lng(route, "id"));
        MessengerRoutes.deliver(s, io, chat, m);
    }

    /** BroadcastListResponse: routes shared with the user, live (status 0) and finished (status 1). */
    static JsonObject broadcastList(Store s, long uid) {
        JsonArray incoming = new JsonArray();
        for (JsonObject route : s.routes.values()) {
            // Every route shared with the user is listed, whether live or stopped; routeView gives
            // each its status.
            if (!arr(route, "sharedWith").contains(Store.el(uid))) continue;
            incoming.add(o("locationBroadcast", routeView(s, route), "user", s.messengerUser(s.accounts.get(lng(route, "accountID")))));
        }
        return o("incoming", incoming);
    }
}
