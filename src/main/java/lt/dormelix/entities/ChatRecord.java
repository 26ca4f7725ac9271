/*
 * Turns one offer, as read from JSON by Gson, into display text. The four date getters wrap the
 * Calendar fields as Date. getLoadDate and getUnLoadDate share formatDates. getOfferSizes,
 * getTemperatureInfo, getLoadingTypes and getPrise each build one line from several fields, and
 * most leave out what is zero, off or unset. The methods that take a Context read string resources
 * through it, the others read the tables of SelectType, Currency and DateUtils, and none of them
 * assigns a field, so they can be called in any order.
 */
package lt.dormelix.entities;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.StringsUtil;

/**
 * An offer as attached to a messenger message or request. Countries, regions and cities are
 * Region objects; for sea and air offers (type above 1) the places are ports or airports.
 * isMenuOpen and the bid list padding are set on the device.
 */
public class ChatRecord {

    /**
     * Joins the two ends of a date range in formatDates with a spaced hyphen between them.
     */
    private static final String RANGE_PATTERN = "%s - %s";
    /**
     * Fallback bounds that getTemperatureInfo uses when only one side of the range is set.
     */
    private static final String MIN_DEFAULT_TEMP = "-20";
    private static final String MAX_DEFAULT_TEMP = "20";

    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("type")
    public int type;
    @Expose
    @SerializedName("special")
    public String special;
    @Expose
    @SerializedName("seen")
    public boolean seen;
    @Expose
    @SerializedName("favorite")
    public boolean favorite;
    @Expose
    @SerializedName("remind")
    public boolean remind;
    @Expose
    @SerializedName("nooffer")
    public boolean nooffer;
    @Expose
    @SerializedName("isBlockedCompany")
    public boolean isBlockedCompany;
    @Expose
    @SerializedName("myNotes")
    public String myNotes;
    @Expose
    @SerializedName("myBid")
    public MyBid myBid;
    @Expose
    @SerializedName("fromCountry")
    public Region fromCountry;
    @Expose
    @SerializedName("toCountry")
    public Region toCountry;
    @Expose
    @SerializedName("fromRegion")
    public Region fromRegion;
    @Expose
    @SerializedName("toRegion")
    public Region toRegion;
    @Expose
    @SerializedName("fromCity")
    public Region fromCity;
    @Expose
    @SerializedName("toCity")
    public Region toCity;
    @Expose
    @SerializedName("additionalCitiesFrom")
    public ArrayList<Region> additionalCitiesFrom;
    @Expose
    @SerializedName("additionalCitiesTo")
    public ArrayList<Region> additionalCitiesTo;
    @Expose
    @SerializedName("fromZip")
    public String fromZip;
    @Expose
    @SerializedName("toZip")
    public String toZip;
    @Expose
    @SerializedName("fromPlace")
    public int fromPlace;
    @Expose
    @SerializedName("toPlace")
    public int toPlace;
    /**
     * Loading window read by getLoadDate; a null fromDate makes the whole date text "".
     */
    @Expose
    @SerializedName("fromDate")
    public Calendar fromDate;
    @Expose
    @SerializedName("tillDate")
    public Calendar tillDate;
    /**
     * Unloading window read by getUnLoadDate, paired the same way as fromDate and tillDate.
     */
    @Expose
    @SerializedName("fromDateTo")
    public Calendar fromDateTo;
    @Expose
    @SerializedName("tillDateTo")
    public Calendar tillDateTo;
    @Expose
    @SerializedName("trailers")
    public ArrayList<String> trailers;
    @Expose
    @SerializedName("cargos")
    public ArrayList<String> cargos;
    @Expose
    @SerializedName("shiptype")
    public Shiptype shiptype;
    @Expose
    @SerializedName("weight")
    public double weight;
    @Expose
    @SerializedName("volume")
    public double volume;
    @Expose
    @SerializedName("volumeLdm")
    public double volumeLdm;
    @Expose
    @SerializedName("palett")
    public double palett;
    @Expose
    @SerializedName("palettType")
    public int palettType;
    /**
     * Kept as text; null means the bound is unset, and getTemperatureInfo then puts in a fallback
     * bound.
     */
    @Expose
    @SerializedName("minTemperature")
    public String minTemperature;
    @Expose
    @SerializedName("maxTemperature")
    public String maxTemperature;
    /**
     * getLoadingTypes counts each of these byte flags as on only when it equals 1, so any other
     * value counts as off.
     */
    @Expose
    @SerializedName("loadTop")
    public byte loadTop;
    @Expose
    @SerializedName("loadSide")
    public byte loadSide;
    @Expose
    @SerializedName("loadBack")
    public byte loadBack;
    @Expose
    @SerializedName("loadFull")
    public byte loadFull;
    @Expose
    @SerializedName("loadPartly")
    public byte loadPartly;
    /**
     * Unlike the byte flags, any non-zero value turns ADR on, and getLoadingTypes prints the
     * number itself in parentheses after the title.
     */
    @Expose
    @SerializedName("adr")
    public int adr;
    @Expose
    @SerializedName("tir")
    public byte tir;
    @Expose
    @SerializedName("declaration")
    public int declaration;
    /**
     * getPrise formats this with up to two decimals; 0 means there is no price.
     */
    @Expose
    @SerializedName("price")
    public float price;
    /**
     * getPrise looks this up with Currency.getById; 0 drops the currency title even when the
     * lookup finds one.
     */
    @Expose
    @SerializedName("currency")
    public int currency;
    @Expose
    @SerializedName("notes")
    public String notes;
    @Expose
    @SerializedName("files")
    public ArrayList<FileResponse> files;
    @Expose
    @SerializedName("scale")
    public int scale;
    @Expose
    @SerializedName("boxes")
    public ArrayList<Box> boxes;
    @Expose
    @SerializedName("containers")
    public ArrayList<OfferContainer> containers;
    /**
     * Starts as an empty list, so the list is empty rather than null when the JSON leaves out
     * bidsList; an explicit JSON null still replaces it.
     */
    @Expose
    @SerializedName("bidsList")
    public ArrayList<Bid> bidsList = new ArrayList<>();
    @Expose
    @SerializedName("importDB")
    public int importDB;
    @Expose
    @SerializedName("importDBUser")
    public int importDBUser;
    @Expose
    @SerializedName("user")
    public User mUser;
    public boolean isMenuOpen;

    /**
     * The signed-in user's own bid on the record.
     */
    public static class MyBid {
        /**
         * Held as a whole number, unlike the float price of the record itself.
         */
        @Expose
        @SerializedName("price")
        public long price;
        @Expose
        @SerializedName("currency")
        public int currency;
    }

    /**
     * Ship (or aircraft) type of a sea or air offer.
     */
    public static class Shiptype {
        @Expose
        @SerializedName("name")
        public String name;
    }

    /**
     * A number of containers of one kind.
     */
    public static class OfferContainer {
        @Expose
        @SerializedName("quantity")
        public int quantity;
        @Expose
        @SerializedName("container")
        public Container container;
    }

    /**
     * Kind of container named inside an OfferContainer.
     */
    public static class Container {
        @Expose
        @SerializedName("name")
        public String name;
    }

    /**
     * The manager who placed the offer.
     */
    public static class User {
        @Expose
        @SerializedName("id")
        public long id;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("email")
        public String email;
        @Expose
        @SerializedName("phone")
        public String phone;
        @Expose
        @SerializedName("mobile")
        public String mobile;
        @Expose
        @SerializedName("skype")
        public String skype;
        @Expose
        @SerializedName("viber")
        public String viber;
        @Expose
        @SerializedName("status")
        public int status;
        @Expose
        @SerializedName("picture")
        public Account.Picture picture;
        @Expose
        @SerializedName("languages")
        public ArrayList<Integer> languages;
        @Expose
        @SerializedName("company")
        public Company company;
    }

    /**
     * Each of the four date getters returns null when its Calendar is null and otherwise
     * Calendar.getTime(), a new Date for the same instant.
     */
    public Date getFromDate() {
        return fromDate != null ? fromDate.getTime() : null;
    }

    public Date getTillDate() {
        return tillDate != null ? tillDate.getTime() : null;
    }

    public Date getFromDateTo() {
        return fromDateTo != null ? fromDateTo.getTime() : null;
    }

    public Date getTillDateTo() {
        return tillDateTo != null ? tillDateTo.getTime() : null;
    }

    /**
     * Loading date, or "from - till" when loading spans several days.
     */
    public String getLoadDate() {
        return formatDates(fromDate, tillDate);
    }

    /**
     * Unloading date, or a range; "" when the offer has no unloading date.
     */
    public String getUnLoadDate() {
        return formatDates(fromDateTo, tillDateTo);
    }

    /**
     * One day gives "MMMdd". Several days of one month give "MMMdd - dd", otherwise both ends are
     * written in full.
     */
    private String formatDates(Calendar from, Calendar till) {
        // Without a start there is no date text at all, even when till is set.
        if (from == null) {
            return "";
        }
        // The start is always written as month and day and capitalized.
        String first = StringsUtil.capitalize(DateUtils.getMonthDayFormat().format(from.getTime()));
        // A missing end, or an end on the same day as the start, shrinks the range to the single
        // start date.
        if (till == null || DateUtils.isSameDay(from, till)) {
            return first;
        }
        // Within one month the end is formatted with getMonthFormat and is not capitalized. Across
        // months it gets the same capitalized month-day format as the start.
        String last = DateUtils.isSameMonth(from, till)
                ? DateUtils.getMonthFormat().format(till.getTime())
                : StringsUtil.capitalize(DateUtils.getMonthDayFormat().format(till.getTime()));
        return String.format(RANGE_PATTERN, first, last);
    }

    /**
     * Weight, volume, loading metres (not in the CARGARAPIDO build) and pallets joined with ", ";
     * zero values are left out.
     */
    public String getOfferSizes(Context context) {
        // Entries are added in a fixed order: weight, volume, loading metres, then pallets. With
        // no non-zero value the join gives "".
        ArrayList<String> values = new ArrayList<>();
        if (weight != 0) {
            values.add(StringsUtil.getFormatResourceText(context, R.string.value_weight, format(weight)));
        }
        if (volume != 0) {
            values.add(StringsUtil.getFormatResourceText(context, R.string.value_m3, format(volume)));
        }
        // Loading metres are dropped whenever BuildConfig.CARGARAPIDO is true, whatever volumeLdm
        // holds.
        if (!BuildConfig.CARGARAPIDO && volumeLdm != 0) {
            values.add(StringsUtil.getFormatResourceText(context, R.string.value_ldm, format(volumeLdm)));
        }
        if (palett != 0) {
            // The pallet entry is the number, a space and the short pallet name. For a palettType
            // outside 1 to 4 the name is "", so the entry ends in the space.
            values.add(format(palett) + " " + getPaletteName(context));
        }
        return TextUtils.join(", ", values);
    }

    private String getPaletteName(Context context) {
        // Maps palettType 1 to 4 onto the short euro, finnish, industrial and custom pallet
        // strings.
        switch (palettType) {
            case 1:
                return context.getString(R.string.offer_pallet_euro_shot);
            case 2:
                return context.getString(R.string.offer_pallet_finnish_shot);
            case 3:
                return context.getString(R.string.offer_pallet_industrial_shot);
            case 4:
                return context.getString(R.string.offer_pallet_custom_shot);
            default:
                return "";
        }
    }

    /**
     * Temperature range; a missing bound falls back to the default limit. "" when neither is set.
     */
    public String getTemperatureInfo(Context context) {
        // When only one bound is missing, the method still returns a range.
        if (minTemperature == null && maxTemperature == null) {
            return "";
        }
        // For example, minTemperature "2" with maxTemperature null passes "2" and "20" to the
        // value_temperature format.
        return StringsUtil.getFormatResourceText(context, R.string.value_temperature,
                minTemperature != null ? minTemperature : MIN_DEFAULT_TEMP,
                maxTemperature != null ? maxTemperature : MAX_DEFAULT_TEMP);
    }

    /**
     * Titles of the loading options that are on: top, side, back, full, partly, ADR (with its
     * class), TIR and declaration, joined with ", ".
     */
    public String getLoadingTypes() {
        ArrayList<String> titles = new ArrayList<>();
        // The order of these calls sets the order of the titles. For example, loadTop 1, tir 1 and
        // adr 3 give the top title, then the ADR title with "(3)", then the TIR title.
        addLoadingType(titles, loadTop == 1, SelectType.LOADING_TOP);
        addLoadingType(titles, loadSide == 1, SelectType.LOADING_LATERAL);
        addLoadingType(titles, loadBack == 1, SelectType.LOADING_BACK);
        addLoadingType(titles, loadFull == 1, SelectType.LOADING_FULL);
        addLoadingType(titles, loadPartly == 1, SelectType.LOADING_PARTLY);
        if (adr != 0) {
            // The ADR title is taken by position from getLoadType rather than through
            // getLoadingType, so it skips the null and empty checks in addLoadingType.
            titles.add(SelectType.getLoadType().get(SelectType.LOADING_ADR_POSITION).getTitle() + "(" + adr + ")");
        }
        addLoadingType(titles, tir == 1, SelectType.LOADING_TIR);
        addLoadingType(titles, declaration == 1, SelectType.LOADING_DECLARATION);
        return TextUtils.join(", ", titles);
    }

    private void addLoadingType(ArrayList<String> titles, boolean isOn, int loadingType) {
        if (isOn) {
            SelectType type = SelectType.getLoadingType(loadingType);
            // A type that cannot be found, or one without a title, adds nothing, so no empty
            // entries end up between the commas.
            if (type != null && type.getTitle() != null && !type.getTitle().isEmpty()) {
                titles.add(type.getTitle());
            }
        }
    }

    /**
     * Price with at most two decimals and the currency title; "" when there is no price or the
     * currency is unknown.
     */
    public String getPrise() {
        // Both a non-zero price and a currency known to Currency.getById are needed; either one
        // missing gives "".
        Currency priceCurrency = Currency.getById(currency);
        if (price != 0 && priceCurrency != null) {
            // "#.##" drops trailing zeros and rounds to two places, so 10.0 prints as "10" and
            // 1234.5 as "1234.5", with the default locale's decimal sign.
            return new DecimalFormat("#.##").format(price) + " " + (currency != 0 ? priceCurrency.toString() : "");
        }
        return "";
    }

    /**
     * Whole values print without a fraction, for example 20.0 gives "20". Other values use
     * Double's own text, for example 33.5 gives "33.5".
     */
    private String format(double value) {
        return value == ((long) value)
                ? String.format("%d", (long) value)
                : String.format("%s", value);
    }
}
