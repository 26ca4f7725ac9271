/*
 * Stands in for the app's backend (main API, messenger API and socket, attachment host, IP lookup)
 * for local runs and tests. These routes: sign-in by SMS code or e-mail/password (main API and
 * messenger), registration, sign-out, app version, push settings, reference data, translation,
 * and the IP lookup.
 */
package backend;

import static backend.Store.arr;
import static backend.Store.digits;
import static backend.Store.error;
import static backend.Store.lng;
import static backend.Store.o;
import static backend.Store.pick;
import static backend.Store.result;
import static backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

final class AuthRoutes {

    private AuthRoutes() {
    }

    static void register(Backend b) {
        Store s = b.store;

        // ---- SMS sign-in ----
        b.open("GET", "api", "accounts/signin/sms", r -> {
            JsonObject a = s.accountByPhone(r.q("phone"));
            if (a == null || lng(a, "status") != 1) return result(0);
            s.sendSms(r.q("phone"));
            return result(1);
        });
        b.open("POST", "api", "accounts/signin", r -> {
            JsonObject body = r.body();
            String code = pick(body, "code", "smsCode", "sms_code", "sms", "Code");
            String phone = pick(body, "phone", "Phone", "mobile");
            JsonObject a;
            if (code != null) {
                a = s.accountByPhone(phone);
                if (a == null || !s.checkSms(phone, code)) return signinError("Wrong SMS code.");
            } else {
                a = s.accountByLogin(pick(body, "login", "email", "username", "Login", "Email"));
                String password = pick(body, "password", "Password");
                if (a == null || password == null || !password.equals(str(a, "password"))) {
                    return signinError("Wrong login or password.");
                }
            }
            if (lng(a, "status") != 1) return signinError("The account is not activated yet.");
            // userAccess 7 (data.json, with the account's companyIps) limits the user to the company's IP ranges.
            return o("accessToken", s.newAccessToken(lng(a, "id")), "userData", s.sessionView(a),
                    "userAccess", lng(a, "userAccess"), "devicesAccess", null,
                    "companyIps", a.has("companyIps") ? a.get("companyIps") : new JsonArray(),
                    "fullName", str(a, "name"), "error", null);
        });
        Backend.Handler social = r -> signinError("Social sign-in is not available on this server.");
        b.open("POST", "api", "accounts/facebook/signin", social);
        b.open("POST", "api", "accounts/google/signin", social);
        b.route("GET", "api", "accounts/signout", r -> {
            s.dropAccessToken(r.raw.getHeader("Access-Token"));
            return null;
        });

        // ---- messenger sign-in: the token travels back in the Authorization header ----
        b.open("POST", "msg", "auth/login/sms-code", r -> {
            JsonObject body = r.body();
            String phone = pick(body, "phone", "Phone", "mobile");
            JsonObject a = s.accountByPhone(phone);
            if (a == null || !s.checkSms(phone, pick(body, "code", "smsCode", "sms_code", "sms", "Code"))) {
                return Backend.json(401, error(401, "Wrong SMS code."));
            }
            return messengerLogin(s, a);
        });
        b.open("POST", "msg", "auth/login", r -> {
            JsonObject body = r.body();
            JsonObject a = s.accountByLogin(pick(body, "login", "email", "username", "Login", "Email"));
            String password = pick(body, "password", "Password");
            if (a == null || password == null || !password.equals(str(a, "password"))) {
                return Backend.json(401, error(401, "Wrong login or password."));
            }
            return messengerLogin(s, a);
        });
        b.route("PUT", "msg", "auth/logout", r -> {
            s.dropMessengerToken(r.raw.getHeader("Authorization"));
            return null;
        });

        // ---- registration ----
        b.open("GET", "api", "register/data", r -> o("services", s.data.get("services"),
                "languages", o("list", s.data.get("languages")), "forms", s.data.get("forms"),
                "documents", s.data.get("documents")));
        b.open("GET", "api", "register/country/{id}", r -> ownership(s, (int) r.varl("id")));
        b.open("GET", "api", "register/simple/check", r -> {
            JsonObject a = s.accountByPhone(r.q("phone"));
            return a == null ? result(0) : o("result", 1, "account", s.accountView(a));
        });
        b.open("GET", "api", "register/company", r -> {
            JsonArray found = new JsonArray();
            String code = r.q("code", "").trim();
            for (JsonObject c : s.companies.values()) {
                if (!code.isEmpty() && lng(c, "country") == r.ql("country", 0)
                        && (code.equalsIgnoreCase(str(c, "companyCode")) || code.equalsIgnoreCase(str(c, "uin")))) {
                    found.add(s.companyView(c, 0));
                }
            }
            return o("companies", found);
        });
        b.open("POST", "api", "register/register", r -> registerUser(s, r.body()));
        b.open("GET", "api", "register/code", r -> {
            if (!s.checkSms(r.q("phone"), r.q("code"))) return result(0);
            s.verifiedPhones.put(digits(r.q("phone")), true);
            return result(1);
        });
        b.open("POST", "api", "accounts/password/set", r -> {
            JsonObject a = s.accountByPhone(r.q("phone"));
            String password = r.q("password");
            if (a == null || password == null || password.length() < 3) return result(0);
            if (!s.checkSms(r.q("phone"), r.q("code")) && !s.verifiedPhones.containsKey(digits(r.q("phone")))) {
                return result(0);
            }
            if (password.equalsIgnoreCase(str(a, "email")) || password.equalsIgnoreCase(str(a, "login"))) return result(3);
            a.addProperty("password", password);
            if (r.q("email") != null && !r.q("email").isEmpty()) a.addProperty("login", r.q("email"));
            a.addProperty("status", 1);
            s.verifiedPhones.remove(digits(r.q("phone")));
            return result(2);
        });
        // Reclaiming a phone: an SMS code to the phone of an existing account.
        b.open("GET", "api", "register/simple/toblock/{phone}", r -> {
            if (s.accountByPhone(r.var("phone")) == null) return result(0);
            s.sendSms(r.var("phone"));
            return result(1);
        });
        b.open("GET", "api", "register/simple/checkcode", r -> {
            if (!s.checkSms(r.q("phone"), r.q("code"))) return result(0);
            s.verifiedPhones.put(digits(r.q("phone")), true);
            return result(1);
        });

        // ---- app version, rules, settings, devices ----
        b.open("GET", "api", "apps/version", r -> {
            String name = r.q("name", "0");
            JsonObject app = s.data.getAsJsonObject("app");
            int update = compareVersions(name, str(app, "minVersion")) < 0 ? 2
                    : compareVersions(name, str(app, "latestVersion")) < 0 ? 1 : 0;
            JsonObject session = null;
            JsonArray devices = new JsonArray();
            if (r.user != null) {
                JsonObject c = s.companyOf(r.user);
                // New rules (data.json app.newRules) wait for the user's consent: informs/action type 23, status 1.
                boolean rules = Store.bool(app, "newRules") && !"1".equals(str(s.settingsOf(r.uid()), "inform23"));
                // An account's app access (data.json userAppAccess, "Y" unless given) is checked here on each start.
                session = o("userID", lng(r.user, "id"), "userName", str(r.user, "name"),
                        "userCompany", c == null ? null : str(c, "name"), "userAdvert23", rules ? "Y" : "N", "userAdvert", "N",
                        "userAppAccess", r.user.has("userAppAccess") ? str(r.user, "userAppAccess") : "Y",
                        "userCargoID", c == null ? null : str(c, "cargoId"));
                // The devices the account is bound to (unique ids); none stored means any device.
                devices = arr(r.user, "devices");
            }
            return o("result", update, "session", session,
                    "ipsAccess", o("valid", new JsonArray(), "blocked", new JsonArray()),
                    "devicesAccess", null, "devices", devices);
        });
        b.route("GET", "api", "informs/action", r -> {
            s.settingsOf(r.uid()).addProperty("inform" + r.q("type"), r.q("status"));
            return null;
        });
        b.route("GET", "api", "apps/settings", r -> o("settings", str(s.settingsOf(r.uid()), "push")));
        b.route("GET", "api", "apps/settings/update", r -> {
            String flags = r.q("settings", "");
            if (!flags.matches("[01]*")) return error(1, "Settings are a string of 0 and 1.");
            s.settingsOf(r.uid()).addProperty("push", flags);
            return null;
        });
        b.route("POST", "api", "apps/update/phone", r -> {
            s.settingsOf(r.uid()).add("phones", r.body().get("devices"));
            return null;
        });
        b.route("GET", "api", "apps/update", r -> {
            s.settingsOf(r.uid()).addProperty("uin", r.q("uin"));
            return null;
        });
        Backend.Handler device = r -> {
            JsonArray devices = s.settingsOf(r.uid()).getAsJsonArray("devices");
            for (int i = devices.size() - 1; i >= 0; i--) {
                if (String.valueOf(r.q("device_id")).equals(str(devices.get(i).getAsJsonObject(), "deviceId"))) devices.remove(i);
            }
            if (r.raw.getMethod().equals("POST")) {
                devices.add(o("deviceId", r.q("device_id"), "uniqueId", r.q("unique_id"), "phone", r.q("phone"),
                        "platform", r.qi("platform", 0)));
            }
            return null;
        };
        b.route("POST", "msg", "device", device);
        b.route("DELETE", "msg", "device", device);

        // ---- reference data ----
        b.open("GET", "api", "offers/types", r -> {
            JsonObject types = s.data.getAsJsonObject("offerTypes").deepCopy();
            JsonArray managers = new JsonArray();
            for (JsonObject a : s.accounts.values()) {
                if (r.user != null && lng(a, "company") == lng(r.user, "company")) managers.add(o("id", lng(a, "id"), "name", str(a, "name")));
            }
            types.add("accounts", managers);
            JsonArray countries = new JsonArray();
            for (JsonElement c : arr(s.data, "countries")) {
                countries.add(o("id", lng(c.getAsJsonObject(), "id"), "name", str(c.getAsJsonObject(), "name"),
                        "code", str(c.getAsJsonObject(), "code")));
            }
            types.add("countries", countries);
            types.add("error", null);
            return types;
        });
        b.open("GET", "api", "cartypes", r -> o("cargos", s.data.get("cartypes")));
        b.open("GET", "api", "languagestotranslate", r -> o("langs", s.data.get("translateLanguages")));
        b.open("GET", "api", "feedbacks/types", r -> o("types", s.data.get("feedbackTypes")));
        b.open("GET", "api", "docs", r -> s.data.get("documents"));
        // No translation engine here: the stored text comes back as it was written.
        b.route("GET", "api", "translate", r -> o("message", translatable(s, r.q("pfx", ""), r.ql("id", 0))));

        // ---- IP lookup (the caller's address, as ip-api's JSON gives it in "query"). The server
        // listens on loopback only, so the caller is on the address it connected to. ----
        Backend.Handler ip = r -> {
            String addr = r.raw.getHeader("X-Forwarded-For");
            if (addr == null) addr = java.net.InetAddress.getByName(r.url.host()).getHostAddress();
            return o("status", "success", "query", addr);
        };
        b.open("GET", "ip", "json", ip);
        // ip-api answers json/{ip} for the address given in the path and adds fields such as
        // country, city and ISP. This stub ignores the path address, and both routes return only
        // status and the caller's own address.
        b.open("GET", "ip", "json/{ip}", ip);
    }

    /** A refused sign-in: no token, and an empty userData (the app reads userAppAccess before the token). */
    private static JsonObject signinError(String message) {
        return o("accessToken", "", "userData", o("userID", 0, "userAppAccess", ""), "userAccess", 0, "devicesAccess", null,
                "companyIps", new JsonArray(), "error", o("code", 1, "message", message));
    }

    private static MockResponse messengerLogin(Store s, JsonObject a) {
        return Backend.json(200, o("id", lng(a, "id"))).setHeader("Authorization", s.newMessengerToken(lng(a, "id")));
    }

    /** entities.Ownership of a country: phone format, legal forms and languages. */
    static JsonObject ownership(Store s, int countryId) {
        JsonObject c = null;
        for (JsonElement e : arr(s.data, "countries")) {
            if (lng(e.getAsJsonObject(), "id") == countryId) c = e.getAsJsonObject();
        }
        if (c == null) return error(1, "Unknown country " + countryId);
        JsonArray forms = new JsonArray();
        for (JsonElement e : arr(s.data, "forms")) {
            if (lng(e.getAsJsonObject(), "country") == countryId) forms.add(e);
        }
        String phoneCode = str(c, "phoneCode");
        List<String> languages = new ArrayList<>();
        for (JsonElement l : arr(c, "languages")) languages.add(l.getAsString());
        // phoneFormat: the number of digits of a local mobile number.
        return o("country", countryId, "union", null, "forms", forms, "userPhone", null, "smsCode", null,
                "vars", o("phoneFormat", str(c, "phoneFormat").length(), "phoneCode", phoneCode, "phonePFX1", phoneCode,
                        "phonePFX2", phoneCode, "languages", String.join(",", languages), "country", countryId,
                        "tax", str(c, "tax"), "uin", str(c, "uin")));
    }

    /**
     * register/register with RegisterModel (company + manager) or SimpleRegisterModel (manager or
     * individual). The account stays inactive until its phone is confirmed by SMS and a password set.
     */
    private static JsonObject registerUser(Store s, JsonObject m) {
        String phone = pick(m, "User_MPhone", "MPhone", "WPhone");
        // The app's Argentine mobile field sends "area code,number": the full number is +549, the area code, the number.
        if (phone != null && phone.contains(",")) phone = "+549" + digits(phone);
        String email = pick(m, "User_Email", "Email", "CEmail");
        if (digits(phone).length() < 6) return o("result", 0, "error", o("code", 1, "message", "A mobile phone is required."));
        JsonObject sameEmail = s.accountByLogin(email);
        if (sameEmail != null && lng(sameEmail, "status") == 1) {
            return o("result", 0, "error", o("code", 1, "message", "This e-mail is already registered."));
        }
        // A registration that was never confirmed (e.g. the user went back to change the phone) is replaced.
        if (sameEmail != null) s.accounts.remove(lng(sameEmail, "id"));
        if (s.accountByPhone(phone) != null) {
            return o("result", 0, "error", o("code", 1, "message", "This phone is already registered."));
        }
        long companyId = Store.toLong(pick(m, "Idc"), 0);
        JsonObject company = s.companies.get(companyId);
        if (company == null) {
            String companyName = pick(m, "Company");
            String companyPhone = pick(m, "CPhone", "WPhone");
            companyId = s.id();
            boolean individual = companyName == null || companyName.isEmpty();
            int country = (int) Store.toLong(pick(m, "Country", "User_Country"), 0);
            company = o("id", companyId, "name", individual ? (pick(m, "SName", "User_SName") + " " + pick(m, "FName", "User_FName")) : companyName,
                    "country", country, "region", 0, "city", pick(m, "City"), "address", pick(m, "Address"),
                    "addressY", pick(m, "Address_Y"), "phone", companyPhone == null ? phone : fullNumber(companyPhone),
                    "fax", fullNumber(pick(m, "Fax")), "email", email, "www", pick(m, "WWW"), "form", pick(m, "Form", "LForm", "lform"),
                    "companyCode", pick(m, "UIN", "INN", "User_Code"), "uin", pick(m, "UIN", "INN", "User_Code"),
                    "vat", pick(m, "INN"), "boss", pick(m, "Boss_F") == null ? null : pick(m, "Boss_F") + " " + pick(m, "Boss_S"),
                    "serviceType", individual ? 6 : Store.toLong(pick(m, "Service"), 1),
                    "cargoId", null, "access", 0, "status", 1, "registered", 1, "regDate", Store.now().substring(0, 10),
                    "regDateYears", 0, "regDateMonths", 0, "logo", o("logo", 0));
            company.addProperty("cargoId", "C-" + companyId);
            s.companies.put(companyId, company);
        }
        long id = s.id();
        String first = pick(m, "FName", "User_FName");
        String last = pick(m, "SName", "User_SName");
        JsonObject a = o("id", id, "company", companyId, "name", (first == null ? "" : first) + " " + (last == null ? "" : last),
                "firstName", first, "lastName", last, "email", email, "login", email, "password", null,
                "phone", digits(phone), "mobile", phone, "viber", fullNumber(pick(m, "Viber")), "skype", pick(m, "Skype"),
                "status", 0, "languages", Store.el(Store.ids(pick(m, "User_Langs", "Language"))));
        s.accounts.put(id, a);
        // The app's code screen for a new registration takes 8 characters.
        s.sendSms(phone, 8);
        return o("result", 1, "email", email, "id", id);
    }

    /** A number as the app's forms send it, "country code,first digit,rest" (InfoBlock.getEditPhoneInfo), as one number. */
    private static String fullNumber(String phone) {
        return phone == null || !phone.contains(",") ? phone : "+" + digits(phone);
    }

    /** The stored text of whatever a translate call names (pfx + id). */
    private static String translatable(Store s, String pfx, long id) {
        JsonObject rec;
        switch (pfx) {
            case "forum":
                rec = s.posts.get(id);
                return rec == null ? "" : str(rec, "notes");
            case "ratenotes":
                rec = s.reviews.get(id);
                return rec == null ? "" : str(rec, "message");
            case "chat":
                rec = s.boardMessages.get(id);
                return rec == null ? "" : str(rec, "message");
            default:
                rec = s.offers.get(id);
                return rec == null ? "" : str(rec, "notes");
        }
    }

    /** Compares dotted versions: negative when a is older than b. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? Store.toLong(x[i].replaceAll("[^0-9]", ""), 0) : 0;
            long q = i < y.length ? Store.toLong(y[i].replaceAll("[^0-9]", ""), 0) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }
}
