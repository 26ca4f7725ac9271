/*
 * Stands in for the app's backend (main API, messenger API and socket, attachment host, IP lookup)
 * for local runs and tests. This is the messenger socket: Sails socket.io 0.13 over Engine.IO 3 on
 * a raw WebSocket, as SocketManager speaks it. On open it sends the Engine.IO handshake "0{...}"
 * and the socket.io connect "40"; the client then posts /auth/socket (and /auth/token/refresh every
 * minute) as "420[\"post\",{headers:{Authorization:\"JWT ...\"},url:...}]", answered with an ack
 * "430[{...}]". Events go out as 42["EVENT",{payload}].
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class Sockets {

    private final Store store;
    /** Open sockets by user id; a socket whose user is not known yet sits under 0. */
    private final Map<Long, Set<WebSocket>> byUser = new HashMap<>();
    private final Map<WebSocket, Long> users = new HashMap<>();

    Sockets(Store store) {
        this.store = store;
    }

    MockResponse upgrade(RecordedRequest request) {
        String auth = request.getHeader("Authorization");
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                bind(ws, auth);
                ws.send("0{\"sid\":\"" + UUID.randomUUID() + "\",\"pingInterval\":25000,\"pingTimeout\":60000}");
                ws.send("40");
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                receive(ws, text);
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
                drop(ws);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                drop(ws);
            }
        });
    }

    private void receive(WebSocket ws, String text) {
        if (text.equals("2")) { // Engine.IO ping
            ws.send("3");
            return;
        }
        if (!text.startsWith("42")) return;
        int bracket = text.indexOf('[');
        if (bracket < 0) return;
        String ack = text.substring(2, bracket);
        JsonObject body = new JsonObject();
        int status = 200;
        try {
            JsonArray frame = JsonParser.parseString(text.substring(bracket)).getAsJsonArray();
            JsonObject req = frame.size() > 1 && frame.get(1).isJsonObject() ? frame.get(1).getAsJsonObject() : new JsonObject();
            String url = Store.str(req, "url");
            JsonObject headers = req.has("headers") && req.get("headers").isJsonObject()
                    ? req.getAsJsonObject("headers") : new JsonObject();
            if ("/auth/socket".equals(url) || "/auth/token/refresh".equals(url)) {
                Long uid = bind(ws, Store.str(headers, "Authorization"));
                if (uid == null) {
                    status = 401;
                    body = Store.error(401, "User is not authorized.");
                } else {
                    body = Store.o("id", uid, "socket", true);
                }
            } else {
                status = 404;
                body = Store.error(404, "Not found: " + url);
            }
        } catch (RuntimeException e) {
            status = 400;
            body = Store.error(400, "Bad frame");
        }
        if (!ack.isEmpty()) {
            ws.send("43" + ack + "[" + Store.o("body", body, "headers", new JsonObject(), "statusCode", status) + "]");
        }
    }

    /** Binds a socket to the user of a "JWT <token>" value; returns the user id or null. */
    private Long bind(WebSocket ws, String authorization) {
        Long uid = null;
        if (authorization != null && authorization.startsWith("JWT ")) {
            synchronized (store) {
                uid = store.uidForJwt(authorization.substring(4).trim());
            }
        }
        synchronized (this) {
            Long old = users.get(ws);
            if (uid == null) {
                if (old == null) {
                    users.put(ws, 0L);
                    byUser.computeIfAbsent(0L, k -> new HashSet<>()).add(ws);
                }
                return old == null || old == 0 ? null : old;
            }
            if (old != null) byUser.getOrDefault(old, new HashSet<>()).remove(ws);
            users.put(ws, uid);
            byUser.computeIfAbsent(uid, k -> new HashSet<>()).add(ws);
        }
        count(uid);
        return uid;
    }

    /** Forgets a closed socket; when a user's last socket closes, their contacts get USER_OFFLINE. */
    private void drop(WebSocket ws) {
        Long uid;
        synchronized (this) {
            uid = users.remove(ws);
            if (uid != null && byUser.containsKey(uid)) byUser.get(uid).remove(ws);
        }
        if (uid == null || uid == 0 || count(uid) > 0) return;
        List<Long> contacts;
        long now = System.currentTimeMillis();
        synchronized (store) {
            store.settingsOf(uid).addProperty("lastOnline", now);
            store.settingsOf(uid).addProperty("offline", true);
            contacts = MessengerRoutes.contacts(store, uid);
        }
        emit(contacts, "USER_OFFLINE", Store.o("userId", uid,
                "lastTimeOnline", Store.o("time", MessengerRoutes.iso(now), "isOnline", false)));
    }

    /** Stores how many sockets a user has open (the store's online state reads it). */
    private int count(long uid) {
        int n;
        synchronized (this) {
            n = byUser.getOrDefault(uid, new HashSet<>()).size();
        }
        synchronized (store) {
            store.settingsOf(uid).addProperty("sockets", n);
            if (n > 0) {
                store.settingsOf(uid).addProperty("offline", false);
                store.settingsOf(uid).addProperty("lastOnline", System.currentTimeMillis());
            }
        }
        return n;
    }

    /** Sends 42["event",payload] to every open socket of the given users. */
    void emit(Collection<Long> userIds, String event, JsonElement payload) {
        String frame = "42" + Store.el(java.util.Arrays.asList(event, payload));
        List<WebSocket> targets = new ArrayList<>();
        synchronized (this) {
            for (Long uid : userIds) targets.addAll(byUser.getOrDefault(uid, new HashSet<>()));
        }
        for (WebSocket ws : targets) ws.send(frame);
    }

    void emit(long userId, String event, JsonElement payload) {
        emit(java.util.Collections.singleton(userId), event, payload);
    }

    synchronized void closeAll() {
        for (WebSocket ws : new ArrayList<>(users.keySet())) ws.close(1001, "server stopping");
        users.clear();
        byUser.clear();
    }
}
