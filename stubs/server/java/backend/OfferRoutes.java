/*
 * Stands in for the app's backend (main API, messenger API and socket, attachment host, IP lookup)
 * for local runs and tests. These routes: offers (add, edit, search with the app's filters, my
 * offers, manage, bids, matches, per-user actions), saved search filters and add templates, and
 * the place lookup of the region picker.
 */
package backend;

import static backend.Store.arr;
import static backend.Store.bool;
import static backend.Store.dbl;
import static backend.Store.error;
import static backend.Store.lng;
import static backend.Store.o;
import static backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

final class OfferRoutes {

    static final int ON_PAGE = 25;

    private OfferRoutes() {
    }

    static void register(Backend b) {
        Store s = b.store;

        b.route("POST", "api", "offers/add", r -> addOffer(s, r.user, r.body()));
        b.route("POST", "api", "offers/search", r -> {
            JsonObject q = r.body();
            saveSearchFilter(s, r.user, q);
            List<JsonObject> found = search(s, r.uid(), q);
            sort(s, found, str(q, "orderby"));
            int page = (int) lng(q, "page");
            return o("offers", offerIn(s, r.uid(), found, page, lng(q, "type")), "pages", o("onpage", ON_PAGE, "page", page),
                    "error", null);
        });
        b.route("GET", "api", "offers/company/{id}", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject of : s.offers.values()) {
                if (lng(of, "companyId") == r.varl("id") && isLive(of) && lng(of, "type") == r.ql("type", 0)) found.add(of);
            }
            sort(s, found, "updated");
            return offerIn(s, r.uid(), found, r.qi("page", 0), r.ql("type", 0));
        });
        b.route("GET", "api", "offers/summary", r -> {
            int[] mine = new int[2], fav = new int[2], company = new int[2];
            for (JsonObject of : s.offers.values()) {
                int t = lng(of, "type") == 0 ? 1 : 0; // [trucks, cargos]
                if (!isLive(of)) continue;
                if (lng(of, "account") == r.uid()) mine[t]++;
                else if (lng(of, "companyId") == lng(r.user, "company")) company[t]++;
                if (bool(s.offerState(r.uid(), lng(of, "id")), "favorite")) fav[t]++;
            }
            return o("offers", o("trucks", mine[0], "cargos", mine[1]), "favorites", o("trucks", fav[0], "cargos", fav[1]),
                    "company", o("trucks", company[0], "cargos", company[1]));
        });
        b.route("GET", "api", "offers/account", r -> {
            int status = r.qi("status", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject of : s.offers.values()) {
                if (lng(of, "type") != r.ql("type", 0) || bool(of, "deleted") && status != 1) continue;
                boolean mine = lng(of, "account") == r.uid();
                boolean sameCompany = lng(of, "companyId") == lng(r.user, "company");
                boolean live = !bool(of, "deleted") && !expired(of); // active or paused
                if (status == 0 && mine && live || status == 1 && mine && !live
                        || status == 2 && sameCompany && !mine && live) {
                    found.add(of);
                }
            }
            sort(s, found, "updated");
            JsonObject in = offerIn(s, r.uid(), found, r.qi("page", 0), r.ql("type", 0)).getAsJsonObject("offers");
            return o("offers", in);
        });
        b.route("GET", "api", "offers/offer", r -> {
            JsonObject of = s.offers.get(r.ql("id", 0));
            if (of == null || lng(of, "companyId") != lng(r.user, "company")) return error(1, "Offer not found.");
            JsonObject values = template(of);
            return o("status", lng(of, "active"), "filter", o("filters", Store.el(List.of(o("id", lng(of, "id"),
                    "name", null, "values", values))), "cities", citiesOfTemplate(s, values)), "error", null);
        });
        b.route("GET", "api", "offers/manage", r -> {
            int status = r.qi("status", 0);
            for (long id : Store.ids(r.q("ids"))) {
                JsonObject of = s.offers.get(id);
                if (of == null || lng(of, "account") != r.uid() && lng(of, "companyId") != lng(r.user, "company")) continue;
                if (status == 2) {
                    of.addProperty("deleted", true);
                    of.addProperty("status", "ARHIVE");
                } else {
                    of.addProperty("active", status); // 0 active, 1 paused
                    of.addProperty("deleted", false);
                    of.addProperty("status", "ACTIVE");
                }
                of.addProperty("updated", System.currentTimeMillis());
            }
            return null;
        });
        b.route("GET", "api", "offers/actions", r -> action(s, r));
        b.route("GET", "api", "offers/bids", r -> {
            JsonObject of = s.offers.get(r.ql("id", 0));
            if (of == null || lng(of, "companyId") != lng(r.user, "company")) return error(1, "Offer not found.");
            JsonArray list = new JsonArray();
            Set<Long> who = new HashSet<>();
            for (JsonObject bid : s.bids.values()) {
                if (lng(bid, "offer") != lng(of, "id")) continue;
                list.add(bid.deepCopy());
                who.add(lng(bid, "account"));
                bid.addProperty("status", 1); // seen by the owner from now on
            }
            return o("bids", o("bids", list, "accounts", accounts(s, who)));
        });
        b.route("GET", "api", "offers/matches", r -> matches(s, r));
        b.route("GET", "api", "offers/import/tlr", r -> error(1, "Company import is not available on this server."));

        // ---- saved search filters and add templates ----
        b.route("GET", "api", "filters/get", r -> {
            long id = r.ql("id", 0);
            JsonArray data = new JsonArray();
            Set<Long> countries = new HashSet<>();
            for (JsonObject f : s.filters.values()) {
                if (lng(f, "account") != r.uid() || !"filter".equals(str(f, "kind"))) continue;
                if (id != 0 ? lng(f, "id") != id : lng(f, "type") != r.ql("type", 0)) continue;
                JsonObject v = f.getAsJsonObject("values");
                String from = firstCountry(str(v, "s_from_country")), to = firstCountry(str(v, "s_to_country"));
                countries.add(Store.toLong(from, 0));
                countries.add(Store.toLong(to, 0));
                data.add(o("id", lng(f, "id"), "name", str(f, "name"), "total", search(s, r.uid(), v).size(),
                        "type", lng(f, "type"), "account", lng(f, "account"), "sound", lng(f, "sound"),
                        "from", from, "to", to, "dates", str(v, "from_date"), "active", lng(f, "active"),
                        "loadtime", lng(f, "loadtime"), "data", null));
            }
            JsonArray cities = new JsonArray();
            for (long c : countries) {
                JsonObject country = s.country((int) c);
                cities.add(country == null ? o("id", c, "name", "", "code", "") : country);
            }
            return o("filters", o("data", data, "cities", cities));
        });
        b.route("GET", "api", "filters/updates", r -> {
            JsonArray out = new JsonArray();
            int sound = 0;
            for (long id : Store.ids(r.q("ids"))) {
                JsonObject f = s.filters.get(id);
                if (f == null || lng(f, "account") != r.uid()) continue;
                int fresh = 0;
                for (JsonObject of : search(s, r.uid(), f.getAsJsonObject("values"))) {
                    if (lng(of, "createdate") > lng(f, "loadtime")) fresh++;
                }
                out.add(o("id", id, "total", fresh));
                if (fresh > 0 && lng(f, "sound") == 1) sound = 1;
            }
            return o("filters", o("filters", out, "sound", sound));
        });
        b.route("GET", "api", "offers/templates", r -> {
            String kind = r.q("template", "filter").equals("pattern") ? "pattern" : "filter";
            JsonArray list = new JsonArray();
            for (JsonObject f : s.filters.values()) {
                if (lng(f, "account") == r.uid() && kind.equals(str(f, "kind")) && lng(f, "type") == r.ql("type", 0)) {
                    list.add(o("id", lng(f, "id"), "name", str(f, "name"), "type", lng(f, "type")));
                }
            }
            JsonObject st = s.settingsOf(r.uid());
            return o("settings", o("email", lng(st, "filterEmail"), "sms", lng(st, "filterSms")), "filters", o("filters", list));
        });
        b.route("GET", "api", "offers/template", r -> {
            JsonObject f = s.filters.get(r.ql("id", 0));
            if (f == null || lng(f, "account") != r.uid()) return error(1, "Template not found.");
            JsonObject values = f.getAsJsonObject("values").deepCopy();
            f.addProperty("loadtime", System.currentTimeMillis() / 1000);
            if ("pattern".equals(str(f, "kind"))) {
                values = templateValues(values);
                return o("status", 1, "filter", o("filters", Store.el(List.of(o("id", lng(f, "id"), "name", str(f, "name"),
                        "values", values))), "cities", citiesOfTemplate(s, values)), "error", null);
            }
            JsonObject st = s.settingsOf(r.uid());
            return o("filter", o("filters", Store.el(List.of(o("id", lng(f, "id"), "name", str(f, "name"), "values", values))),
                    "cities", citiesOf(s, str(values, "s_from_id"), str(values, "s_to_id"))),
                    "settings", o("email", lng(st, "filterEmail"), "sms", lng(st, "filterSms")), "filters", null);
        });
        b.route("GET", "api", "offers/template/delete", r -> {
            JsonObject f = s.filters.get(r.ql("id", 0));
            if (f != null && lng(f, "account") == r.uid()) s.filters.remove(lng(f, "id"));
            return null;
        });
        b.route("GET", "api", "filters/sound/{id}", r -> setFilter(s, r, "sound", r.qi("status", 0)));
        b.route("GET", "api", "filters/manage/{id}", r -> {
            JsonObject f = s.filters.get(r.varl("id"));
            if (f == null || lng(f, "account") != r.uid()) return error(1, "Filter not found.");
            // status is the filter's new state: 0 watched, 1 paused (FilterAdapter styles active == 1 as paused), 2 deleted
            if (r.qi("status", 0) == 2) s.filters.remove(r.varl("id"));
            else f.addProperty("active", r.qi("status", 0) == 1 ? 1 : 0);
            return null;
        });
        b.route("GET", "api", "filters/name/{id}", r -> setFilter(s, r, "name", r.q("name")));

        // ---- place lookup of the region picker (LocationService) ----
        b.route("GET", "api", "locations/search", r -> {
            String text = r.q("query", r.q("name", "")).trim().toLowerCase(Locale.ROOT);
            long country = r.ql("country", 0);
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(s.data, "regions")) {
                JsonObject reg = e.getAsJsonObject();
                if (country != 0 && lng(reg, "country") != country) continue;
                if (str(reg, "name").toLowerCase(Locale.ROOT).startsWith(text) || text.isEmpty()) out.add(reg);
            }
            for (JsonElement e : arr(s.data, "countries")) {
                JsonObject c = e.getAsJsonObject();
                if (!text.isEmpty() && str(c, "name").toLowerCase(Locale.ROOT).startsWith(text)) {
                    out.add(o("id", lng(c, "id"), "name", str(c, "name"), "country", lng(c, "id"), "in_country", true,
                            "code", str(c, "code"), "region", 0, "radius", "0"));
                }
            }
            return o("cities", out);
        });
        b.route("GET", "api", "locations/nearest", r -> {
            double lat = Double.parseDouble(r.q("lat", "0")), lng = Double.parseDouble(r.q("lng", "0"));
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : arr(s.data, "regions")) all.add(e.getAsJsonObject());
            all.sort(Comparator.comparingDouble(reg -> km(lat, lng, reg)));
            return o("cities", Store.el(all.subList(0, Math.min(5, all.size()))));
        });
    }

    // ---- offers ----

    private static Object addOffer(Store s, JsonObject user, JsonObject src) {
        List<long[]> from = places(str(src, "s_from_id"), str(src, "match_from"));
        List<long[]> to = places(str(src, "s_to_id"), str(src, "match_to"));
        if (from.isEmpty() || to.isEmpty()) return o("id", null, "error", o("code", 1, "message", "Choose where from and where to."));
        long type = lng(src, "type");
        if (type != 0 && type != 1 && type != 4 && type != 5) return o("id", null, "error", o("code", 1, "message", "Unknown offer type."));
        JsonObject of = s.offers.get(lng(src, "id"));
        if (of != null && lng(of, "companyId") != lng(user, "company")) of = null;
        long now = System.currentTimeMillis();
        if (of == null) {
            of = o("id", s.id(), "createdate", now / 1000);
            s.offers.put(lng(of, "id"), of);
        }
        long account = lng(src, "account");
        JsonObject manager = s.accounts.get(account);
        if (manager == null || lng(manager, "company") != lng(user, "company")) account = lng(user, "id");
        of.addProperty("account", account);
        of.addProperty("companyId", lng(user, "company"));
        of.addProperty("type", String.valueOf(type));
        of.addProperty("status", "ACTIVE");
        of.addProperty("active", 0);
        of.addProperty("deleted", false);
        of.addProperty("updated", now);
        of.add("src", src.deepCopy());
        setPlaces(s, of, "from", from, str(src, "s_from_radius"), str(src, "s_from_zip"));
        setPlaces(s, of, "to", to, str(src, "s_to_radius"), str(src, "s_to_zip"));
        of.addProperty("fromDate", utcToLocal(str(src, "fromdate")));
        of.addProperty("tillDate", utcToLocal(str(src, "tilldate")));
        of.addProperty("fromDateTo", utcToLocal(str(src, "fromdateto")));
        of.addProperty("tillDateTo", utcToLocal(str(src, "tilldateto")));
        for (String[] k : new String[][]{{"weight", "weight"}, {"volume", "volume"}, {"palett", "palett"},
                {"volumeldm", "volumeLdm"}, {"paletttype", "palettType"}, {"temperature", "temperature"},
                {"minTemperature", "minTemperature"}, {"maxTemperature", "maxTemperature"}, {"load_top", "load_top"},
                {"load_side", "load_side"}, {"load_back", "load_back"}, {"load_full", "load_full"},
                {"load_partly", "load_partly"}, {"adr", "adr"}, {"tir", "tir"}, {"kran", "kran"}, {"lift", "lift"},
                {"declaration", "declaration"}, {"cargotype", "cargoType"}, {"trailer", "trailer"},
                {"offernotes", "notes"}, {"price", "price"}, {"currency", "currency"}, {"payment", "payment"},
                {"ctype", "ctype"}, {"special", "special"}, {"carstotal", "carsTotal"}, {"cars", "cars"},
                {"box_type", "box_type"}}) {
            of.add(k[1], src.has(k[0]) ? src.get(k[0]) : null);
        }
        JsonArray trailers = new JsonArray();
        List<String> names = new ArrayList<>();
        for (long t : Store.ids(str(src, "trailer"))) {
            trailers.add(t);
            String n = s.selectName("trailertypes", (int) t);
            if (n != null) names.add(n);
        }
        of.add("trailers", trailers);
        of.addProperty("trailers_names", String.join(", ", names));
        of.addProperty("trailersif", trailers.size() > 0 ? 1 : 0);
        of.addProperty("cargo_names", s.selectName("cargotypes", (int) lng(src, "cargotype")));
        of.add("boxes", boxes(src));
        if (lng(src, "filtersave") == 1 && str(src, "filtername") != null && !str(src, "filtername").isEmpty()) {
            long fid = s.id();
            s.filters.put(fid, o("id", fid, "kind", "pattern", "account", lng(user, "id"), "type", type,
                    "name", str(src, "filtername"), "values", src.deepCopy()));
        }
        JsonObject st = s.settingsOf(lng(user, "id"));
        st.addProperty("filterEmail", lng(src, "email"));
        st.addProperty("filterSms", lng(src, "sms"));
        return o("id", String.valueOf(lng(of, "id")), "error", null);
    }

    /** Pairs "id, id" with "country-inCountry, ..." into {country, inCountry, id}. */
    static List<long[]> places(String ids, String countries) {
        List<long[]> out = new ArrayList<>();
        String[] id = ids == null ? new String[0] : ids.split(",");
        String[] cs = countries == null ? new String[0] : countries.split(",");
        for (int i = 0; i < Math.max(id.length, cs.length); i++) {
            String c = i < cs.length ? cs[i].trim() : "";
            long country = Store.toLong(c.contains("-") ? c.substring(0, c.lastIndexOf('-')) : c, 0);
            long in = c.contains("-") ? Store.toLong(c.substring(c.lastIndexOf('-') + 1), 0) : 0;
            long place = i < id.length ? Store.toLong(id[i].trim(), 0) : 0;
            if (place == 0 && country == 0) continue;
            out.add(new long[]{country, in, place});
        }
        return out;
    }

    private static void setPlaces(Store s, JsonObject of, String end, List<long[]> places, String radius, String zip) {
        long[] first = places.get(0);
        JsonObject region = first[1] == 1 ? null : s.region(first[2]);
        long country = first[0] != 0 ? first[0] : region == null ? first[2] : lng(region, "country");
        of.addProperty(end + "Country", country);
        of.addProperty(end + "City", region == null ? 0 : first[2]);
        of.addProperty(end + "Region", 0);
        of.add(end + "_city_l", region);
        of.add(end + "_country_c", s.country((int) country));
        of.addProperty(end + "Radius", Store.toLong(radius == null ? "0" : radius.split(",")[0].trim(), 0));
        of.addProperty(end + "Zip", zip == null ? "" : zip.split(",")[0].trim());
        List<String> more = new ArrayList<>();
        for (int i = 1; i < places.size(); i++) {
            if (places.get(i)[1] != 1 && s.region(places.get(i)[2]) != null) more.add(String.valueOf(places.get(i)[2]));
        }
        of.addProperty(end + "CityAdd", String.join(",", more));
        of.addProperty(end + "Point", places.size());
        JsonArray all = new JsonArray();
        for (long[] p : places) all.add(o("country", p[0], "in", p[1], "id", p[2]));
        of.add(end + "Places", all);
    }

    private static JsonArray boxes(JsonObject src) {
        JsonArray out = new JsonArray();
        if (lng(src, "ifboxes") != 1 || str(src, "box_quan") == null) return out;
        String[] q = str(src, "box_quan").split(","), w = str(src, "box_weight").split(","),
                wi = str(src, "box_width").split(","), l = str(src, "box_length").split(","), h = str(src, "box_height").split(","),
                units = String.valueOf(str(src, "box_unit")).split(","), scale = String.valueOf(str(src, "box_scale")).split(",");
        for (int i = 0; i < q.length; i++) {
            out.add(o("quantity", Store.toLong(q[i], 0), "weight", at(w, i), "width", at(wi, i), "length", at(l, i),
                    "height", at(h, i), "units", (long) at(units, i), "scale", (long) at(scale, i)));
        }
        return out;
    }

    private static double at(String[] a, int i) {
        try {
            return i < a.length ? Double.parseDouble(a[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** OfferAdd dates are "yyyy-MM-dd HH:mm:ss" in UTC; Offer dates are the app's Calendar format. */
    static String utcToLocal(String utc) {
        if (utc == null || utc.isEmpty()) return null;
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
            in.setTimeZone(TimeZone.getTimeZone("UTC"));
            return Store.date(in.parse(utc).getTime());
        } catch (ParseException e) {
            return null;
        }
    }

    static long millis(String local) {
        if (local == null) return 0;
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).parse(local).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    static boolean expired(JsonObject of) {
        long till = millis(str(of, "tillDate"));
        return till != 0 && till < System.currentTimeMillis() - 24L * 3600 * 1000;
    }

    static boolean isLive(JsonObject of) {
        return !bool(of, "deleted") && lng(of, "active") == 0 && !expired(of);
    }

    /** The live offers a search (OfferSearch body) finds for a user. */
    static List<JsonObject> search(Store s, long uid, JsonObject q) {
        List<JsonObject> out = new ArrayList<>();
        long only = Store.toLong(str(q, "offer"), 0);
        List<long[]> from = places(str(q, "s_from_id"), str(q, "s_from_country"));
        List<long[]> to = places(str(q, "s_to_id"), str(q, "s_to_country"));
        String[] fromR = String.valueOf(str(q, "s_from_radius")).split(","), toR = String.valueOf(str(q, "s_to_radius")).split(",");
        JsonObject me = s.accounts.get(uid);
        JsonArray blocked = s.settingsOf(uid).getAsJsonArray("blocked");
        long dayStart = System.currentTimeMillis() - System.currentTimeMillis() % (24L * 3600 * 1000);
        for (JsonObject of : s.offers.values()) {
            if (!isLive(of)) continue;
            if (only != 0) {
                if (lng(of, "id") == only) out.add(of);
                continue;
            }
            if (str(q, "type") != null && lng(of, "type") != lng(q, "type")) continue;
            JsonObject st = s.offerState(uid, lng(of, "id"));
            if (bool(st, "hide")) continue;
            if (lng(q, "mode") == 1 && !bool(st, "favorite")) continue;
            boolean companyBlocked = blocked.contains(Store.el(lng(of, "companyId")));
            if (companyBlocked && lng(q, "blocked") != 1) continue;
            if (lng(q, "seen") == 1 && bool(st, "seen")) continue;
            if (lng(q, "today") == 1 && lng(of, "createdate") * 1000 < dayStart) continue;
            if (lng(q, "mode") != 1 && (!placesMatch(s, of, "from", from, fromR) || !placesMatch(s, of, "to", to, toR))) continue;
            if (!range(dbl(of, "weight"), bound(q, "weightmin", 61), bound(q, "weightmax", 61))
                    || !range(dbl(of, "volume"), bound(q, "volumemin", 120), bound(q, "volumemax", 120))
                    || !range(dbl(of, "volumeLdm"), bound(q, "volumeldmmin", 15), bound(q, "volumeldmmax", 15))
                    || !range(dbl(of, "palett"), bound(q, "palettmin", 38), bound(q, "palettmax", 38))) continue;
            boolean flags = true;
            for (String f : new String[]{"adr", "lift", "tir", "kran", "declaration", "temperature"}) {
                if (lng(q, f) == 1 && lng(of, f) != 1) flags = false;
            }
            boolean anyLoad = false, loadOk = false;
            for (String f : new String[]{"load_top", "load_side", "load_back", "load_full", "load_partly"}) {
                if (lng(q, f) == 1) {
                    anyLoad = true;
                    if (lng(of, f) == 1) loadOk = true;
                }
            }
            if (!flags || anyLoad && !loadOk) continue;
            List<Long> wanted = Store.ids(str(q, "trailers"));
            if (!wanted.isEmpty()) {
                boolean any = false;
                for (JsonElement t : arr(of, "trailers")) if (wanted.contains(t.getAsLong())) any = true;
                if (!any) continue;
            }
            if (!datesOverlap(of, str(q, "from_date"), str(q, "to_date"))) continue;
            out.add(of);
        }
        return out;
    }

    /** A size bound of a search; the top of the app's scale (its default, e.g. 15 ldm or 38 pallets) sets no bound. */
    private static double bound(JsonObject q, String key, double scaleTop) {
        double v = dbl(q, key);
        return v >= scaleTop ? 0 : v;
    }

    private static boolean range(double v, double min, double max) {
        return (min <= 0 || v >= min) && (max <= 0 || v <= max);
    }

    private static boolean datesOverlap(JsonObject of, String from, String to) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            long start = millis(str(of, "fromDate")), end = millis(str(of, "tillDate"));
            if (end == 0) end = start;
            if (from != null && !from.isEmpty() && end != 0 && end < day.parse(from).getTime()) return false;
            if (to != null && !to.isEmpty() && start != 0 && start >= day.parse(to).getTime() + 24L * 3600 * 1000) return false;
        } catch (ParseException e) {
            return true;
        }
        return true;
    }

    /** Any place of the offer's end within any searched place (a whole country, or a city plus radius in km). */
    private static boolean placesMatch(Store s, JsonObject of, String end, List<long[]> wanted, String[] radius) {
        if (wanted.isEmpty()) return true;
        for (int i = 0; i < wanted.size(); i++) {
            long[] w = wanted.get(i);
            JsonObject center = w[1] == 1 ? null : s.region(w[2]);
            double km = Store.toLong(i < radius.length ? radius[i].trim() : radius[0].trim(), 0);
            for (JsonElement p : arr(of, end + "Places")) {
                JsonObject place = p.getAsJsonObject();
                JsonObject region = lng(place, "in") == 1 ? null : s.region(lng(place, "id"));
                long country = lng(place, "country") != 0 ? lng(place, "country") : region == null ? lng(place, "id") : lng(region, "country");
                if (center == null) {
                    long c = w[0] != 0 ? w[0] : w[2];
                    if (country == c || c == 0) return true;
                } else if (region != null && (lng(region, "id") == lng(center, "id")
                        || km > 0 && km(center, region) <= km)) {
                    return true;
                }
            }
        }
        return false;
    }

    static double km(JsonObject a, JsonObject b) {
        JsonObject ca = a.getAsJsonObject("coordinates"), cb = b.getAsJsonObject("coordinates");
        return km(dbl(ca, "lat"), dbl(ca, "lng"), b);
    }

    static double km(double lat, double lng, JsonObject b) {
        JsonObject cb = b.getAsJsonObject("coordinates");
        double la1 = Math.toRadians(lat), la2 = Math.toRadians(dbl(cb, "lat"));
        double dla = la2 - la1, dlo = Math.toRadians(dbl(cb, "lng") - lng);
        double h = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    static void sort(Store s, List<JsonObject> list, String orderBy) {
        String by = orderBy == null ? "updated" : orderBy;
        Comparator<JsonObject> c;
        if (by.startsWith("from")) c = Comparator.comparing(of -> placeName(s, of, "from"));
        else if (by.startsWith("to")) c = Comparator.comparing(of -> placeName(s, of, "to"));
        else if (by.startsWith("date")) c = Comparator.comparingLong(of -> millis(str(of, "fromDate")));
        else if (by.startsWith("client")) c = Comparator.comparing(of -> String.valueOf(str(s.companies.get(lng(of, "companyId")), "name")));
        else c = Comparator.comparingLong((JsonObject of) -> lng(of, "updated")).reversed();
        if (by.endsWith("-desc")) c = c.reversed();
        list.sort(c);
    }

    private static String placeName(Store s, JsonObject of, String end) {
        JsonObject r = of.has(end + "_city_l") && of.get(end + "_city_l").isJsonObject() ? of.getAsJsonObject(end + "_city_l") : null;
        JsonObject c = s.country((int) lng(of, end + "Country"));
        return (c == null ? "" : str(c, "name")) + " " + (r == null ? "" : str(r, "name"));
    }

    /** OfferSearchResponse.OfferIn: one page of offers with the accounts, cities and files they name. */
    static JsonObject offerIn(Store s, long uid, List<JsonObject> found, int page, long type) {
        JsonArray list = new JsonArray();
        Set<Long> who = new HashSet<>();
        Set<Long> places = new HashSet<>();
        JsonArray files = new JsonArray();
        for (int i = page * ON_PAGE; i < Math.min(found.size(), (page + 1) * ON_PAGE); i++) {
            JsonObject of = found.get(i);
            list.add(view(s, uid, of));
            who.add(lng(of, "account"));
            places.add(lng(of, "fromCity"));
            places.add(lng(of, "toCity"));
            places.addAll(Store.ids(str(of, "fromCityAdd")));
            places.addAll(Store.ids(str(of, "toCityAdd")));
            for (JsonElement f : s.filesFor(lng(of, "id"), "offer")) files.add(f);
        }
        int total = 0;
        for (JsonObject of : s.offers.values()) if (isLive(of) && lng(of, "type") == type) total++;
        JsonArray cities = new JsonArray();
        for (long id : places) {
            JsonObject r = s.region(id);
            if (r != null) cities.add(r);
        }
        return o("onpage", ON_PAGE, "offers", o("user", o("delay", 1), "total", total, "quantity", found.size(),
                "offers", list, "cities", cities, "files", files, "clients", null, "accounts", accounts(s, who),
                "importusers", new JsonArray()));
    }

    static JsonArray accounts(Store s, Set<Long> ids) {
        JsonArray out = new JsonArray();
        for (long id : ids) {
            JsonObject a = s.accounts.get(id);
            if (a != null) out.add(s.accountView(a));
        }
        return out;
    }

    /** entities.Offer as one user sees it (their marks, bids on it, matches when it is theirs). */
    static JsonObject view(Store s, long uid, JsonObject of) {
        JsonObject v = of.deepCopy();
        for (String k : new String[]{"src", "companyId", "deleted", "updated", "fromPlaces", "toPlaces"}) v.remove(k);
        JsonObject st = s.offerState(uid, lng(of, "id"));
        v.addProperty("favorite", bool(st, "favorite"));
        v.addProperty("seen", bool(st, "seen"));
        v.addProperty("remind", st.has("remind"));
        v.addProperty("nooffer", bool(st, "nooffer"));
        v.add("myNotes", st.get("notes"));
        v.add("myBid", st.has("myBid") ? st.get("myBid") : o("price", 0, "currency", 0));
        v.addProperty("isBlockedCompany", s.settingsOf(uid).getAsJsonArray("blocked").contains(Store.el(lng(of, "companyId"))));
        v.addProperty("isUsersOffer", lng(of, "account") == uid);
        int bids = 0, unseen = 0;
        for (JsonObject bid : s.bids.values()) {
            if (lng(bid, "offer") != lng(of, "id")) continue;
            bids++;
            if (lng(bid, "status") == 0) unseen++;
        }
        v.add("bids", o("total", bids, "unseen", unseen));
        if (lng(of, "companyId") == lng(s.accounts.get(uid), "company")) {
            int m = matching(s, uid, of).size();
            v.add("matches", o("total", m, "unseen", m));
        }
        v.add("files", s.filesFor(lng(of, "id"), "offer"));
        if (!v.has("fromCityAdd")) v.addProperty("fromCityAdd", "");
        if (!v.has("toCityAdd")) v.addProperty("toCityAdd", "");
        return v;
    }

    /** Offers of the other kind (cargo for a truck, truck for a cargo) on the same route. */
    static List<JsonObject> matching(Store s, long uid, JsonObject of) {
        JsonObject q = new JsonObject();
        q.addProperty("type", lng(of, "type") == 0 ? 1 : lng(of, "type") == 1 ? 0 : lng(of, "type"));
        StringBuilder fromIds = new StringBuilder(), fromC = new StringBuilder(), toIds = new StringBuilder(), toC = new StringBuilder();
        for (JsonElement p : arr(of, "fromPlaces")) append(fromIds, fromC, p.getAsJsonObject());
        for (JsonElement p : arr(of, "toPlaces")) append(toIds, toC, p.getAsJsonObject());
        q.addProperty("s_from_id", fromIds.toString());
        q.addProperty("s_from_country", fromC.toString());
        q.addProperty("s_from_radius", String.valueOf(Math.max(100, lng(of, "fromRadius"))));
        q.addProperty("s_to_id", toIds.toString());
        q.addProperty("s_to_country", toC.toString());
        q.addProperty("s_to_radius", String.valueOf(Math.max(100, lng(of, "toRadius"))));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : search(s, uid, q)) if (lng(m, "companyId") != lng(of, "companyId")) out.add(m);
        return out;
    }

    private static void append(StringBuilder ids, StringBuilder countries, JsonObject p) {
        if (ids.length() > 0) {
            ids.append(", ");
            countries.append(", ");
        }
        ids.append(lng(p, "id"));
        countries.append(lng(p, "country")).append('-').append(lng(p, "in"));
    }

    private static Object matches(Store s, Backend.Req r) {
        JsonObject of = s.offers.get(r.ql("id", 0));
        if (of == null || lng(of, "companyId") != lng(r.user, "company")) return error(1, "Offer not found.");
        List<JsonObject> all = matching(s, r.uid(), of);
        all.sort(Comparator.comparingLong((JsonObject m) -> lng(m, "id")).reversed());
        long nextId = r.ql("nextid", 0);
        List<JsonObject> page = new ArrayList<>();
        int seen = 0;
        for (JsonObject m : all) {
            if (bool(s.offerState(r.uid(), lng(m, "id")), "seen")) seen++;
            if ((nextId == 0 || lng(m, "id") < nextId) && page.size() < ON_PAGE) page.add(m);
        }
        JsonObject in = offerIn(s, r.uid(), page, 0, lng(of, "type")).getAsJsonObject("offers");
        long min = all.isEmpty() ? 0 : lng(all.get(all.size() - 1), "id");
        long next = page.isEmpty() ? min : lng(page.get(page.size() - 1), "id");
        return o("nextid", next, "minid", min, "matches", o("seen", seen, "all", all.size(), "unseen", all.size() - seen),
                "offers", o("offers", in.get("offers"), "cities", in.get("cities"), "total", all.size(), "files", in.get("files"),
                        "accounts", in.get("accounts"), "importusers", new JsonArray()), "error", null);
    }

    /** offers/actions: the per-user marks on an offer (Actions.Action wire names, case-insensitive). */
    private static Object action(Store s, Backend.Req r) {
        JsonObject of = s.offers.get(r.ql("id", 0));
        if (of == null) return error(1, "Offer not found.");
        String a = r.q("actions", "").toLowerCase(Locale.ROOT);
        JsonObject st = s.offerState(r.uid(), lng(of, "id"));
        switch (a) {
            case "seen":
                st.addProperty("seen", true);
                break;
            case "favorite":
                st.addProperty("favorite", !bool(st, "favorite"));
                break;
            case "hide":
                st.addProperty("hide", true);
                break;
            case "nooffer":
                st.addProperty("nooffer", !bool(st, "nooffer"));
                break;
            case "notes":
                st.addProperty("notes", r.q("notes"));
                break;
            case "remind":
                if (r.q("remind") == null || r.q("remind").isEmpty() || r.q("remind").startsWith("0")) st.remove("remind");
                else st.addProperty("remind", r.q("remind"));
                break;
            case "block": {
                JsonArray blocked = s.settingsOf(r.uid()).getAsJsonArray("blocked");
                JsonElement company = Store.el(lng(of, "companyId"));
                if (blocked.contains(company)) blocked.remove(company);
                else blocked.add(company);
                break;
            }
            case "mybid": {
                String[] bid = r.q("mybid", "0-0").split("-");
                long price = Store.toLong(bid[0], 0), currency = bid.length > 1 ? Store.toLong(bid[1], 0) : 0;
                if (price <= 0) return error(1, "A bid needs a price.");
                if (lng(of, "companyId") == lng(r.user, "company")) return error(1, "You can't bid on your own offer.");
                st.add("myBid", o("price", price, "currency", currency));
                JsonObject existing = null;
                for (JsonObject x : s.bids.values()) {
                    if (lng(x, "offer") == lng(of, "id") && lng(x, "account") == r.uid()) existing = x;
                }
                if (existing == null) {
                    existing = o("id", s.id(), "offer", lng(of, "id"), "account", r.uid());
                    s.bids.put(lng(existing, "id"), existing);
                }
                existing.addProperty("price", price);
                existing.addProperty("currency", currency);
                existing.addProperty("status", 0);
                existing.addProperty("createDate", System.currentTimeMillis() / 1000);
                break;
            }
            default:
                return error(1, "Unknown action " + a);
        }
        return o("result", 1, "id", lng(of, "id"), "action", a, "state", st);
    }

    // ---- filters and templates ----

    private static void saveSearchFilter(Store s, JsonObject user, JsonObject q) {
        long id = lng(q, "filterid") != 0 ? lng(q, "filterid") : lng(q, "filter");
        JsonObject f = s.filters.get(id);
        if (f != null && lng(f, "account") == lng(user, "id") && "filter".equals(str(f, "kind"))) {
            JsonObject values = q.deepCopy();
            values.addProperty("page", 0);
            f.add("values", values);
            f.addProperty("loadtime", System.currentTimeMillis() / 1000);
        } else if (lng(q, "filter_save") == 1) {
            long fid = s.id();
            String name = str(q, "filter_name");
            JsonObject values = q.deepCopy();
            values.addProperty("page", 0);
            // run again from the filter list, the values update this filter instead of saving another one
            values.addProperty("filter_save", 0);
            values.addProperty("filterid", fid);
            s.filters.put(fid, o("id", fid, "kind", "filter", "account", lng(user, "id"), "type", lng(q, "type"),
                    "name", name == null || name.isEmpty() ? "Filter " + fid : name, "values", values, "sound", 0, "active", 0,
                    "loadtime", System.currentTimeMillis() / 1000));
        }
    }

    private static Object setFilter(Store s, Backend.Req r, String key, Object value) {
        JsonObject f = s.filters.get(r.varl("id"));
        if (f == null || lng(f, "account") != r.uid()) return error(1, "Filter not found.");
        f.add(key, Store.el(value));
        return null;
    }

    private static String firstCountry(String countries) {
        if (countries == null || countries.isEmpty()) return "0";
        String c = countries.split(",")[0].trim();
        return c.contains("-") ? c.substring(0, c.lastIndexOf('-')) : c;
    }

    /** OfferAddTemplate values of a stored offer: what was sent, plus the lists the form reads. */
    private static JsonObject template(JsonObject of) {
        JsonObject values = templateValues(of.getAsJsonObject("src").deepCopy());
        values.addProperty("type", str(of, "type"));
        return values;
    }

    private static JsonObject templateValues(JsonObject src) {
        JsonArray trailers = new JsonArray();
        for (long t : Store.ids(str(src, "trailer"))) trailers.add(String.valueOf(t));
        src.add("trailers", trailers);
        src.add("cars_list", src.has("cars") ? src.get("cars") : new JsonArray());
        src.add("boxes", boxes(src));
        src.addProperty("countryfrom", str(src, "match_from"));
        src.addProperty("countryto", str(src, "match_to"));
        src.addProperty("notes", str(src, "offernotes"));
        for (String k : new String[]{"s_from_id", "s_to_id", "s_from_radius", "s_to_radius", "s_from_zip", "s_to_zip"}) {
            if (str(src, k) == null) src.addProperty(k, "");
        }
        src.remove("fromCity");
        src.remove("toCity");
        return src;
    }

    private static JsonArray citiesOfTemplate(Store s, JsonObject values) {
        return citiesOf(s, str(values, "s_from_id"), str(values, "s_to_id"));
    }

    private static JsonArray citiesOf(Store s, String fromIds, String toIds) {
        JsonArray out = new JsonArray();
        Set<Long> ids = new HashSet<>(Store.ids(fromIds));
        ids.addAll(Store.ids(toIds));
        for (long id : ids) {
            JsonObject r = s.region(id);
            if (r != null) out.add(r);
            else if (s.country((int) id) != null) {
                JsonObject c = s.country((int) id);
                out.add(o("id", id, "name", str(c, "name"), "country", id, "in_country", true, "code", str(c, "code"),
                        "region", 0, "radius", "0"));
            }
        }
        return out;
    }
}
