/*
 * Stands in for the app's backend (main API, messenger API and socket, attachment host, IP lookup)
 * for local runs and tests. This is its one in-memory store: reference data loaded from data.json,
 * accounts and sessions, and every record the routes create. All access holds the store's lock.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Store {

    /** How long an SMS code stays valid (the app uses one code for the main and the messenger login). */
    private static final long SMS_TTL_MS = 10 * 60 * 1000;

    final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private final byte[] jwtKey = new byte[32];
    private long nextId = 1000;

    final Map<Long, JsonObject> accounts = new LinkedHashMap<>();
    final Map<Long, JsonObject> companies = new LinkedHashMap<>();
    final Map<Long, JsonObject> offers = new LinkedHashMap<>();
    final Map<Long, JsonObject> filters = new LinkedHashMap<>();
    final Map<Long, JsonObject> bids = new LinkedHashMap<>();
    final Map<Long, JsonObject> chats = new LinkedHashMap<>();
    final Map<Long, JsonObject> requests = new LinkedHashMap<>();
    final Map<Long, JsonObject> messages = new LinkedHashMap<>();
    final Map<Long, JsonObject> boardMessages = new LinkedHashMap<>();
    final Map<Long, JsonObject> themes = new LinkedHashMap<>();
    final Map<Long, JsonObject> posts = new LinkedHashMap<>();
    final Map<Long, JsonObject> reviews = new LinkedHashMap<>();
    final Map<Long, JsonObject> notes = new LinkedHashMap<>();
    final Map<Long, JsonObject> debts = new LinkedHashMap<>();
    final Map<Long, JsonObject> reborns = new LinkedHashMap<>();
    final Map<Long, JsonObject> rebornComments = new LinkedHashMap<>();
    final Map<Long, JsonObject> routes = new LinkedHashMap<>();
    final Map<Long, JsonObject> routeComments = new LinkedHashMap<>();
    final Map<Long, JsonObject> files = new LinkedHashMap<>();
    final Map<Long, byte[]> fileData = new HashMap<>();
    /** Per-user state on an offer: "uid:offerId" -> {favorite, seen, hide, notes, remind, myBid}. */
    final Map<String, JsonObject> offerStates = new HashMap<>();
    /** Per-user settings: push flags, messenger template phrases, language, devices, blocked companies. */
    final Map<Long, JsonObject> settings = new HashMap<>();

    private final Map<String, Long> accessTokens = new HashMap<>();
    private final Map<String, Long> messengerTokens = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    /** Phones whose SMS code was confirmed during registration. */
    final Map<String, Boolean> verifiedPhones = new HashMap<>();

    Store(JsonObject data) {
        this.data = data;
        random.nextBytes(jwtKey);
        for (JsonElement e : arr(data, "companies")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            companies.put(c.get("id").getAsLong(), c);
            nextId = Math.max(nextId, c.get("id").getAsLong() + 1);
        }
        for (JsonElement e : arr(data, "accounts")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("phone", digits(str(a, "phone")));
            accounts.put(a.get("id").getAsLong(), a);
            nextId = Math.max(nextId, a.get("id").getAsLong() + 1);
        }
    }

    /** Loads data.json: -Dbackend.data=FILE, else stubs/server/data.json or data.json from the working directory. */
    static JsonObject loadData() throws IOException {
        String[] candidates = {System.getProperty("backend.data"), "stubs/server/data.json", "data.json"};
        for (String c : candidates) {
            if (c != null && new File(c).isFile()) {
                return JsonParser.parseString(new String(Files.readAllBytes(new File(c).toPath()),
                        StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        InputStream in = Store.class.getResourceAsStream("/backend/data.json");
        if (in == null) throw new IOException("data.json not found (set -Dbackend.data=FILE)");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    long id() {
        return nextId++;
    }

    // ---- sessions ----

    /** The account behind a request: Access-Token on the main API, "JWT <token>" on the messenger API. */
    JsonObject userFor(String host, String accessToken, String authorization) {
        Long uid = null;
        if (host.equals("msg")) {
            if (authorization != null && authorization.startsWith("JWT ")) {
                uid = messengerTokens.get(authorization.substring(4).trim());
            }
        } else if (accessToken != null) {
            uid = accessTokens.get(accessToken);
        }
        return uid == null ? null : accounts.get(uid);
    }

    Long uidForJwt(String token) {
        return token == null ? null : messengerTokens.get(token);
    }

    String newAccessToken(long uid) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        accessTokens.put(token, uid);
        return token;
    }

    void dropAccessToken(String token) {
        if (token != null) accessTokens.remove(token);
    }

    /** A signed HS256 JWT for the messenger, returned bare in the Authorization response header. */
    String newMessengerToken(long uid) {
        Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
        String head = enc.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = enc.encodeToString(o("id", uid, "iat", System.currentTimeMillis() / 1000,
                "jti", random.nextLong()).toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(jwtKey, "HmacSHA256"));
            String sig = enc.encodeToString(mac.doFinal((head + "." + body).getBytes(StandardCharsets.UTF_8)));
            String token = head + "." + body + "." + sig;
            messengerTokens.put(token, uid);
            return token;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void dropMessengerToken(String authorization) {
        if (authorization != null && authorization.startsWith("JWT ")) {
            messengerTokens.remove(authorization.substring(4).trim());
        }
    }

    /** "Sends" a fresh 4-digit code to a phone: it is printed to the console. */
    String sendSms(String phone) {
        return sendSms(phone, 4);
    }

    /** The same with a code of the given number of digits (the app's registration code screen takes 8). */
    String sendSms(String phone, int length) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(random.nextInt(10));
        smsCodes.put(digits(phone), new String[]{code.toString(), String.valueOf(System.currentTimeMillis())});
        System.out.println("backend: SMS to +" + digits(phone) + ": code " + code);
        return code.toString();
    }

    boolean checkSms(String phone, String code) {
        String[] sent = smsCodes.get(digits(phone));
        return sent != null && code != null && sent[0].equals(code.trim())
                && System.currentTimeMillis() - Long.parseLong(sent[1]) < SMS_TTL_MS;
    }

    String smsCode(String phone) {
        String[] sent = smsCodes.get(digits(phone));
        return sent == null ? null : sent[0];
    }

    JsonObject accountByPhone(String phone) {
        String d = digits(phone);
        if (d.isEmpty()) return null;
        for (JsonObject a : accounts.values()) {
            if (d.equals(str(a, "phone"))) return a;
        }
        return null;
    }

    JsonObject accountByLogin(String login) {
        if (login == null) return null;
        for (JsonObject a : accounts.values()) {
            if (login.equalsIgnoreCase(str(a, "email")) || login.equalsIgnoreCase(str(a, "login"))) return a;
        }
        return null;
    }

    JsonObject settingsOf(long uid) {
        return settings.computeIfAbsent(uid, k -> o("push", "1111111111", "templatePhrase", null,
                "language", "en", "devices", new JsonArray(), "blocked", new JsonArray(), "lastOnline", 0L));
    }

    /** Online: a messenger socket is open, or the app said so (common/online) less than 5 minutes ago. */
    boolean isOnline(long uid) {
        JsonObject st = settingsOf(uid);
        return lng(st, "sockets") > 0 || !bool(st, "offline") && System.currentTimeMillis() - lng(st, "lastOnline") < 5 * 60 * 1000;
    }

    JsonObject offerState(long uid, long offerId) {
        return offerStates.computeIfAbsent(uid + ":" + offerId, k -> new JsonObject());
    }

    JsonObject companyOf(JsonObject account) {
        return account == null ? null : companies.get(lng(account, "company"));
    }

    // ---- views in the app's JSON shapes ----

    /** entities.Company, with its Summary and Rating computed from what is stored. */
    JsonObject companyView(JsonObject c, long viewer) {
        if (c == null) return null;
        JsonObject v = c.deepCopy();
        long id = lng(c, "id");
        int[] live = new int[2], total = new int[2]; // [cargos, trucks]
        for (JsonObject of : offers.values()) {
            if (lng(of, "companyId") != id) continue;
            int t = lng(of, "type") == 0 ? 0 : 1;
            total[t]++;
            if (OfferRoutes.isLive(of)) live[t]++;
        }
        int plus = 0, minus = 0;
        for (JsonObject r : reviews.values()) {
            if (lng(r, "company") != id) continue;
            if (lng(r, "type") > 0) plus++;
            else minus++;
        }
        JsonArray myComments = new JsonArray();
        for (JsonObject n : notes.values()) {
            if (lng(n, "company") == id && lng(n, "account") == viewer) {
                myComments.add(o("id", lng(n, "id"), "date", str(n, "date"), "message", str(n, "message")));
            }
        }
        int debtsCurrent = 0, debtsArchive = 0;
        for (JsonObject d : debts.values()) {
            if (lng(d, "company") != id) continue;
            if (bool(d, "paid")) debtsArchive++;
            else debtsCurrent++;
        }
        int chains = 0;
        for (JsonObject r : reborns.values()) if (lng(r, "company") == id || lng(r, "record") == id) chains++;
        JsonArray documents = new JsonArray();
        for (JsonObject f : files.values()) if (lng(f, "company") == id && lng(f, "docType") > 0) documents.add(fileView(f));
        v.add("summary", o("comments", o("plus", plus, "minus", minus),
                "debtsTotal", o("archive", debtsArchive, "current", debtsCurrent),
                "documents", documents, "myComments", myComments,
                "offersLive", o("cargos", live[0], "trucks", live[1]),
                "offersTotal", o("cargos", total[0], "trucks", total[1]), "reborns", chains,
                "trailers", c.has("trailers") ? c.get("trailers") : new JsonArray()));
        v.add("rating", o("plus", plus, "minus", minus));
        v.addProperty("myNotes", myComments.size() > 0);
        v.addProperty("unpaid", String.valueOf(debtsCurrent));
        v.addProperty("serviceTypeName", selectName("services", (int) lng(c, "serviceType")));
        v.add("countryObject", country((int) lng(c, "country")));
        v.add("certificates", new JsonArray());
        v.remove("trailers");
        return v;
    }

    /** entities.Account, with its company */
    JsonObject accountView(JsonObject a) {
        if (a == null) return null;
        JsonObject c = companyOf(a);
        return o("id", lng(a, "id"), "name", str(a, "name"), "firstName", str(a, "firstName"),
                "lastName", str(a, "lastName"), "email", str(a, "email"),
                // The work phone saved in the profile; until then the sign-in number.
                "phone", a.has("workPhone") ? str(a, "workPhone") : "+" + str(a, "phone"),
                "mobile", str(a, "mobile"), "viber", str(a, "viber"), "skype", str(a, "skype"),
                "login", str(a, "login"), "status", lng(a, "status"),
                "picture", o("avatar", 0, "photo", bool(a, "photo") ? 1 : 0),
                "languages", a.has("languages") ? a.get("languages") : new JsonArray(),
                "certificates", new JsonArray(),
                "company", c == null ? null : o("id", lng(c, "id"), "name", str(c, "name"),
                        "country", lng(c, "country"), "city", str(c, "city"),
                        "serviceType", lng(c, "serviceType"), "cargoId", str(c, "cargoId"),
                        "companyCode", str(c, "companyCode"), "status", lng(c, "status"),
                        "access", lng(c, "access"), "regDateMonths", lng(c, "regDateMonths"),
                        "countryObject", country((int) lng(c, "country")),
                        "rating", rating(lng(c, "id")), "certificates", new JsonArray()));
    }

    /** entities.Rating of a company: its positive and negative reviews, as companyView counts them. */
    JsonObject rating(long company) {
        int plus = 0, minus = 0;
        for (JsonObject r : reviews.values()) {
            if (lng(r, "company") != company) continue;
            if (lng(r, "type") > 0) plus++;
            else minus++;
        }
        return o("plus", plus, "minus", minus);
    }

    /** entities.MessengerUser */
    JsonObject messengerUser(JsonObject a) {
        JsonObject c = companyOf(a);
        JsonObject country = country(c == null ? 0 : (int) lng(c, "country"));
        JsonObject company = null;
        if (c != null) {
            int cargo = 0, transport = 0;
            for (JsonObject of : offers.values()) {
                if (lng(of, "companyId") != lng(c, "id") || !OfferRoutes.isLive(of)) continue;
                if (lng(of, "type") == 0) cargo++;
                else transport++;
            }
            company = o("id", lng(c, "id"), "name", str(c, "name"), "country", country, "countryObject", country,
                    "offers", o("cargo", cargo, "transport", transport));
        }
        return o("id", lng(a, "id"), "name", str(a, "name"), "country", country, "company", company,
                "rating", null, "picture", o("avatar", 0, "photo", bool(a, "photo") ? 1 : 0),
                "companyCode", c == null ? null : str(c, "companyCode"), "certificates", new JsonArray(),
                "serviceType", c == null ? 0 : lng(c, "serviceType"), "regDateMonths", c == null ? 0 : lng(c, "regDateMonths"),
                "phone", "+" + str(a, "phone"), "mobile", str(a, "mobile"), "viber", str(a, "viber"),
                "facebook", null, "skype", str(a, "skype"), "email", str(a, "email"),
                "isOnline", isOnline(lng(a, "id")),
                "languages", a.has("languages") ? a.get("languages") : new JsonArray());
    }

    /** entities.AccountSession, the userData of a sign-in. Ordinary access: "Y", no paid tier. */
    JsonObject sessionView(JsonObject a) {
        JsonObject c = companyOf(a);
        return o("userID", lng(a, "id"), "userName", str(a, "name"),
                "userCountry", c == null ? 0 : lng(c, "country"),
                "userCompany", c == null ? null : str(c, "name"), "userCompanyID", c == null ? 0 : lng(c, "id"),
                "userCargoID", c == null ? null : str(c, "cargoId"),
                "userServiceType", c == null ? 0 : lng(c, "serviceType"),
                "userServices", c == null ? null : String.valueOf(lng(c, "serviceType")),
                "userAppAccess", "Y", "userMphone", "+" + str(a, "phone"),
                "userCargos", 0, "userTrucks", 0, "userPhoto", bool(a, "photo") ? "1" : null);
    }

    JsonObject country(int id) {
        for (JsonElement e : arr(data, "countries")) {
            JsonObject c = e.getAsJsonObject();
            if (lng(c, "id") == id) return o("id", id, "flag", 0, "name", str(c, "name"), "code", str(c, "code"));
        }
        return null;
    }

    JsonObject region(long id) {
        for (JsonElement e : arr(data, "regions")) {
            if (lng(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        }
        return null;
    }

    String selectName(String list, int id) {
        JsonArray a = data.has(list) ? data.getAsJsonArray(list) : data.getAsJsonObject("offerTypes").getAsJsonArray(list);
        if (a == null) return null;
        for (JsonElement e : a) if (lng(e.getAsJsonObject(), "id") == id) return str(e.getAsJsonObject(), "name");
        return null;
    }

    /** entities.FileResponse */
    JsonObject fileView(JsonObject f) {
        return o("id", lng(f, "id"), "type", lng(f, "docType"), "file", str(f, "file"), "title", str(f, "title"),
                "name", str(f, "name"), "dir", str(f, "dir"), "size", lng(f, "size") / 1024f,
                "status", 1, "tilldate", str(f, "tilldate"), "diff", 0, "message", lng(f, "record"));
    }

    /** File ids of a request: a JSON array of FileItem {id, name}, or "1,2" text. */
    static List<Long> fileIds(JsonElement files) {
        List<Long> out = new ArrayList<>();
        if (files == null || files.isJsonNull()) return out;
        if (files.isJsonArray()) {
            for (JsonElement e : files.getAsJsonArray()) {
                if (e.isJsonObject()) out.add(lng(e.getAsJsonObject(), "id"));
                else if (e.isJsonPrimitive()) out.add(toLong(e.getAsString(), 0));
            }
            return out;
        }
        return ids(files.getAsString());
    }

    /** Ties the uploads of one form (same dir, or listed) to the record they were sent with. */
    void attachFiles(String dir, JsonElement listed, long record, String kind) {
        List<Long> wanted = fileIds(listed);
        for (JsonObject f : files.values()) {
            boolean inDir = dir != null && !dir.isEmpty() && dir.equals(str(f, "dir"));
            if (inDir || wanted.contains(lng(f, "id"))) {
                f.addProperty("record", record);
                f.addProperty("kind", kind);
            }
        }
    }

    JsonArray filesFor(long record, String kind) {
        JsonArray out = new JsonArray();
        for (JsonObject f : files.values()) {
            if (lng(f, "record") == record && kind.equals(str(f, "kind"))) out.add(fileView(f));
        }
        return out;
    }

    // ---- small JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject out = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) out.add((String) kv[i], el(kv[i + 1]));
        return out;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object x : (Iterable<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long lng(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return 0;
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean() ? 1 : 0;
        return toLong(e.getAsString(), 0);
    }

    static double dbl(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key).trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return false;
        String s = e.getAsString();
        return s.equals("true") || s.equals("1") || s.equalsIgnoreCase("Y");
    }

    /** The first present, non-null value among several candidate keys of a request body. */
    static String pick(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = str(o, k);
            if (v != null) return v;
        }
        return null;
    }

    static double toDouble(String s, double def) {
        try {
            return s == null ? def : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static long toLong(String s, long def) {
        if (s == null) return def;
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(s.trim());
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }

    static List<Long> ids(String csv) {
        List<Long> out = new ArrayList<>();
        if (csv == null) return out;
        for (String p : csv.split("[,;\\s]+")) {
            long v = toLong(p, -1);
            if (v >= 0 && !p.isEmpty()) out.add(v);
        }
        return out;
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    /** Calendar fields of the app: "yyyy-MM-dd'T'HH:mm:ss" in the local time zone. */
    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    static String now() {
        return date(System.currentTimeMillis());
    }

    /** The {error:{code,message}} body of ErrorResponse; the message is never null. */
    static JsonObject error(int code, String message) {
        return o("error", o("code", code, "message", message));
    }

    static JsonObject result(int result) {
        return o("result", result);
    }
}
