/*
 * Stands in for the app's backend (main API, messenger API and socket, attachment host, IP lookup)
 * for local runs and tests. These routes: company details and ratings, private notes, reviews,
 * debts/bills with payments and disputes, the company catalogue, connected companies, file
 * uploads served back, and the user's own profile and company.
 */
package backend;

import static backend.Store.arr;
import static backend.Store.bool;
import static backend.Store.error;
import static backend.Store.lng;
import static backend.Store.o;
import static backend.Store.pick;
import static backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

final class CompanyRoutes {

    private CompanyRoutes() {
    }

    static void register(Backend b) {
        Store s = b.store;

        // ---- company details, rating, private notes ----
        b.route("GET", "api", "companies/company/{id}", r -> details(s, company(s, r.varl("id")), r.uid()));
        b.route("GET", "api", "companies/company/rating/{id}", r -> {
            JsonObject c = company(s, r.varl("id"));
            long id = lng(c, "id");
            int positive = 0, negative = 0, managers = 0, documents = 0, unpaid = 0, paid = 0, offers = 0;
            for (JsonObject rv : s.reviews.values()) {
                if (lng(rv, "company") != id) continue;
                if (lng(rv, "type") > 0) positive++;
                else negative++;
            }
            for (JsonObject a : s.accounts.values()) if (lng(a, "company") == id) managers++;
            for (JsonObject f : s.files.values()) if (lng(f, "company") == id && lng(f, "docType") > 0) documents++;
            for (JsonObject d : s.debts.values()) {
                if (lng(d, "company") != id) continue;
                if (bool(d, "paid")) paid++;
                else unpaid++;
            }
            for (JsonObject of : s.offers.values()) if (lng(of, "companyId") == id) offers++;
            int years = (int) Math.floor(Store.dbl(c, "regDateYears"));
            int experience = Math.min(10, offers), team = Math.min(5, managers);
            return Store.el(List.of(o("garant", 0, "years", years, "experience", experience, "documents", documents,
                    "contract", 0, "debts", unpaid, "bills", o("plus", paid, "minus", unpaid),
                    "notes", o("plus", positive, "minus", negative), "managers", o("plus", team, "minus", 0),
                    "total", o("plus", paid + positive + team + years + experience + documents, "minus", unpaid + negative))));
        });
        b.route("GET", "api", "companies/comment/add", r -> {
            company(s, r.ql("idc", 0));
            JsonObject n = s.notes.get(r.ql("id", 0));
            if (n == null || lng(n, "account") != r.uid()) {
                n = o("id", s.id(), "company", r.ql("idc", 0), "account", r.uid());
                s.notes.put(lng(n, "id"), n);
            }
            n.addProperty("message", r.q("notes", ""));
            n.addProperty("date", Store.now());
            // The note just written comes first: the app adds comments[0] to the list it shows.
            JsonArray notes = new JsonArray();
            notes.add(o("id", lng(n, "id"), "date", str(n, "date"), "message", str(n, "message")));
            for (JsonElement e : myNotes(s, r.ql("idc", 0), r.uid())) if (lng(e.getAsJsonObject(), "id") != lng(n, "id")) notes.add(e);
            return o("comments", notes);
        });
        b.route("GET", "api", "companies/comment/delete/{id}", r -> {
            JsonObject n = s.notes.get(r.varl("id"));
            if (n != null && lng(n, "account") == r.uid()) s.notes.remove(r.varl("id"));
            return null;
        });

        // ---- reviews ----
        b.route("POST", "api", "feedbacks/add", r -> {
            JsonObject q = r.body();
            long companyId = lng(q, "company");
            JsonObject c = company(s, companyId);
            String message = pick(q, "message", "notes");
            if (message == null || message.trim().isEmpty()) return error(1, "Write the review text.");
            String language = str(s.settingsOf(r.uid()), "language");
            if (lng(q, "commentId") != 0) {
                // A reply to a review (anyone may answer, the reviewed company too). It belongs to no
                // company itself, so it counts in no rating.
                JsonObject parent = s.reviews.get(lng(q, "commentId"));
                if (parent == null || lng(parent, "company") != companyId) return error(1, "Review not found.");
                JsonObject reply = o("id", s.id(), "account", r.uid(), "company", 0, "parent", lng(parent, "id"),
                        "message", message, "createDate", Store.now(), "time", Store.now(), "language", language);
                s.reviews.put(lng(reply, "id"), reply);
                return null;
            }
            if (companyId == lng(r.user, "company")) return error(1, "You can't review your own company.");
            JsonObject rv = s.reviews.get(lng(q, "id"));
            if (rv == null || lng(rv, "account") != r.uid() || lng(rv, "parent") != 0) {
                rv = o("id", s.id(), "account", r.uid(), "company", lng(c, "id"), "createDate", Store.now(),
                        "time", Store.now());
                s.reviews.put(lng(rv, "id"), rv);
            }
            long type = q.has("type") ? lng(q, "type") : 1;
            rv.addProperty("type", type >= 0 ? 1 : -1);
            // The weight of one review; the app gives it the review's sign.
            rv.addProperty("points", 1);
            rv.addProperty("message", message);
            rv.addProperty("types", pick(q, "types"));
            rv.addProperty("manager", lng(q, "managerId"));
            rv.addProperty("language", language);
            s.attachFiles(str(q, "dir"), q.get("files"), lng(rv, "id"), "review");
            return null;
        });
        b.route("GET", "api", "feedbacks/company/{id}", r -> {
            long idm = r.ql("idm", 0);
            String myLanguage = str(s.settingsOf(r.uid()), "language");
            JsonArray list = new JsonArray();
            Set<Long> who = new HashSet<>();
            int positive = 0, negative = 0;
            for (JsonObject rv : s.reviews.values()) {
                if (lng(rv, "company") != r.varl("id") || idm != 0 && lng(rv, "manager") != idm) continue;
                JsonObject v = rv.deepCopy();
                v.add("userAccount", s.accountView(s.accounts.get(lng(rv, "account"))));
                v.add("files", s.filesFor(lng(rv, "id"), "review"));
                v.add("feedbackstypes", feedbackTypes(s, str(rv, "types")));
                v.remove("manager");
                v.addProperty("needTranslate", !String.valueOf(str(rv, "language")).equalsIgnoreCase(myLanguage));
                JsonArray comments = new JsonArray();
                for (JsonObject reply : s.reviews.values()) {
                    if (lng(reply, "parent") != lng(rv, "id")) continue;
                    comments.add(o("id", lng(reply, "id"), "accountID", lng(reply, "account"), "message", str(reply, "message"),
                            "createDate", str(reply, "createDate"), "language", str(reply, "language"),
                            "needTranslate", !String.valueOf(str(reply, "language")).equalsIgnoreCase(myLanguage)));
                    who.add(lng(reply, "account"));
                }
                v.add("comments", comments);
                list.add(v);
                who.add(lng(rv, "account"));
                if (lng(rv, "type") > 0) positive++;
                else negative++;
            }
            return o("messages", list, "accounts", OfferRoutes.accounts(s, who),
                    "summary", o("plus", positive, "minus", negative));
        });
        b.route("GET", "api", "feedbacks/delete/{id}", r -> {
            JsonObject rv = s.reviews.get(r.varl("id"));
            if (rv == null || lng(rv, "account") != r.uid()) return error(1, "Review not found.");
            s.reviews.remove(r.varl("id"));
            s.reviews.values().removeIf(reply -> lng(reply, "parent") == lng(rv, "id"));
            return null;
        });

        // ---- debts / bills ----
        b.route("GET", "api", "debts/company", r -> {
            long companyId = r.ql("id", lng(r.user, "company"));
            JsonArray reports = new JsonArray();
            Set<Long> who = new HashSet<>();
            for (JsonObject d : s.debts.values()) {
                if (lng(d, "company") != companyId) continue;
                // type 0: all bills (the app splits current and archived itself); 1 current; 2 paid.
                if (r.ql("type", 0) == 1 && bool(d, "paid") || r.ql("type", 0) == 2 && !bool(d, "paid")) continue;
                reports.add(debtView(s, d, r.user));
                who.add(lng(d, "account"));
                who.add(lng(d, "manager"));
            }
            return o("reports", reports, "accounts", OfferRoutes.accounts(s, who),
                    "currencies", s.data.getAsJsonObject("offerTypes").get("currencies"));
        });
        b.route("POST", "api", "debts/add", r -> {
            JsonObject q = r.body();
            long companyId = lng(q, "company");
            company(s, companyId);
            if (companyId == lng(r.user, "company")) return error(1, "A bill is reported on another company.");
            double summa = Store.toDouble(str(q, "summa"), -1);
            if (summa <= 0) return error(1, "Enter the amount of the bill.");
            JsonObject d = s.debts.get(lng(q, "id"));
            if (d == null || lng(d, "account") != r.uid()) {
                d = o("id", s.id(), "account", r.uid(), "creditor", lng(r.user, "company"), "createDate", Store.now(),
                        "payments", new JsonArray(), "protests", new JsonArray(), "paid", false, "status", 0, "rPoints", 0);
                s.debts.put(lng(d, "id"), d);
            }
            d.addProperty("company", companyId);
            d.addProperty("manager", lng(q, "manager"));
            d.addProperty("bill", str(q, "billNumber"));
            d.addProperty("billDate", str(q, "billDate"));
            d.addProperty("debtDate", str(q, "billDueDate"));
            d.addProperty("notes", str(q, "billMoreInfo"));
            d.addProperty("summa", summa);
            d.addProperty("currency", q.has("currency") ? lng(q, "currency") : 1);
            s.attachFiles(str(q, "dir"), q.get("files"), lng(d, "id"), "debt");
            return null;
        });
        b.route("POST", "api", "debts/payment/add", r -> {
            JsonObject q = r.body();
            JsonObject d = s.debts.get(lng(q, "id"));
            if (d == null || lng(d, "company") != lng(r.user, "company") && lng(d, "creditor") != lng(r.user, "company")) {
                return error(1, "Bill not found.");
            }
            double summa = Store.toDouble(str(q, "summa"), -1);
            if (summa <= 0) return error(1, "Enter the paid amount.");
            long pid = s.id();
            d.getAsJsonArray("payments").add(o("id", pid, "summa", summa, "date", str(q, "date"), "account", r.uid(),
                    "confirmed", lng(d, "creditor") == lng(r.user, "company")));
            s.attachFiles(str(q, "dir"), q.get("files"), pid, "payment");
            settle(d);
            if (lng(d, "creditor") != lng(r.user, "company")) {
                // The debtor says it paid: the creditor confirms in the messenger (system card 19).
                JsonObject chat = MessengerRoutes.chatWith(s, r.uid(), lng(d, "account"));
                JsonObject m = MessengerRoutes.message(s, chat, 0, r.uid(), "system", "Payment of " + summa + " for bill " + str(d, "bill"));
                m.addProperty("systemType", 19);
                m.addProperty("systemCtype", 10);
                m.add("report", messengerReport(s, d));
                m.addProperty("debt", lng(d, "id"));
                m.addProperty("payment", pid);
                MessengerRoutes.deliver(s, b.sockets, chat, m);
            }
            return null;
        });
        b.route("POST", "api", "debts/protest", r -> {
            JsonObject q = r.body();
            JsonObject d = s.debts.get(lng(q, "id"));
            if (d == null || lng(d, "company") != lng(r.user, "company")) return error(1, "Bill not found.");
            if (str(q, "message") == null || str(q, "message").trim().isEmpty()) return error(1, "Describe the dispute.");
            d.addProperty("status", 2);
            long pid = s.id();
            d.getAsJsonArray("protests").add(o("id", pid, "type", lng(q, "type"), "message", str(q, "message"),
                    "account", r.uid(), "date", Store.now()));
            s.attachFiles(str(q, "dir"), q.get("files"), pid, "protest");
            return null;
        });

        // ---- catalogue ----
        b.route("POST", "api", "catalog/search", r -> {
            JsonObject q = r.body();
            String name = lower(pick(q, "company", "name")), manager = lower(pick(q, "manager")),
                    cargoId = lower(pick(q, "cargoId", "cargoid")), city = lower(pick(q, "city")), contacts = lower(pick(q, "contacts"));
            // type: "0" for all, else service type indexes joined by commas ("1,3").
            List<Long> types = Store.ids(str(q, "type"));
            types.remove(Long.valueOf(0));
            JsonArray companies = new JsonArray(), managers = new JsonArray();
            for (JsonObject c : s.companies.values()) {
                if (!lower(str(c, "name")).contains(name) || !lower(str(c, "cargoId")).contains(cargoId)
                        || !lower(str(c, "city")).contains(city) || !types.isEmpty() && !types.contains(lng(c, "serviceType"))) continue;
                if (!contacts.isEmpty() && !(lower(str(c, "phone")) + lower(str(c, "email")) + lower(str(c, "www"))).contains(contacts)) continue;
                boolean managerHit = manager.isEmpty();
                JsonArray mine = new JsonArray();
                for (JsonObject a : s.accounts.values()) {
                    if (lng(a, "company") != lng(c, "id") || lng(a, "status") != 1) continue;
                    if (lower(str(a, "name")).contains(manager)) managerHit = true;
                    mine.add(manager(a));
                }
                if (!managerHit) continue;
                companies.add(s.companyView(c, r.uid()));
                managers.addAll(mine);
            }
            int page = (int) lng(q, "page");
            return o("companies", slice(companies, page), "managers", managers, "totalResult", companies.size(),
                    "totalPages", (companies.size() + OfferRoutes.ON_PAGE - 1) / OfferRoutes.ON_PAGE);
        });
        b.route("GET", "api", "companies/find", r -> {
            String name = lower(r.q("name"));
            JsonArray companies = new JsonArray(), managers = new JsonArray();
            for (JsonObject c : s.companies.values()) {
                if (name.isEmpty() || !lower(str(c, "name")).contains(name)) continue;
                companies.add(s.companyView(c, r.uid()));
                for (JsonObject a : s.accounts.values()) if (lng(a, "company") == lng(c, "id")) managers.add(manager(a));
            }
            return o("companies", companies, "managers", managers, "totalResult", companies.size(), "totalPages", 1);
        });

        // ---- connected companies: chains of companies that are one business ----
        b.route("GET", "api", "reborns/chain/get", r -> {
            long companyId = r.ql("company", 0);
            JsonArray chains = new JsonArray(), files = new JsonArray();
            Set<Long> who = new HashSet<>();
            for (JsonObject ch : s.reborns.values()) {
                if (!Store.ids(str(ch, "companies")).contains(companyId) && !arr(ch, "companies").contains(Store.el(companyId))) continue;
                JsonArray companies = new JsonArray();
                for (JsonElement id : arr(ch, "companies")) companies.add(s.companyView(s.companies.get(id.getAsLong()), r.uid()));
                JsonArray comments = new JsonArray();
                for (JsonObject cm : s.rebornComments.values()) {
                    if (lng(cm, "reborn") != lng(ch, "id")) continue;
                    comments.add(o("id", lng(cm, "id"), "account", lng(cm, "account"), "company", lng(cm, "company"),
                            "message", str(cm, "message"), "notes", str(cm, "message"), "createDate", str(cm, "date"), "time", str(cm, "date")));
                    for (JsonElement f : s.filesFor(lng(cm, "id"), "reborn")) files.add(f);
                    who.add(lng(cm, "account"));
                }
                chains.add(o("id", lng(ch, "id"), "companies", companies, "comments", comments));
            }
            return o("chains", chains, "files", files, "accounts", OfferRoutes.accounts(s, who));
        });
        b.route("POST", "api", "reborns/company/add", r -> {
            JsonObject q = r.body();
            JsonObject ch = s.reborns.get(lng(q, "idm"));
            if (ch == null) {
                company(s, lng(q, "idc"));
                long id = s.id();
                ch = o("id", id, "companies", Store.el(List.of(lng(q, "idc"))), "account", r.uid(), "date", Store.now());
                s.reborns.put(id, ch);
            }
            long other = lng(q, "id");
            if (!s.companies.containsKey(other)) {
                // A company not in the catalogue yet: it is recorded from the form.
                if (str(q, "companyName") == null || str(q, "companyName").trim().isEmpty()) return error(1, "Enter the company name.");
                other = s.id();
                s.companies.put(other, o("id", other, "name", str(q, "companyName"), "city", str(q, "city"),
                        "address", str(q, "addressF"), "addressY", str(q, "addressJ"), "boss", str(q, "boss"),
                        "companyCode", str(q, "code"), "country", lng(q, "country"),
                        "serviceType", 1, "access", 0, "status", 1, "registered", 0, "cargoId", "C-" + other));
            }
            JsonArray members = ch.getAsJsonArray("companies");
            if (!members.contains(Store.el(other))) members.add(other);
            return null;
        });
        b.route("GET", "api", "reborns/comment/add", r -> {
            JsonObject ch = s.reborns.get(r.ql("reborn", 0));
            if (ch == null) return error(1, "Connection not found.");
            JsonObject cm = s.rebornComments.get(r.ql("record", 0));
            if (cm == null || lng(cm, "account") != r.uid()) {
                cm = o("id", s.id(), "reborn", lng(ch, "id"), "account", r.uid(), "company", lng(r.user, "company"), "date", Store.now());
                s.rebornComments.put(lng(cm, "id"), cm);
            }
            cm.addProperty("message", r.q("notes", ""));
            JsonElement listed = null;
            try {
                JsonElement e = com.google.gson.JsonParser.parseString(r.q("files", ""));
                listed = e.isJsonObject() ? e.getAsJsonObject().get("files") : e;
            } catch (RuntimeException e) {
                listed = Store.el(r.q("files"));
            }
            s.attachFiles(r.q("dir"), listed, lng(cm, "id"), "reborn");
            return null;
        });
        b.route("GET", "api", "reborns/comment/delete", r -> {
            JsonObject cm = s.rebornComments.get(r.ql("id", 0));
            if (cm != null && lng(cm, "account") == r.uid()) s.rebornComments.remove(lng(cm, "id"));
            return null;
        });
        b.route("GET", "api", "reborns/rebornmap/{id}", r -> {
            JsonObject ch = s.reborns.get(r.varl("id"));
            if (ch == null) return error(1, "Connection not found.");
            List<JsonObject> companies = new java.util.ArrayList<>();
            for (JsonElement id : arr(ch, "companies")) if (s.companies.containsKey(id.getAsLong())) companies.add(s.companies.get(id.getAsLong()));
            List<JsonObject> people = new java.util.ArrayList<>();
            for (JsonObject a : s.accounts.values()) {
                for (JsonObject c : companies) if (lng(a, "company") == lng(c, "id")) people.add(a);
            }
            JsonArray reborns = new JsonArray(), accounts = new JsonArray();
            for (JsonObject c : companies) {
                reborns.add(o("idc", lng(c, "id"), "name", str(c, "name"), "country", lng(c, "country"),
                        "registered", lng(c, "registered"), "status", lng(c, "status"), "access", lng(c, "access"),
                        "code", str(c, "companyCode"), "address", str(c, "address"), "addressY", str(c, "addressY"),
                        "boss", str(c, "boss"), "regdate", str(c, "regDate"),
                        "contacts", o("phone", str(c, "phone"), "mobile", str(c, "mobile"), "fax", str(c, "fax"), "email", str(c, "email"))));
            }
            for (JsonObject a : people) {
                accounts.add(o("id", lng(a, "id"), "company", o("id", lng(a, "company"), "name", str(s.companyOf(a), "name")),
                        "name", str(a, "name"), "phone", "+" + str(a, "phone"), "mobile", str(a, "mobile"),
                        "email", str(a, "email"), "skype", str(a, "skype")));
            }
            return o("reborns", reborns, "accounts", accounts,
                    "companies", o("boss", shared(companies, "boss"), "phone", shared(companies, "phone"),
                            "mobile", shared(companies, "mobile"), "fax", shared(companies, "fax"), "email", shared(companies, "email")),
                    "managers", o("name", shared(people, "name"), "phone", shared(people, "phone"),
                            "mobile", shared(people, "mobile"), "skype", shared(people, "skype"), "email", shared(people, "email")));
        });

        // ---- uploads (company, forum, profile) ----
        b.route("POST", "api", "files/upload", r -> {
            Backend.Part part = null;
            for (Backend.Part p : r.parts()) if (p.filename != null || p.data.length > 0) part = p;
            if (part == null || part.data.length == 0) return error(1, "No file in the request.");
            if (part.data.length >= 10 * 1024 * 1024) return error(1, "The file is larger than 10 MB.");
            String field = r.q("field", part.name == null ? "" : part.name.replace("files_file=", ""));
            String dir = r.q("dir");
            if (dir == null || dir.isEmpty()) dir = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            long id = s.id();
            String name = part.filename == null ? "file" : part.filename;
            JsonObject f = o("id", id, "dir", dir, "file", id + "-" + name, "name", name, "title", name, "field", field,
                    "mime", part.type, "size", part.data.length, "owner", r.uid(), "company", lng(r.user, "company"), "docType", 0);
            s.files.put(id, f);
            s.fileData.put(id, part.data);
            if (field.contains("add_logo")) {
                JsonObject c = s.companyOf(r.user);
                if (c != null) c.add("logo", o("dir", dir, "logo", 1, "file", id, "h", null, "w", null));
            } else if (field.contains("add_photo")) {
                r.user.addProperty("photo", true);
                r.user.addProperty("photoFile", id);
            }
            return o("id", id, "dir", dir, "file", str(f, "file"), "name", name);
        });
        b.route("GET", "api", "files/delete/{value}", r -> {
            JsonObject f = s.files.get(r.varl("value"));
            if (f != null && (lng(f, "owner") == r.uid() || lng(f, "company") == lng(r.user, "company") && lng(f, "docType") > 0)) {
                s.files.remove(lng(f, "id"));
                s.fileData.remove(lng(f, "id"));
            }
            return null;
        });
        // Served back where PhotoLoadHelper and GeneratorFileUrl address them (under /media/).
        b.open("GET", "media", "files/{section}/{dir}/{file}", r -> {
            for (JsonObject f : s.files.values()) {
                if (r.var("dir").equals(str(f, "dir")) && (r.var("file").equals(str(f, "file")) || r.var("file").equals(str(f, "name")))
                        && !"messenger".equals(str(f, "kind"))) {
                    return file(s, f);
                }
            }
            return Backend.json(404, error(404, "File not found."));
        });
        b.open("GET", "media", "photos/accounts/{size}/{name}", r -> {
            JsonObject a = s.accounts.get(Store.toLong(r.var("name").replace(".jpg", ""), 0));
            JsonObject f = a == null ? null : s.files.get(lng(a, "photoFile"));
            return f == null ? Backend.json(404, error(404, "No photo.")) : file(s, f);
        });
        b.open("GET", "media", "photos/companies/{name}", r -> {
            JsonObject c = s.companies.get(Store.toLong(r.var("name").replace(".jpg", ""), 0));
            JsonObject logo = c != null && c.has("logo") && c.get("logo").isJsonObject() ? c.getAsJsonObject("logo") : null;
            JsonObject f = logo == null ? null : s.files.get(lng(logo, "file"));
            return f == null ? Backend.json(404, error(404, "No logo.")) : file(s, f);
        });

        // ---- my profile and company ----
        b.route("GET", "api", "accounts/myaccount", r -> o("accounts", Store.el(List.of(s.accountView(r.user)))));
        b.route("POST", "api", "accounts/myaccount/update", r -> {
            JsonObject q = r.body();
            String email = pick(q, "User_Email");
            if (email != null && !email.isEmpty() && !email.contains("@")) return error(1, "E-mail is not valid.");
            String password = pick(q, "User_Password");
            if (password != null && !password.isEmpty() && !password.equals(str(r.user, "password"))) {
                return error(1, "The current password is wrong.");
            }
            setIf(r.user, "email", email);
            setIf(r.user, "workPhone", pick(q, "User_Phone"));
            setIf(r.user, "viber", pick(q, "User_Viber"));
            setIf(r.user, "skype", pick(q, "User_Skype"));
            if (pick(q, "User_Langs") != null) r.user.add("languages", Store.el(Store.ids(pick(q, "User_Langs"))));
            return null;
        });
        b.route("POST", "api", "accounts/password", r -> {
            String oldPassword = r.q("oldPassword"), newPassword = r.q("newPassword");
            if (oldPassword == null || !oldPassword.equals(str(r.user, "password"))) return o("key", "wrong", "result", 1);
            if (newPassword == null || newPassword.length() < 3) return o("key", "short", "result", 3);
            if (newPassword.equalsIgnoreCase(str(r.user, "login")) || newPassword.equalsIgnoreCase(str(r.user, "email"))) {
                return o("key", "login", "result", 2);
            }
            r.user.addProperty("password", newPassword);
            return o("key", "ok", "result", 4);
        });
        b.route("GET", "api", "companies/mycompany", r -> {
            JsonObject c = s.companyOf(r.user);
            JsonObject v = s.companyView(c, r.uid());
            // No founding date (a company just registered) reads "0-0", as the profile form expects.
            if (str(v, "foundDate") == null) v.addProperty("foundDate", "0-0");
            JsonArray docs = new JsonArray();
            for (JsonObject f : s.files.values()) if (lng(f, "company") == lng(c, "id") && lng(f, "docType") > 0) docs.add(s.fileView(f));
            v.add("documents", docs);
            v.add("ownership", AuthRoutes.ownership(s, (int) lng(c, "country")));
            return o("company", v);
        });
        b.route("POST", "api", "companies/mycompany/update", r -> {
            JsonObject c = s.companyOf(r.user);
            JsonObject q = r.body();
            // CompanyProfileRequest names -> Company fields; the tier fields (access, garant, certificates) are not the owner's to set.
            String[][] map = {{"Form", "form"}, {"Country", "country"}, {"City", "city"}, {"Address", "address"},
                    {"Address_Y", "addressY"}, {"CEmail", "email"}, {"CPhone", "phone"}, {"Fax", "fax"}, {"WWW", "www"},
                    {"Facebook", "facebook"}, {"Service", "serviceType"}, {"Association", "union"}, {"NameENG", "nameENG"},
                    {"Boss_F", "bossF"}, {"Boss_S", "bossS"}};
            for (String[] k : map) if (q.has(k[0]) && !q.get(k[0]).isJsonNull()) c.add(k[1], q.get(k[0]));
            if (q.has("Boss_F") || q.has("Boss_S")) c.addProperty("boss", (str(c, "bossF") + " " + str(c, "bossS")).replace("null", "").trim());
            if (q.has("Year") && lng(q, "Year") > 0) {
                c.addProperty("foundDate", lng(q, "Year") + "-" + String.format(Locale.ROOT, "%02d", Math.max(1, lng(q, "Month"))) + "-01");
            }
            if (q.has("Trailers") && q.get("Trailers").isJsonArray()) {
                // Sent as {total, id, type}; read back with the trailer type's name.
                for (JsonElement t : q.getAsJsonArray("Trailers")) {
                    t.getAsJsonObject().addProperty("name", s.selectName("trailertypes", (int) lng(t.getAsJsonObject(), "id")));
                }
                c.add("trailers", q.get("Trailers"));
            }
            return null;
        });
        b.route("POST", "api", "companies/documents/add", r -> {
            JsonObject q = r.body();
            long type = lng(q, "type");
            if (type == 0) return error(1, "Choose the document type.");
            for (long id : Store.fileIds(q.get("files"))) {
                JsonObject f = s.files.get(id);
                if (f == null || lng(f, "owner") != r.uid()) continue;
                f.addProperty("docType", type);
                f.addProperty("name", s.selectName("documents", (int) type));
                f.addProperty("tilldate", str(q, "tillDate"));
                f.addProperty("company", lng(r.user, "company"));
            }
            return null;
        });
    }

    // ---- helpers ----

    static JsonObject company(Store s, long id) {
        JsonObject c = s.companies.get(id);
        if (c == null) throw new Backend.Fail(404, "Company not found.");
        return c;
    }

    /** CompanyDetailsResponse */
    private static JsonObject details(Store s, JsonObject c, long viewer) {
        JsonArray accounts = new JsonArray();
        Set<Long> langs = new HashSet<>();
        JsonArray managers = new JsonArray();
        for (JsonObject a : s.accounts.values()) {
            if (lng(a, "company") != lng(c, "id") || lng(a, "status") != 1) continue;
            accounts.add(s.accountView(a));
            managers.add(manager(a));
            for (JsonElement l : arr(a, "languages")) langs.add(l.getAsLong());
        }
        JsonArray languages = new JsonArray();
        for (JsonElement l : arr(s.data, "languages")) if (langs.contains(lng(l.getAsJsonObject(), "id"))) languages.add(l);
        JsonObject v = s.companyView(c, viewer);
        // The legal form by its name, as the screen shows it after the company name (empty when the name carries it).
        String formName = str(v, "formName");
        if (formName != null) v.addProperty("form", String.valueOf(str(v, "name")).endsWith(formName) ? "" : formName);
        // Text columns the company never filled come as empty strings.
        for (String k : new String[]{"foundDate", "regDate", "address", "addressY"}) if (str(v, k) == null) v.addProperty(k, "");
        String found = str(v, "foundDate");
        if (found.length() >= 4) v.addProperty("foundDateYears", java.time.Year.now().getValue() - Store.toLong(found.substring(0, 4), 0));
        if (!v.has("logo") || !v.get("logo").isJsonObject()) v.add("logo", o("dir", null, "logo", 0, "file", 0, "h", null, "w", null));
        // Connected companies: the other members of the chains this company belongs to.
        Set<Long> connected = new HashSet<>();
        for (JsonObject ch : s.reborns.values()) {
            if (!arr(ch, "companies").contains(Store.el(lng(c, "id")))) continue;
            for (JsonElement id : arr(ch, "companies")) if (id.getAsLong() != lng(c, "id")) connected.add(id.getAsLong());
        }
        v.getAsJsonObject("summary").addProperty("reborns", connected.size());
        v.add("managers", managers);
        v.add("favorite", null);
        JsonArray cities = new JsonArray();
        for (JsonElement e : arr(s.data, "regions")) {
            if (String.valueOf(str(e.getAsJsonObject(), "name")).equalsIgnoreCase(str(c, "city"))) cities.add(e);
        }
        return o("cities", cities, "managers", o("accounts", accounts, "languages", languages), "company", v, "error", null);
    }

    private static JsonArray myNotes(Store s, long companyId, long uid) {
        JsonArray out = new JsonArray();
        for (JsonObject n : s.notes.values()) {
            if (lng(n, "company") == companyId && lng(n, "account") == uid) {
                out.add(o("id", lng(n, "id"), "date", str(n, "date"), "message", str(n, "message")));
            }
        }
        return out;
    }

    private static JsonArray feedbackTypes(Store s, String ids) {
        JsonArray out = new JsonArray();
        List<Long> wanted = Store.ids(ids);
        for (JsonElement t : arr(s.data, "feedbackTypes")) if (wanted.contains(lng(t.getAsJsonObject(), "id"))) out.add(t);
        return out;
    }

    /** entities.DebtReport as the given user sees it. */
    static JsonObject debtView(Store s, JsonObject d, JsonObject viewer) {
        JsonObject v = d.deepCopy();
        v.addProperty("currencyStr", s.selectName("currencies", (int) lng(d, "currency")));
        v.add("files", s.filesFor(lng(d, "id"), "debt"));
        JsonArray payments = new JsonArray();
        for (JsonElement p : arr(d, "payments")) {
            JsonObject pay = p.getAsJsonObject();
            payments.add(o("summa", Store.dbl(pay, "summa"), "date", str(pay, "date"), "files", s.filesFor(lng(pay, "id"), "payment")));
        }
        v.add("payments", payments);
        v.remove("creditor");
        v.remove("paid");
        v.add("userAccount", s.accountView(s.accounts.get(lng(d, "account"))));
        v.add("managerAccount", s.accountView(s.accounts.get(lng(d, "manager"))));
        v.addProperty("isUsersReport", lng(d, "account") == lng(viewer, "id"));
        v.addProperty("isUsersCompany", lng(d, "company") == lng(viewer, "company"));
        long due = OfferRoutes.millis(str(d, "debtDate") == null ? null : str(d, "debtDate") + (str(d, "debtDate").contains("T") ? "" : "T00:00:00"));
        v.addProperty("delay", due == 0 ? 0 : Math.max(0, (System.currentTimeMillis() - due) / (24L * 3600 * 1000)));
        if (!v.has("paidDate")) v.addProperty("paidDate", "");
        return v;
    }

    /** A bill is paid once its confirmed payments reach its amount. */
    private static void settle(JsonObject d) {
        double paid = 0;
        String last = "";
        for (JsonElement p : arr(d, "payments")) {
            if (!bool(p.getAsJsonObject(), "confirmed")) continue;
            paid += Store.dbl(p.getAsJsonObject(), "summa");
            last = String.valueOf(str(p.getAsJsonObject(), "date"));
        }
        if (paid >= Store.dbl(d, "summa")) {
            d.addProperty("paid", true);
            d.addProperty("status", 4);
            d.addProperty("paidDate", isoDate(last));
        }
    }

    /** The answer to a system card: payment confirmations (1 confirm, 2 invalid, 4 reject) settle the bill. */
    static void onChoice(Store s, JsonObject m, long choice, long uid) {
        if (lng(m, "systemType") != 19 || !m.has("debt")) return;
        JsonObject d = s.debts.get(lng(m, "debt"));
        if (d == null || lng(d, "account") != uid) return;
        for (JsonElement p : arr(d, "payments")) {
            if (lng(p.getAsJsonObject(), "id") == lng(m, "payment")) p.getAsJsonObject().addProperty("confirmed", choice == 1);
        }
        settle(d);
        m.add("report", messengerReport(s, d));
    }

    /** entities.Manager (catalogue rows) */
    private static JsonObject manager(JsonObject a) {
        return o("id", lng(a, "id"), "company", lng(a, "company"), "name", str(a, "name"),
                "contact", "+" + str(a, "phone"), "email", str(a, "email"));
    }

    /** Ids of the records whose value of key another record of the list shares. */
    private static JsonArray shared(List<JsonObject> list, String key) {
        JsonArray out = new JsonArray();
        for (JsonObject a : list) {
            for (JsonObject b : list) {
                if (a != b && same(a, b, key)) {
                    out.add(lng(a, "id"));
                    break;
                }
            }
        }
        return out;
    }

    /** entities.MessengerDebtReport: the bill on a messenger card. */
    static JsonObject messengerReport(Store s, JsonObject d) {
        JsonObject v = debtView(s, d, null);
        return o("debtorName", str(s.companies.get(lng(d, "company")), "name"),
                "creditorName", str(s.companies.get(lng(d, "creditor")), "name"), "bill", str(d, "bill"),
                "billDate", str(d, "billDate"), "summa", Store.dbl(d, "summa"), "currency", str(v, "currencyStr"),
                "notes", str(d, "notes"), "delay", lng(v, "delay"), "files", v.get("files"), "payments", v.get("payments"));
    }

    private static MockResponse file(Store s, JsonObject f) {
        return new MockResponse().setHeader("Content-Type", str(f, "mime") == null ? "application/octet-stream" : str(f, "mime"))
                .setBody(new okio.Buffer().write(s.fileData.get(lng(f, "id"))));
    }

    private static boolean same(JsonObject a, JsonObject b, String key) {
        String x = str(a, key), y = str(b, key);
        return x != null && !x.isEmpty() && x.replaceAll("\\s", "").equalsIgnoreCase(y == null ? "" : y.replaceAll("\\s", ""));
    }

    /** A payment date as the app sends it ("d.M.yyyy") in the bills' own form, "yyyy-MM-dd". */
    private static String isoDate(String date) {
        String[] p = date.split("\\.");
        if (p.length != 3) return date;
        return p[2] + "-" + (p[1].length() < 2 ? "0" : "") + p[1] + "-" + (p[0].length() < 2 ? "0" : "") + p[0];
    }

    private static String lower(String v) {
        return v == null ? "" : v.trim().toLowerCase(Locale.ROOT);
    }

    private static JsonArray slice(JsonArray all, int page) {
        JsonArray out = new JsonArray();
        for (int i = page * OfferRoutes.ON_PAGE; i < Math.min(all.size(), (page + 1) * OfferRoutes.ON_PAGE); i++) out.add(all.get(i));
        return out;
    }

    private static void setIf(JsonObject o, String key, String value) {
        if (value != null) o.addProperty(key, value);
    }
}
