/*
 * Stands in for the app's backend (main API, messenger API and socket, attachment host, IP lookup)
 * for local runs and tests. One loopback port serves every host, each under its own path prefix:
 * /api/ main API, /msg/ messenger API, /att/ attachment host, /ip/ IP lookup, /media/ static
 * files, /socket.io/ the messenger socket. The two absolute paths of the app's services land at the
 * root: /chat/messages (main API) and /device (messenger API). Data lives in memory (Store).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class Backend {

    /** Computes the answer to one request: a JsonElement (sent as JSON), byte[], MockResponse or null ("{}"). */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A request that fails with an HTTP status (and an ErrorResponse body). */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A request whose caller has no valid session. */
    static final class Unauthorized extends RuntimeException {
        Unauthorized() {
            super("Session is not found.");
        }
    }

    private static final class Route {
        final String method, host;
        final String[] parts;
        final boolean open;
        final Handler handler;

        Route(String method, String host, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.host = host;
            this.parts = pattern.split("/");
            this.open = open;
            this.handler = handler;
        }
    }

    final Store store;
    final Sockets sockets;
    private final MockWebServer server = new MockWebServer();
    private final List<Route> routes = new ArrayList<>();

    private Backend(Store store) {
        this.store = store;
        this.sockets = new Sockets(store);
        AuthRoutes.register(this);
        OfferRoutes.register(this);
        MessengerRoutes.register(this);
        CompanyRoutes.register(this);
        CommunityRoutes.register(this);
    }

    /** Starts the backend on 127.0.0.1:port (0 picks a free port). */
    public static Backend start(int port) throws IOException {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING); // no line per request
        Backend backend = new Backend(new Store(Store.loadData()));
        backend.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return backend.dispatch(request);
            }
        });
        backend.server.start(InetAddress.getByName("127.0.0.1"), port);
        return backend;
    }

    /** How many requests have come in so far; a caller that waits for the app can watch it settle. */
    public int requestCount() {
        return server.getRequestCount();
    }

    public int getPort() {
        return server.getPort();
    }

    /** The value for the app's cargo.backend setting, e.g. http://127.0.0.1:8765 */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** The last SMS code "sent" to a phone (also printed to the console), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsCode(phone);
        }
    }

    public void stop() throws IOException {
        sockets.closeAll();
        server.shutdown();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Backend backend = start(port);
        System.out.println("backend: listening on " + backend.getUrl()
                + " (run the app with -Dcargo.backend=" + backend.getUrl() + ")");
    }

    // ---- routing ----

    void route(String method, String host, String pattern, Handler handler) {
        routes.add(new Route(method, host, pattern, false, handler));
    }

    /** A route that answers without a session (sign-in, registration, reference data). */
    void open(String method, String host, String pattern, Handler handler) {
        routes.add(new Route(method, host, pattern, true, handler));
    }

    private MockResponse dispatch(RecordedRequest raw) {
        try {
            server.takeRequest(0, TimeUnit.MILLISECONDS); // the server keeps every request otherwise
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        HttpUrl url = raw.getRequestUrl();
        List<String> segs = new ArrayList<>();
        for (String s : url.pathSegments()) {
            if (!s.isEmpty()) segs.add(s);
        }
        if (!segs.isEmpty() && segs.get(0).equals("socket.io")) {
            return sockets.upgrade(raw);
        }
        String host = segs.isEmpty() ? "" : segs.get(0);
        switch (host) {
            case "api":
            case "msg":
            case "att":
            case "ip":
            case "media":
                segs.remove(0);
                break;
            default:
                // Absolute paths of the services drop the host prefix.
                host = segs.size() > 0 && segs.get(0).equals("device") ? "msg" : "api";
        }
        if (host.equals("att")) host = "msg";
        String method = raw.getMethod();
        for (Route route : routes) {
            if (!route.method.equals(method) || !route.host.equals(host)
                    || route.parts.length != segs.size()) continue;
            Map<String, String> vars = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < route.parts.length && match; i++) {
                String p = route.parts[i];
                if (p.startsWith("{")) vars.put(p.substring(1, p.length() - 1), segs.get(i));
                else match = p.equals(segs.get(i));
            }
            if (!match) continue;
            Req req = new Req(raw, host, vars);
            try {
                Object result;
                synchronized (store) {
                    req.user = store.userFor(host, raw.getHeader("Access-Token"), raw.getHeader("Authorization"));
                    if (req.user == null && !route.open) throw new Unauthorized();
                    result = route.handler.handle(req);
                }
                return respond(result);
            } catch (Unauthorized e) {
                return json(401, Store.error(11, e.getMessage()));
            } catch (Fail e) {
                return json(e.status, Store.error(e.status, e.getMessage()));
            } catch (Exception e) {
                e.printStackTrace();
                return json(500, Store.error(500, String.valueOf(e)));
            }
        }
        if (host.equals("media") && method.equals("GET")) return staticFile(segs);
        return json(404, Store.error(404, "No route " + method + " " + host + "/" + String.join("/", segs)));
    }

    /** Static art (e.g. smile images) from stubs/server/media/, when such files are put there. */
    private static MockResponse staticFile(List<String> segs) {
        File root = new File("stubs/server/media");
        File f = new File(root, String.join(File.separator, segs));
        try {
            if (segs.contains("..") || !f.getCanonicalPath().startsWith(root.getCanonicalPath()) || !f.isFile()) {
                return json(404, Store.error(404, "No file /media/" + String.join("/", segs)));
            }
            String type = f.getName().endsWith(".png") ? "image/png" : f.getName().endsWith(".gif") ? "image/gif"
                    : f.getName().endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
            return new MockResponse().setHeader("Content-Type", type)
                    .setBody(new okio.Buffer().write(Files.readAllBytes(f.toPath())));
        } catch (IOException e) {
            return json(500, Store.error(500, String.valueOf(e)));
        }
    }

    private static MockResponse respond(Object result) {
        if (result instanceof MockResponse) return (MockResponse) result;
        if (result instanceof byte[]) {
            return new MockResponse().setResponseCode(200)
                    .setHeader("Content-Type", "application/octet-stream")
                    .setBody(new okio.Buffer().write((byte[]) result));
        }
        if (result == null || result instanceof JsonNull) result = new JsonObject();
        return json(200, (JsonElement) result);
    }

    static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }

    // ---- one request ----

    static final class Req {
        final RecordedRequest raw;
        final HttpUrl url;
        final String host;
        final Map<String, String> vars;
        JsonObject user;
        private JsonElement json;
        private List<Part> parts;

        Req(RecordedRequest raw, String host, Map<String, String> vars) {
            this.raw = raw;
            this.url = raw.getRequestUrl();
            this.host = host;
            this.vars = vars;
        }

        long uid() {
            return user.get("id").getAsLong();
        }

        /** A query parameter, or for a form body a form field; null when absent. */
        String q(String name) {
            String v = url.queryParameter(name);
            if (v == null && isForm()) v = form().get(name);
            return v;
        }

        String q(String name, String def) {
            String v = q(name);
            return v == null ? def : v;
        }

        long ql(String name, long def) {
            return Store.toLong(q(name), def);
        }

        int qi(String name, int def) {
            return (int) Store.toLong(q(name), def);
        }

        String var(String name) {
            return vars.get(name);
        }

        long varl(String name) {
            return Store.toLong(vars.get(name), 0);
        }

        String contentType() {
            String ct = raw.getHeader("Content-Type");
            return ct == null ? "" : ct.toLowerCase();
        }

        private boolean isForm() {
            return contentType().startsWith("application/x-www-form-urlencoded");
        }

        /** The JSON body as an object (empty when there is none or it is not an object). */
        JsonObject body() {
            if (json == null) {
                try {
                    json = JsonParser.parseString(raw.getBody().clone().readUtf8());
                } catch (Exception e) {
                    json = new JsonObject();
                }
            }
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        Map<String, String> form() {
            Map<String, String> out = new HashMap<>();
            String text = raw.getBody().clone().readUtf8();
            HttpUrl parsed = HttpUrl.parse("http://x/?" + text);
            if (parsed != null) {
                for (String n : parsed.queryParameterNames()) out.put(n, parsed.queryParameter(n));
            }
            return out;
        }

        /** The parts of a multipart body. */
        List<Part> parts() {
            String ct = raw.getHeader("Content-Type"); // the boundary is case-sensitive
            if (parts == null) parts = Part.parse(ct == null ? "" : ct, raw.getBody().clone().readByteArray());
            return parts;
        }
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        String name, filename, type;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }

        static List<Part> parse(String contentType, byte[] body) {
            List<Part> out = new ArrayList<>();
            int b = contentType.indexOf("boundary=");
            if (b < 0) return out;
            String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the boundary
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, start);
                if (headerEnd < 0 || next < 0) break;
                Part part = new Part();
                for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        part.name = param(line, "name");
                        part.filename = param(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        part.type = line.substring(13).trim();
                    }
                }
                part.data = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
                out.add(part);
                pos = next;
            }
            return out;
        }

        /** A quoted parameter of a Content-Disposition line; the name may itself hold '=' (files_file=...). */
        private static String param(String line, String key) {
            int i = line.indexOf("; " + key + "=\"");
            if (i < 0) return null;
            int s = i + key.length() + 4;
            int e = line.indexOf('"', s);
            return e < 0 ? line.substring(s) : line.substring(s, e);
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }
}
