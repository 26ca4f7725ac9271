package lt.dormelix.entities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lt.dormelix.R;

/**
 * Country table keyed by the server's country id: short code, English name, international phone
 * prefix and flag drawable. A flag of 0 means the app has no image for that country.
 */
public class Flags {

    /**
     * Id of the Kaliningrad region, which is listed as a country of its own. Screens drop the
     * leading "Russia " from its name.
     */
    private static final int RUSSIA_KALININGRAD = 29076;

    private static final Map<Integer, Entry> COUNTRIES = new LinkedHashMap<>();

    static {
        add(1, "AL", "Albania", "+355", R.drawable.flag_albania);
        add(2, "AR", "Argentina", "+54", R.drawable.flag_argentina);
        add(3, "AM", "Armenia", "+374", R.drawable.flag_armenia);
        add(4, "AT", "Austria", "+43", R.drawable.flag_austria);
        add(5, "AZ", "Azerbaijan", "+994", R.drawable.flag_azerbaijan);
        add(6, "BY", "Belarus", "+375", R.drawable.flag_belarus);
        add(7, "BE", "Belgium", "+32", R.drawable.flag_belgium);
        add(8, "BA", "Bosnia and Herzegovina", "+387", R.drawable.flag_bosnia);
        add(9, "BG", "Bulgaria", "+359", R.drawable.flag_bulgaria);
        add(10, "HR", "Croatia", "+385", R.drawable.flag_croatia);
        add(11, "CZ", "Czech Republic", "+420", R.drawable.flag_czech);
        add(12, "DK", "Denmark", "+45", R.drawable.flag_denmark);
        add(13, "EE", "Estonia", "+372", R.drawable.flag_estonia);
        add(14, "FI", "Finland", "+358", R.drawable.flag_finland);
        add(15, "FR", "France", "+33", R.drawable.flag_france);
        add(16, "GE", "Georgia", "+995", R.drawable.flag_georgia);
        add(17, "DE", "Germany", "+49", R.drawable.flag_germany);
        add(18, "GR", "Greece", "+30", R.drawable.flag_greece);
        add(19, "HU", "Hungary", "+36", R.drawable.flag_hungary);
        add(20, "IE", "Ireland", "+353", R.drawable.flag_ireland);
        add(21, "IT", "Italy", "+39", R.drawable.flag_italy);
        add(22, "KZ", "Kazakhstan", "+7", R.drawable.flag_kazakhstan);
        add(23, "KG", "Kyrgyzstan", "+996", R.drawable.flag_kyrgyzstan);
        add(24, "LV", "Latvia", "+371", R.drawable.flag_latvia);
        add(25, "LI", "Liechtenstein", "+423", R.drawable.flag_liechtenstein);
        add(26, "LT", "Lithuania", "+370", R.drawable.flag_lithuania);
        add(27, "LU", "Luxembourg", "+352", R.drawable.flag_luxembourg);
        add(28, "MK", "Macedonia", "+389", R.drawable.flag_macedonia);
        add(29, "MD", "Moldova", "+373", R.drawable.flag_moldova);
        add(30, "MN", "Mongolia", "+976", R.drawable.flag_mongolia);
        add(31, "ME", "Montenegro", "+382", R.drawable.flag_montenegro);
        add(32, "NL", "Netherlands", "+31", R.drawable.flag_netherlands);
        add(33, "NO", "Norway", "+47", R.drawable.flag_norway);
        add(34, "PL", "Poland", "+48", R.drawable.flag_poland);
        add(35, "PT", "Portugal", "+351", R.drawable.flag_portugal);
        add(36, "RO", "Romania", "+40", R.drawable.flag_romania);
        add(37, "RU", "Russia", "+7", R.drawable.flag_russia);
        add(38, "RS", "Serbia", "+381", R.drawable.flag_serbia);
        add(39, "SK", "Slovakia", "+421", R.drawable.flag_slovakia);
        add(40, "SI", "Slovenia", "+386", R.drawable.flag_slovenia);
        add(41, "ES", "Spain", "+34", R.drawable.flag_spain);
        add(42, "SE", "Sweden", "+46", R.drawable.flag_sweden);
        add(43, "CH", "Switzerland", "+41", R.drawable.flag_switzerland);
        add(44, "TJ", "Tajikistan", "+992", R.drawable.flag_tajikistan);
        add(45, "TR", "Turkey", "+90", R.drawable.flag_turkey);
        add(46, "TM", "Turkmenistan", "+993", R.drawable.flag_turkmenistan);
        add(47, "UA", "Ukraine", "+380", R.drawable.flag_ukraine);
        add(48, "GB", "United Kingdom", "+44", R.drawable.flag_uk);
        add(49, "UZ", "Uzbekistan", "+998", R.drawable.flag_uzbekistan);
        add(RUSSIA_KALININGRAD, "RU", "Russia Kaliningrad", "+7", R.drawable.flag_russia);
    }

    private static void add(int id, String code, String name, String phoneCode, int flagRes) {
        COUNTRIES.put(id, new Entry(code, name, phoneCode, flagRes));
    }

    /**
     * Flag drawable of the country, or 0 for an unknown id or a country without an image.
     */
    public static int getFlagRes(int countryId) {
        Entry entry = COUNTRIES.get(countryId);
        return entry != null ? entry.flagRes : 0;
    }

    public static int getFlagRes(Integer countryId) {
        return countryId != null ? getFlagRes(countryId.intValue()) : 0;
    }

    /**
     * Flag for the country of a sea or air offer. Those offers use the same country ids.
     */
    public static int getFlagSiaAirRes(int countryId) {
        return getFlagRes(countryId);
    }

    /**
     * Ids of the countries offered for selection, ordered by name. The Kaliningrad entry is left
     * out because it is a region of Russia.
     */
    public static List<Integer> getFlagRes() {
        List<Integer> ids = new ArrayList<>();
        for (Integer id : COUNTRIES.keySet()) {
            if (id != RUSSIA_KALININGRAD) {
                ids.add(id);
            }
        }
        Collections.sort(ids, (first, second) -> getName(first).compareToIgnoreCase(getName(second)));
        return ids;
    }

    /**
     * Every country id known to the table, in id order.
     */
    public static List<Integer> getAllFlagRes() {
        return new ArrayList<>(COUNTRIES.keySet());
    }

    /**
     * English name of the country, or "" for an unknown id.
     */
    public static String getName(int countryId) {
        Entry entry = COUNTRIES.get(countryId);
        return entry != null ? entry.name : "";
    }

    public static String getName(Integer countryId) {
        return countryId != null ? getName(countryId.intValue()) : "";
    }

    /**
     * Two-letter country code, or "" for an unknown id.
     */
    public static String getCode(int countryId) {
        Entry entry = COUNTRIES.get(countryId);
        return entry != null ? entry.code : "";
    }

    /**
     * International phone prefix such as "+370", or "" for an unknown id.
     */
    public static String getPhoneCode(int countryId) {
        Entry entry = COUNTRIES.get(countryId);
        return entry != null ? entry.phoneCode : "";
    }

    /**
     * Id of the first country with this two-letter code (ignoring case and surrounding spaces), or
     * -1 when the code is unknown.
     */
    public static int getCountryID(String code) {
        if (code == null) {
            return -1;
        }
        String trimmed = code.trim();
        for (Map.Entry<Integer, Entry> country : COUNTRIES.entrySet()) {
            if (country.getValue().code.equalsIgnoreCase(trimmed)) {
                return country.getKey();
            }
        }
        return -1;
    }

    /**
     * The distinct phone prefixes of the table, in id order.
     */
    static List<String> getPhoneCodes() {
        List<String> codes = new ArrayList<>();
        for (Entry entry : COUNTRIES.values()) {
            if (!codes.contains(entry.phoneCode)) {
                codes.add(entry.phoneCode);
            }
        }
        return codes;
    }

    private static final class Entry {
        final String code;
        final String name;
        final String phoneCode;
        final int flagRes;

        Entry(String code, String name, String phoneCode, int flagRes) {
            this.code = code;
            this.name = name;
            this.phoneCode = phoneCode;
            this.flagRes = flagRes;
        }
    }
}
