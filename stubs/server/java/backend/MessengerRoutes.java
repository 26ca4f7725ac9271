/*
 * Stands in for the app's backend (main API, messenger API and socket, attachment host, IP lookup)
 * for local runs and tests. These are the messenger API routes: chats between users, offer
 * requests inside chats, messages (text, offer cards, attachments, system cards and their
 * answers), viewed/received marks, typing and online state, favourites, search, settings and
 * smiles. Every change is pushed to the users' sockets as the app's events.
 */
package backend;

import static backend.Store.arr;
import static backend.Store.bool;
import static backend.Store.error;
import static backend.Store.lng;
import static backend.Store.o;
import static backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

final class MessengerRoutes {

    private MessengerRoutes() {
    }

    /** Messenger dates are ISO instants in UTC with milliseconds, as DateUtils.getDate parses them. */
    static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static void register(Backend b) {
        Store s = b.store;
        Sockets io = b.sockets;

        b.route("GET", "msg", "chats", r -> {
            JsonArray list = new JsonArray();
            int unviewed = 0;
            for (JsonObject chat : chatsOf(s, r.uid())) {
                JsonObject v = chatView(s, chat, r.uid());
                unviewed += lng(v, "unviewedMessages");
                list.add(v);
            }
            return o("chats", list, "total", list.size(), "unviewedMessages", unviewed);
        });
        b.route("GET", "msg", "chats/lazy", r -> {
            List<JsonObject> all = chatsOf(s, r.uid());
            JsonArray list = new JsonArray();
            int offset = r.qi("offset", 0), limit = r.qi("limit", 25);
            for (int i = offset; i < Math.min(all.size(), offset + limit); i++) list.add(chatView(s, all.get(i), r.uid()));
            return list;
        });
        b.route("GET", "msg", "requests", r -> {
            JsonArray list = new JsonArray();
            int active = 0;
            for (JsonObject req : requestsOf(s, r.uid())) {
                if (!bool(req, "declined")) active++;
                list.add(requestView(s, req, r.uid()));
            }
            return o("requests", list, "total", list.size(), "activeCount", active);
        });
        b.route("GET", "msg", "requests/lazy", r -> {
            List<JsonObject> all = requestsOf(s, r.uid());
            JsonArray list = new JsonArray();
            int offset = r.qi("offset", 0), limit = r.qi("limit", 25);
            for (int i = offset; i < Math.min(all.size(), offset + limit); i++) list.add(requestView(s, all.get(i), r.uid()));
            return list;
        });
        b.route("GET", "msg", "chats/search", r -> {
            String text = r.q("substring", "").toLowerCase(Locale.ROOT);
            JsonArray out = new JsonArray();
            if (r.qi("global", 0) == 1) {
                for (JsonObject a : s.accounts.values()) {
                    if (lng(a, "id") != r.uid() && lng(a, "status") == 1 && matchesUser(s, a, text)) out.add(s.messengerUser(a));
                }
            } else {
                for (JsonObject chat : chatsOf(s, r.uid())) {
                    for (long u : users(chat)) {
                        if (u != r.uid() && matchesUser(s, s.accounts.get(u), text)) {
                            out.add(chatView(s, chat, r.uid()));
                            break;
                        }
                    }
                }
            }
            return out;
        });
        b.route("POST", "msg", "chat", r -> {
            List<Long> with = new ArrayList<>();
            for (JsonElement e : arr(r.body(), "users")) with.add(e.getAsLong());
            with.remove(r.uid());
            if (with.isEmpty() || !s.accounts.containsKey(with.get(0))) return Backend.json(400, error(400, "Unknown user."));
            return chatView(s, chatWith(s, r.uid(), with.get(0)), r.uid());
        });
        b.route("GET", "msg", "chat/{id}", r -> chatView(s, myChat(s, r.varl("id"), r.uid()), r.uid()));
        b.route("PUT", "msg", "chat/{id}", r -> {
            JsonObject chat = myChat(s, r.varl("id"), r.uid());
            JsonArray fav = chat.getAsJsonArray("favorites");
            fav.remove(Store.el(r.uid()));
            if ("true".equals(r.q("favorite"))) fav.add(r.uid());
            return null;
        });
        b.route("GET", "msg", "messages/chat/{id}", r -> {
            JsonObject chat = myChat(s, r.varl("id"), r.uid());
            List<JsonObject> all = messagesOf(s, lng(chat, "id"), -1);
            JsonArray out = new JsonArray();
            int offset = r.qi("offset", 0), limit = r.qi("limit", 20);
            for (int i = offset; i < Math.min(all.size(), offset + limit); i++) out.add(messageView(s, all.get(i)));
            return out;
        });
        b.route("GET", "msg", "messages/request/{id}", r -> {
            JsonObject req = myRequest(s, r.varl("id"), r.uid());
            JsonArray out = new JsonArray();
            for (JsonObject m : messagesOf(s, lng(req, "chatId"), lng(req, "id"))) out.add(messageView(s, m));
            return out;
        });
        b.route("POST", "msg", "message/chat/{id}", r -> {
            JsonObject chat = myChat(s, r.varl("id"), r.uid());
            return post(s, io, r, chat, null);
        });
        b.route("POST", "msg", "message/request/{id}", r -> {
            JsonObject req = myRequest(s, r.varl("id"), r.uid());
            return post(s, io, r, s.chats.get(lng(req, "chatId")), req);
        });
        b.route("PUT", "msg", "message/{id}", r -> {
            JsonObject m = s.messages.get(r.varl("id"));
            if (m == null || lng(m, "fromUserId") != r.uid()) return Backend.json(403, error(403, "Not your message."));
            m.addProperty("text", r.q("text", ""));
            m.addProperty("textWithSmiles", r.q("text", ""));
            m.addProperty("edited", true);
            m.addProperty("editedAt", iso(System.currentTimeMillis()));
            JsonObject v = messageView(s, m);
            io.emit(users(s.chats.get(lng(m, "chatId"))), "MESSAGE_WAS_EDITED", v);
            return v;
        });
        Backend.Handler result = r -> {
            JsonObject m = s.messages.get(r.varl("id"));
            if (m == null || !users(s.chats.get(lng(m, "chatId"))).contains(r.uid())) {
                return Backend.json(404, error(404, "Message not found."));
            }
            int choice = r.qi("choice", 0);
            m.addProperty("selected", choice);
            m.addProperty("received", true);
            CompanyRoutes.onChoice(s, m, choice, r.uid());
            JsonObject v = messageView(s, m);
            if (!paymentAnswer(s, io, m, choice, r.uid())) {
                io.emit(users(s.chats.get(lng(m, "chatId"))), "SYSTEM_MESSAGE_SELECTED_CHOICE", v);
            }
            return v;
        };
        b.route("POST", "msg", "messages/{id}/result", result);
        b.route("PUT", "msg", "messages/{id}/record", r -> {
            JsonObject m = s.messages.get(r.varl("id"));
            if (m == null || !users(s.chats.get(lng(m, "chatId"))).contains(r.uid())) {
                return Backend.json(404, error(404, "Message not found."));
            }
            return messageView(s, m);
        });
        b.route("GET", "msg", "record/{type}/{id}", r -> {
            JsonObject of = s.offers.get(r.varl("id"));
            if (of == null) return Backend.json(404, error(404, "Offer not found."));
            return record(s, of, r.uid());
        });
        b.route("PUT", "msg", "messages/viewed/chat/{id}", r -> {
            viewed(s, io, myChat(s, r.varl("id"), r.uid()), -1, r.uid());
            return null;
        });
        b.route("PUT", "msg", "messages/viewed/request/{id}", r -> {
            JsonObject req = myRequest(s, r.varl("id"), r.uid());
            viewed(s, io, s.chats.get(lng(req, "chatId")), lng(req, "id"), r.uid());
            return null;
        });
        b.route("PUT", "msg", "messages/received/{id}", r -> {
            JsonObject m = s.messages.get(r.varl("id"));
            if (m == null || lng(m, "fromUserId") == r.uid() || !users(s.chats.get(lng(m, "chatId"))).contains(r.uid())) return null;
            m.addProperty("received", true);
            m.addProperty("viewed", true);
            m.addProperty("viewedAt", iso(System.currentTimeMillis()));
            io.emit(lng(m, "fromUserId"), "MESSAGE_RECEIVED", messageView(s, m));
            return null;
        });
        b.route("PUT", "msg", "common/typing", r -> {
            JsonObject body = r.body();
            long chatId = lng(body, "chatId"), requestId = lng(body, "requestId");
            if (chatId == 0 && requestId != 0 && s.requests.containsKey(requestId)) chatId = lng(s.requests.get(requestId), "chatId");
            JsonObject chat = s.chats.get(chatId);
            if (chat == null || !users(chat).contains(r.uid())) return null;
            List<Long> others = users(chat);
            others.remove(r.uid());
            io.emit(others, bool(body, "typing") ? "USER_STARTED_TYPING" : "USER_STOPPED_TYPING",
                    o("chatId", chatId, "requestId", requestId, "userId", r.uid()));
            return null;
        });
        b.route("PUT", "msg", "common/online", r -> {
            long now = System.currentTimeMillis();
            s.settingsOf(r.uid()).addProperty("lastOnline", now);
            s.settingsOf(r.uid()).addProperty("offline", false);
            io.emit(contacts(s, r.uid()), "USER_ONLINE",
                    o("userId", r.uid(), "lastTimeOnline", o("time", iso(now), "isOnline", true)));
            return null;
        });
        b.route("GET", "msg", "settings/user/{id}", r -> o("templatePhrase", str(s.settingsOf(r.uid()), "templatePhrase")));
        b.route("PUT", "msg", "settings/user/{id}", r -> {
            if (r.varl("id") != r.uid()) return Backend.json(403, error(403, "Not your settings."));
            JsonObject st = s.settingsOf(r.uid());
            if (r.q("language") != null) st.addProperty("language", r.q("language"));
            for (String k : r.body().keySet()) {
                if (r.body().get(k).isJsonPrimitive()) st.addProperty("templatePhrase", r.body().get(k).getAsString());
            }
            return null;
        });
        b.route("GET", "msg", "common/smiles", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(s.data, "smiles")) {
                JsonObject c = e.getAsJsonObject();
                // A smile travels in a message text as ":cargo-smile-<category>-<name>:" (the app wraps the code in
                // colons and splits it at the dashes); its image is /media/smiles/large/<category>/<name>.gif.
                JsonArray codes = new JsonArray();
                for (JsonElement sm : arr(c, "smiles")) codes.add("cargo-smile-" + str(c, "name") + "-" + sm.getAsString().replace("-", ""));
                out.add(o("name", str(c, "name"), "smiles", codes));
            }
            return o("categories", out);
        });
        b.route("GET", "msg", "chat/{id}/attachment/list", r -> attachments(s, myChat(s, r.varl("id"), r.uid()), -1));
        b.route("GET", "msg", "request/{id}/attachment/list", r -> {
            JsonObject req = myRequest(s, r.varl("id"), r.uid());
            return attachments(s, s.chats.get(lng(req, "chatId")), lng(req, "id"));
        });
        b.route("GET", "msg", "chat/{chatId}/attachment/{fileId}", r -> {
            myChat(s, r.varl("chatId"), r.uid());
            JsonObject f = s.files.get(r.varl("fileId"));
            if (f == null || lng(f, "chatId") != r.varl("chatId")) return Backend.json(404, error(404, "File not found."));
            return new okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", str(f, "mime"))
                    .setHeader("Content-Disposition", "attachment; filename=\"" + str(f, "name") + "\"")
                    .setBody(new okio.Buffer().write(s.fileData.get(lng(f, "id"))));
        });
        b.route("GET", "msg", "broadcast/list", r -> CommunityRoutes.broadcastList(s, r.uid()));
    }

    // ---- lookups ----

    static List<Long> users(JsonObject chat) {
        List<Long> out = new ArrayList<>();
        if (chat != null) for (JsonElement e : arr(chat, "users")) out.add(e.getAsLong());
        return out;
    }

    static List<JsonObject> chatsOf(Store s, long uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject chat : s.chats.values()) if (users(chat).contains(uid)) out.add(chat);
        out.sort(Comparator.comparingLong((JsonObject c) -> lng(c, "updated")).reversed());
        return out;
    }

    static List<JsonObject> requestsOf(Store s, long uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject req : s.requests.values()) if (users(s.chats.get(lng(req, "chatId"))).contains(uid)) out.add(req);
        out.sort(Comparator.comparingLong((JsonObject q) -> lng(q, "updated")).reversed());
        return out;
    }

    /** Messages of a chat (requestId -1: all of it) newest first. */
    static List<JsonObject> messagesOf(Store s, long chatId, long requestId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.messages.values()) {
            if (lng(m, "chatId") == chatId && (requestId < 0 || lng(m, "requestId") == requestId)) out.add(m);
        }
        out.sort(Comparator.comparingLong((JsonObject m) -> lng(m, "id")).reversed());
        return out;
    }

    private static JsonObject myChat(Store s, long id, long uid) {
        JsonObject chat = s.chats.get(id);
        if (chat == null || !users(chat).contains(uid)) throw new Backend.Fail(404, "Chat not found.");
        return chat;
    }

    private static JsonObject myRequest(Store s, long id, long uid) {
        JsonObject req = s.requests.get(id);
        if (req == null) throw new Backend.Fail(404, "Request not found.");
        myChat(s, lng(req, "chatId"), uid);
        return req;
    }

    /** The one chat between two users, made on first use. */
    static JsonObject chatWith(Store s, long a, long b) {
        for (JsonObject chat : s.chats.values()) {
            List<Long> u = users(chat);
            if (u.size() == 2 && u.contains(a) && u.contains(b)) return chat;
        }
        long id = s.id();
        JsonObject chat = o("id", id, "users", Store.el(List.of(a, b)), "favorites", new JsonArray(),
                "createdAt", iso(System.currentTimeMillis()), "updated", System.currentTimeMillis());
        s.chats.put(id, chat);
        return chat;
    }

    private static boolean matchesUser(Store s, JsonObject a, String text) {
        if (a == null) return false;
        JsonObject c = s.companyOf(a);
        return String.valueOf(str(a, "name")).toLowerCase(Locale.ROOT).contains(text)
                || c != null && String.valueOf(str(c, "name")).toLowerCase(Locale.ROOT).contains(text);
    }

    /** Everyone who shares a chat with the user. */
    static List<Long> contacts(Store s, long uid) {
        List<Long> out = new ArrayList<>();
        for (JsonObject chat : chatsOf(s, uid)) for (long u : users(chat)) if (u != uid && !out.contains(u)) out.add(u);
        return out;
    }

    // ---- views ----

    private static JsonArray participants(Store s, JsonObject chat, long viewer) {
        JsonArray out = new JsonArray();
        for (long u : users(chat)) {
            if (u == viewer) continue;
            JsonObject user = s.messengerUser(s.accounts.get(u));
            out.add(o("id", lng(chat, "id") * 10 + out.size(), "userId", u, "user", user,
                    "isOnline", bool(user, "isOnline"), "status", bool(user, "isOnline") ? 1 : 0,
                    "favorite", arr(chat, "favorites").contains(Store.el(viewer))));
        }
        return out;
    }

    private static JsonObject lastOnline(Store s, JsonObject chat, long viewer) {
        for (long u : users(chat)) {
            if (u == viewer) continue;
            long last = lng(s.settingsOf(u), "lastOnline");
            return last == 0 ? null : o("time", iso(last), "isOnline", s.isOnline(u));
        }
        return null;
    }

    private static int unviewed(Store s, long chatId, long requestId, long viewer) {
        int n = 0;
        for (JsonObject m : messagesOf(s, chatId, requestId)) if (lng(m, "fromUserId") != viewer && !bool(m, "viewed")) n++;
        return n;
    }

    /** entities.Chat for one of its users: the other participants, last message, own favourite mark. */
    static JsonObject chatView(Store s, JsonObject chat, long viewer) {
        List<JsonObject> msgs = messagesOf(s, lng(chat, "id"), -1);
        JsonArray last = new JsonArray();
        if (!msgs.isEmpty()) last.add(messageView(s, msgs.get(0)));
        JsonArray reqs = new JsonArray();
        for (JsonObject req : s.requests.values()) {
            if (lng(req, "chatId") == lng(chat, "id")) reqs.add(requestView(s, req, viewer));
        }
        return o("id", lng(chat, "id"), "participants", participants(s, chat, viewer), "messages", last,
                "favorite", arr(chat, "favorites").contains(Store.el(viewer)),
                "unviewedMessages", unviewed(s, lng(chat, "id"), -1, viewer), "requests", reqs,
                "lastUpdatedAt", iso(lng(chat, "updated")), "outOfLimit", false,
                "lastTimeOnline", lastOnline(s, chat, viewer));
    }

    /** entities.ChatRequest: the talk about one offer inside a chat. */
    static JsonObject requestView(Store s, JsonObject req, long viewer) {
        JsonObject chat = s.chats.get(lng(req, "chatId"));
        List<JsonObject> msgs = messagesOf(s, lng(chat, "id"), lng(req, "id"));
        return o("id", lng(req, "id"), "chatId", lng(chat, "id"), "chatRecord", req.get("record"),
                "participants", participants(s, chat, viewer), "messages", msgs.isEmpty() ? null : messageView(s, msgs.get(0)),
                "unviewedMessages", unviewed(s, lng(chat, "id"), lng(req, "id"), viewer),
                "lastTimeOnline", lastOnline(s, chat, viewer), "ctype", lng(req, "ctype"), "declined", bool(req, "declined"),
                "updatedAt", iso(lng(req, "updated")));
    }

    /** entities.ChatMessage (the messenger's snake_case names) */
    static JsonObject messageView(Store s, JsonObject m) {
        JsonObject reply = null;
        if (m.has("replyTo")) {
            JsonObject r = s.messages.get(lng(m, "replyTo"));
            if (r != null) {
                reply = o("id", lng(r, "id"), "chat_id", lng(r, "chatId"), "from_user_id", lng(r, "fromUserId"),
                        "to_user_id", lng(r, "toUserId"),
                        "record", r.has("record") && !r.get("record").isJsonNull() ? r.get("record").toString() : null,
                        "record_id", lng(r, "recordId"), "system_type", lng(r, "systemType"), "system_ctype", lng(r, "systemCtype"),
                        "text", str(r, "text"), "text_with_smiles", str(r, "text"), "createdAt", str(r, "createdAt"),
                        "received", bool(r, "received"), "viewed", bool(r, "viewed"), "selected", r.get("selected"),
                        "edited", bool(r, "edited"), "type", str(r, "type"), "editedAt", str(r, "editedAt"),
                        "viewedAt", str(r, "viewedAt"));
            }
        }
        JsonArray attachments = new JsonArray();
        for (JsonElement e : arr(m, "attachments")) {
            JsonObject f = e.getAsJsonObject();
            attachments.add(o("id", lng(f, "id"), "file_size", lng(f, "size"), "original_file_name", str(f, "name")));
        }
        JsonObject route = m.has("route") ? s.routes.get(lng(m, "route")) : null;
        return o("id", lng(m, "id"), "chat_id", lng(m, "chatId"), "request_id", lng(m, "requestId"),
                "from_user_id", lng(m, "fromUserId"), "to_user_id", lng(m, "toUserId"), "type", str(m, "type"),
                "text", str(m, "text"), "text_with_smiles", str(m, "text"), "result", !m.has("result") || bool(m, "result"),
                "message", str(m, "message"), "system_type", lng(m, "systemType"), "system_ctype", lng(m, "systemCtype"),
                "selected", m.get("selected"), "record", m.get("record"), "reply_to_message", reply, "attachments", attachments,
                "report", m.get("report"), "location_broadcast", route == null ? null : CommunityRoutes.routeView(s, route),
                "createdAt", str(m, "createdAt"), "received", bool(m, "received"), "viewed", bool(m, "viewed"),
                "edited", bool(m, "edited"), "editedAt", str(m, "editedAt"));
    }

    /** entities.ChatRecord: the offer card a message carries. */
    static JsonObject record(Store s, JsonObject of, long viewer) {
        JsonObject st = s.offerState(viewer, lng(of, "id"));
        JsonObject owner = s.accounts.get(lng(of, "account"));
        JsonArray bidsList = new JsonArray(), fromAdd = new JsonArray(), toAdd = new JsonArray(), trailers = new JsonArray();
        for (JsonObject bid : s.bids.values()) if (lng(bid, "offer") == lng(of, "id")) bidsList.add(bid.deepCopy());
        for (long id : Store.ids(str(of, "fromCityAdd"))) if (s.region(id) != null) fromAdd.add(s.region(id));
        for (long id : Store.ids(str(of, "toCityAdd"))) if (s.region(id) != null) toAdd.add(s.region(id));
        for (String t : String.valueOf(str(of, "trailers_names")).split(",\\s*")) if (!t.isEmpty() && !t.equals("null")) trailers.add(t);
        JsonObject user = owner == null ? null : s.accountView(owner);
        if (user != null) for (String k : new String[]{"firstName", "lastName", "login", "certificates"}) user.remove(k);
        return o("id", lng(of, "id"), "type", lng(of, "type"), "special", str(of, "special"), "seen", bool(st, "seen"),
                "favorite", bool(st, "favorite"), "remind", st.has("remind"), "nooffer", bool(st, "nooffer"),
                "isBlockedCompany", s.settingsOf(viewer).getAsJsonArray("blocked").contains(Store.el(lng(of, "companyId"))),
                "myNotes", str(st, "notes"), "myBid", st.has("myBid") ? st.get("myBid") : o("price", 0, "currency", 0),
                "fromCountry", place(s, lng(of, "fromCountry")), "toCountry", place(s, lng(of, "toCountry")),
                "fromRegion", null, "toRegion", null, "fromCity", of.get("from_city_l"), "toCity", of.get("to_city_l"),
                "additionalCitiesFrom", fromAdd, "additionalCitiesTo", toAdd, "fromZip", str(of, "fromZip"), "toZip", str(of, "toZip"),
                "fromPlace", lng(of, "fromPoint"), "toPlace", lng(of, "toPoint"), "fromDate", str(of, "fromDate"),
                "tillDate", str(of, "tillDate"), "fromDateTo", str(of, "fromDateTo"), "tillDateTo", str(of, "tillDateTo"),
                "trailers", trailers, "cargos", Store.el(str(of, "cargo_names") == null ? List.of() : List.of(str(of, "cargo_names"))),
                "shiptype", null, "weight", Store.dbl(of, "weight"), "volume", Store.dbl(of, "volume"),
                "volumeLdm", Store.dbl(of, "volumeLdm"), "palett", Store.dbl(of, "palett"), "palettType", lng(of, "palettType"),
                "minTemperature", str(of, "minTemperature"), "maxTemperature", str(of, "maxTemperature"),
                "loadTop", lng(of, "load_top"), "loadSide", lng(of, "load_side"), "loadBack", lng(of, "load_back"),
                "loadFull", lng(of, "load_full"), "loadPartly", lng(of, "load_partly"), "adr", lng(of, "adr"), "tir", lng(of, "tir"),
                "declaration", lng(of, "declaration"), "price", Store.dbl(of, "price"), "currency", lng(of, "currency"),
                "notes", str(of, "notes"), "files", s.filesFor(lng(of, "id"), "offer"), "scale", 0, "boxes", of.get("boxes"),
                "containers", new JsonArray(), "bidsList", bidsList, "importDB", 0, "importDBUser", 0, "user", user);
    }

    private static JsonObject place(Store s, long country) {
        JsonObject c = s.country((int) country);
        return c == null ? null : o("id", country, "name", str(c, "name"), "country", country, "code", str(c, "code"), "in_country", true);
    }

    private static JsonArray attachments(Store s, JsonObject chat, long requestId) {
        JsonArray out = new JsonArray();
        for (JsonObject m : messagesOf(s, lng(chat, "id"), requestId)) {
            if ("attachment".equals(str(m, "type"))) out.add(messageView(s, m));
        }
        return out;
    }

    // ---- changes ----

    /** POST message/chat|request/{id}: text (with an optional offer card or answer) or a multipart file. */
    private static Object post(Store s, Sockets io, Backend.Req r, JsonObject chat, JsonObject req) {
        long uid = r.uid();
        long requestId = req == null ? 0 : lng(req, "id");
        if (r.contentType().startsWith("multipart/")) {
            Backend.Part file = null;
            for (Backend.Part p : r.parts()) if (p.filename != null) file = p;
            if (file == null || file.data.length == 0) {
                return o("result", false, "message", "No file in the request.");
            }
            long fid = s.id();
            s.files.put(fid, o("id", fid, "name", file.filename, "mime", file.type == null ? "application/octet-stream" : file.type,
                    "size", file.data.length, "chatId", lng(chat, "id"), "owner", uid, "kind", "messenger"));
            s.fileData.put(fid, file.data);
            JsonObject m = message(s, chat, requestId, uid, "attachment", null);
            m.add("attachments", Store.el(List.of(o("id", fid, "name", file.filename, "size", file.data.length))));
            m.addProperty("result", true);
            return deliver(s, io, chat, m);
        }
        String text = r.q("text", "");
        String rawRecord = r.q("record");
        JsonObject record = null;
        if (rawRecord != null && !rawRecord.isEmpty() && !rawRecord.equals("null")) {
            try {
                JsonElement e = JsonParser.parseString(rawRecord);
                if (e.isJsonObject()) record = e.getAsJsonObject();
            } catch (RuntimeException e) {
                return Backend.json(400, error(400, "record is not JSON"));
            }
        }
        if (text.trim().isEmpty() && record == null) return Backend.json(400, error(400, "Empty message."));
        if (record != null) {
            // Written about an offer: the message is the offer card (system 777, the question in its text) that opens,
            // or goes on with, the request about that offer.
            // The app sends the offer as it holds it (its dates as raw calendar fields): the card carries the offer
            // as stored here.
            JsonObject stored = s.offers.get(lng(record, "id"));
            if (stored != null) record = record(s, stored, uid);
            if (req == null) {
                req = requestFor(s, chat, record, uid);
                requestId = lng(req, "id");
            }
            JsonObject card = message(s, chat, requestId, uid, "system", text);
            card.addProperty("systemType", 777);
            card.addProperty("systemCtype", lng(record, "type"));
            card.add("record", record);
            card.addProperty("recordId", lng(record, "id"));
            return deliver(s, io, chat, card, "SYNC_SENT_MESSAGE");
        }
        JsonObject m = message(s, chat, requestId, uid, "message", text);
        long answered = r.ql("request_id", 0);
        if (r.raw.getRequestUrl().encodedPath().contains("/message/chat/") && answered != 0) {
            JsonObject to = s.messages.get(answered);
            if (to == null && s.requests.containsKey(answered)) {
                // An answer to an offer question names its request: it replies to the other side's card there.
                for (JsonObject c : messagesOf(s, lng(chat, "id"), answered)) {
                    if (lng(c, "systemType") == 777 && lng(c, "fromUserId") != uid) {
                        to = c;
                        break;
                    }
                }
            }
            if (to != null) {
                m.addProperty("replyTo", lng(to, "id"));
                m.addProperty("requestId", lng(to, "requestId"));
            }
        }
        return deliver(s, io, chat, m);
    }

    /**
     * The creditor's answer to a payment card (system 19/10) becomes a card of its own: 13 received (choice 1),
     * 12 not received (choice 4), 11 invalid payment (choice 2). The debtor's app gets it as the choice event
     * (the app fetches a type 19 choice and adds it); the answering app reloads the chat itself.
     */
    private static boolean paymentAnswer(Store s, Sockets io, JsonObject card, int choice, long uid) {
        if (lng(card, "systemType") != 19 || lng(card, "systemCtype") != 10) return false;
        int ctype = choice == 1 ? 13 : choice == 4 ? 12 : choice == 2 ? 11 : 0;
        if (ctype == 0) return false;
        JsonObject chat = s.chats.get(lng(card, "chatId"));
        JsonObject m = message(s, chat, 0, uid, "system", str(card, "text"));
        m.addProperty("systemType", 19);
        m.addProperty("systemCtype", ctype);
        m.add("report", card.get("report"));
        chat.addProperty("updated", System.currentTimeMillis());
        List<Long> others = users(chat);
        others.remove(uid);
        io.emit(others, "SYSTEM_MESSAGE_SELECTED_CHOICE", messageView(s, m));
        return true;
    }

    static JsonObject message(Store s, JsonObject chat, long requestId, long from, String type, String text) {
        long id = s.id();
        long to = 0;
        for (long u : users(chat)) if (u != from) to = u;
        JsonObject m = o("id", id, "chatId", lng(chat, "id"), "requestId", requestId == 0 ? null : requestId,
                "fromUserId", from, "toUserId", to, "type", type, "text", text, "textWithSmiles", text,
                "systemType", 0, "systemCtype", 0, "record", null, "attachments", new JsonArray(),
                "createdAt", iso(System.currentTimeMillis()), "viewed", false, "received", false, "edited", false,
                "selected", null, "result", true);
        s.messages.put(id, m);
        return m;
    }

    /** Stores the time, then NEW_MESSAGE (or SYSTEM_MESSAGE_CREATED) to the others and SYNC_SENT_MESSAGE to the sender. */
    static JsonObject deliver(Store s, Sockets io, JsonObject chat, JsonObject m) {
        return deliver(s, io, chat, m, "system".equals(str(m, "type")) ? "SYSTEM_MESSAGE_CREATED" : "SYNC_SENT_MESSAGE");
    }

    /** As above, with the event the sender's own sockets get (a card the sender wrote is echoed as sent). */
    static JsonObject deliver(Store s, Sockets io, JsonObject chat, JsonObject m, String toSender) {
        long now = System.currentTimeMillis();
        chat.addProperty("updated", now);
        if (m.get("requestId") != null && !m.get("requestId").isJsonNull() && s.requests.containsKey(lng(m, "requestId"))) {
            s.requests.get(lng(m, "requestId")).addProperty("updated", now);
        }
        JsonObject v = messageView(s, m);
        List<Long> others = users(chat);
        others.remove(lng(m, "fromUserId"));
        boolean system = "system".equals(str(m, "type"));
        io.emit(others, system ? "SYSTEM_MESSAGE_CREATED" : "NEW_MESSAGE", v);
        io.emit(lng(m, "fromUserId"), toSender, v);
        return v;
    }

    private static JsonObject requestFor(Store s, JsonObject chat, JsonObject record, long from) {
        long recordId = lng(record, "id");
        for (JsonObject req : s.requests.values()) {
            if (lng(req, "chatId") == lng(chat, "id") && lng(req, "recordId") == recordId) return req;
        }
        long id = s.id();
        JsonObject req = o("id", id, "chatId", lng(chat, "id"), "recordId", recordId, "record", record, "from", from,
                "ctype", lng(record, "type"), "declined", false, "updated", System.currentTimeMillis());
        s.requests.put(id, req);
        return req;
    }

    /** Marks the others' messages viewed and tells them: MESSAGES_VIEWED {id (last one), chatId}. */
    private static void viewed(Store s, Sockets io, JsonObject chat, long requestId, long uid) {
        long lastId = 0;
        List<Long> senders = new ArrayList<>();
        for (JsonObject m : messagesOf(s, lng(chat, "id"), requestId)) {
            if (lng(m, "fromUserId") == uid || bool(m, "viewed")) continue;
            m.addProperty("viewed", true);
            m.addProperty("received", true);
            m.addProperty("viewedAt", iso(System.currentTimeMillis()));
            lastId = Math.max(lastId, lng(m, "id"));
            if (!senders.contains(lng(m, "fromUserId"))) senders.add(lng(m, "fromUserId"));
        }
        if (lastId != 0) {
            io.emit(senders, "MESSAGES_VIEWED", o("id", lastId, "chatId", lng(chat, "id"), "chat_id", lng(chat, "id"),
                    "requestId", requestId < 0 ? null : requestId, "request_id", requestId < 0 ? null : requestId, "userId", uid));
        }
    }
}
