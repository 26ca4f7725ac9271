/*
 * Holds one freight offer as Gson reads it from JSON, and turns its raw fields into display text
 * for the UI. The load window (fromDate, tillDate) and the unload window (fromDateTo, tillDateTo)
 * feed getLoadDate, getUnloadDate and their without-month variants. These compare the two
 * calendars and pick one of the private formatting helpers, which share the SimpleDateFormat
 * fields set in the constructor and the <b> patterns. Size and loading-type summaries gather
 * optional pieces, where an unset value yields an empty string, and join the non-empty ones with
 * ", ". Nested enums map server codes to constants through static lookup maps, and small inner
 * classes hold nested JSON objects.
 */
package lt.dormelix.entities;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import lt.dormelix.BuildConfig;
import lt.dormelix.R;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.StringsUtil;

import org.apache.commons.lang3.text.WordUtils;

public class Offer {

    @Expose
    @SerializedName("temperature")
    public int temperature;
    @Expose
    @SerializedName("payment")
    public String payment;
    /**
     * Formatters used by the date helpers; each Offer fetches them from DateUtils once, in the
     * constructor, so their patterns and locale are whatever DateUtils returns at that moment.
     */
    private final SimpleDateFormat dateTimeFormat;
    private final SimpleDateFormat dateTimeFormatNoUts;
    private final SimpleDateFormat monthFormat;
    private final SimpleDateFormat dateFormatMonthDayName;
    private final SimpleDateFormat dateFormatWithoutMonthDayName;
    /**
     * Unload window; it may stay null, and then both unload getters return an empty string.
     */
    @Expose
    @SerializedName("fromDateTo")
    public Calendar fromDateTo;
    @Expose
    @SerializedName("tillDateTo")
    public Calendar tillDateTo;
    @Expose
    @SerializedName("toPoint")
    public int toPoint;
    @Expose
    @SerializedName("fromRadius")
    public int fromRadius;
    @Expose
    @SerializedName("toRadius")
    public int toRadius;
    /**
     * Pallet count; getPaletteInfo shows it only when it is non-zero, labelled by palettType codes
     * 1 to 4 (euro, Finnish, industrial, custom short labels).
     */
    @Expose
    @SerializedName("palett")
    public double palett;
    @Expose
    @SerializedName("palettType")
    public int palettType;
    @Expose
    @SerializedName("volumeLdm")
    public double volumeLdm;
    /**
     * Flag bytes: tir and kran are listed only when exactly 1, and any other value counts as
     * unset.
     */
    @Expose
    @SerializedName("tir")
    public byte tir;
    @Expose
    @SerializedName("kran")
    public byte kran;
    /**
     * Temperature bounds as strings; null means unset, and getTemperatureInfo replaces a single
     * missing bound with MIN_DEFAULT_TEMP or MAX_DEFAULT_TEMP.
     */
    @Expose
    @SerializedName("maxTemperature")
    public String maxTemperature;
    @Expose
    @SerializedName("minTemperature")
    public String minTemperature;
    @Expose
    @SerializedName("trailer")
    public String trailer;
    @Expose
    @SerializedName("trailers")
    public ArrayList<Integer> trailers;

    /**
     * Patterns for the date helpers. Html.fromHtml parses the <b> tags and toString then drops the
     * styling, so callers receive plain text: the from part, a dash and the till part.
     */
    private final String MULTIPLE_PATTERN = "<b>%s - %s</b>";
    private final String FLOAT_MULTIPLE_PATTERN = "<b>%.1f - %.1f</b>";
    private final String SINGLE_PATTERN = "<b>%s</b>";
    private final String FLOAT_SINGLE_PATTERN = "<b>%.1f</b>";
    private final String DATE_TIME_PATTERN = "<b>%s, %s-%s</b>";
    private final String POINTS_PATTERN = "<b>%s...%s</b>";
    private final String MIN_DEFAULT_TEMP = "-20";
    private final String MAX_DEFAULT_TEMP = "20";
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("ctype")
    public int cType;
    @Expose
    @SerializedName("currency")
    public int currency;
    @Expose
    @SerializedName("selected")
    public boolean selected;
    /**
     * Shown by getPrise together with the currency code; 0 means no price and gives an empty
     * string.
     */
    @Expose
    @SerializedName("price")
    public float price;
    @Expose
    @SerializedName("box_type")
    public int boxType;
    @Expose
    @SerializedName("isShownTranslate")
    public boolean isShownTranslate;
    @Expose
    @SerializedName("weight")
    public double weight;
    @Expose
    @SerializedName("volume")
    public double volume;
    @Expose
    @SerializedName("fromCity")
    public int fromCityId;
    @Expose
    @SerializedName("from_city_l")
    public Region fromCityL;
    @Expose
    @SerializedName("toCity")
    public int toCityId;
    @Expose
    @SerializedName("to_city_l")
    public Region toCityL;
    /**
     * Load window. The constructor points both fields at one Calendar, so they stay equal until
     * deserialization or other code assigns a different instance to one of them.
     */
    @Expose
    @SerializedName("tillDate")
    public Calendar tillDate;
    @Expose
    @SerializedName("fromDate")
    public Calendar fromDate;
    @Expose
    @SerializedName("type")
    public Type type;
    @Expose
    @SerializedName("translation")
    public String translation;
    @Expose
    @SerializedName("special")
    public String special;
    /**
     * Loading flags; getLoadingTypes lists each one only when it equals 1.
     */
    @Expose
    @SerializedName("load_back")
    public byte loadBack;
    @Expose
    @SerializedName("load_top")
    public byte loadTop;
    @Expose
    @SerializedName("load_side")
    public byte loadSide;
    @Expose
    @SerializedName("load_partly")
    public byte loadPartly;
    @Expose
    @SerializedName("load_full")
    public byte loadFull;
    /**
     * ADR value; any non-zero value is listed, with the number itself appended in parentheses.
     */
    @Expose
    @SerializedName("adr")
    public byte adr;
    @Expose
    @SerializedName("lift")
    public byte lift;
    @Expose
    @SerializedName("declaration")
    public int declaration;
    @Expose
    @SerializedName("account")
    public int account;
    @Expose
    @SerializedName("matches")
    public Matches matches;
    @Expose
    @SerializedName("match_from")
    public String matchFrom;
    @Expose
    @SerializedName("match_to")
    public String matchTo;
    @Expose
    @SerializedName("bids")
    public Bids bids;
    @Expose
    @SerializedName("active")
    public int active;
    @Expose
    @SerializedName("status")
    public Status status;
    @Expose
    @SerializedName("favorite")
    public boolean favorite;
    @Expose
    @SerializedName("remind")
    public boolean remind;
    @Expose
    @SerializedName("importUser")
    public ImportUser mImportUser;
    @Expose
    @SerializedName("seen")
    public boolean seen;
    @Expose
    @SerializedName("myBid")
    public MyBid myBid;
    @Expose
    @SerializedName("clients")
    public Data mClients;
    @Expose
    @SerializedName("cargo_names")
    public String cargoTypeName;
    /**
     * Cargo type code, matched against SelectType indexes by getCargoTypeName; the value CARS adds
     * the per-car breakdown.
     */
    @Expose
    @SerializedName("cargoType")
    public int cargoType;
    @Expose
    @SerializedName("isBlockedCompany")
    public boolean isBlockedCompany;
    @Expose
    @SerializedName("ismClientsOpen")
    public boolean imClientsOpen;
    @Expose
    @SerializedName("isMenuOpen")
    public boolean isMenuOpen;
    /**
     * Distance in the units of the value_km resource; getDistance formats it even when it is 0.
     */
    @Expose
    @SerializedName("distance")
    public int distance;
    @Expose
    @SerializedName("currentUser")
    public CurrentUser currentUser;
    @Expose
    @SerializedName("importDB")
    public int importDB;
    @Expose
    @SerializedName("importDBType")
    public int importDBType;
    @Expose
    @SerializedName("importDBUser")
    public int importDBUser;
    @Expose
    @SerializedName("isUsersOffer")
    public boolean isUsersOffer;
    @Expose
    @SerializedName("notes")
    public String notes;
    @Expose
    @SerializedName("myNotes")
    public String myNotes;
    @Expose
    @SerializedName("nooffer")
    public boolean nooffer;
    @Expose
    @SerializedName("to_country_c")
    public Country toCountryC;
    @Expose
    @SerializedName("toCityAdd")
    public String toCityAdd;
    @Expose
    @SerializedName("toCityAddList")
    public ArrayList<Region> toCityAddList;
    @Expose
    @SerializedName("toRegion")
    public int toRegionId;
    @Expose
    @SerializedName("to_region_l")
    public Region toRegionL;
    @Expose
    @SerializedName("toZip")
    public String toZip;
    @Expose
    @SerializedName("fromPoint")
    public int fromPoint;
    @Expose
    @SerializedName("fromCityAdd")
    public String fromCityAdd;
    @Expose
    @SerializedName("fromCityAddList")
    public ArrayList<Region> fromCityAddList;
    @Expose
    @SerializedName("fromRegion")
    public int fromRegionId;
    @Expose
    @SerializedName("from_region_l")
    public Region fromRegionL;
    @Expose
    @SerializedName("fromCountry")
    public int fromCountryId;
    @Expose
    @SerializedName("from_country_c")
    public Country fromCountryC;
    @Expose
    @SerializedName("fromZip")
    public String fromZip;
    @Expose
    @SerializedName("toCountry")
    public int toCountryId;
    @Expose
    @SerializedName("boxes_total_weight")
    public double boxesTotalWeight;
    @Expose
    @SerializedName("boxes_total_volume")
    public double boxesTotalVolume;
    @Expose
    @SerializedName("boxes_total_quantity")
    public int boxesTotalQuantity;
    @Expose
    @SerializedName("boxes")
    public ArrayList<Box> boxes;
    @Expose
    @SerializedName("carsTotal")
    public int carsTotal;
    @Expose
    @SerializedName("cars")
    public ArrayList<Car> cars;
    @Expose
    @SerializedName("trailersif")
    public int trailersif;
    @Expose
    @SerializedName("trailers_names")
    public String trailersNames;
    @Expose
    @SerializedName("files")
    public ArrayList<FileResponse> files;
    @Expose
    @SerializedName("needRemove")
    public boolean needRemove;
    @Expose
    @SerializedName("userAccount")
    public Account userAccount;
    /**
     * Read by getCreateDate, getCreateDataTime and createDataDiff, which all scale it through
     * TIME_UNIX.
     */
    @Expose
    @SerializedName("createdate")
    public long createDate;

    public boolean isUpdatePrice;

    /**
     * Gson uses this no-argument constructor before filling the fields, so the formatters and
     * lists exist even when the JSON omits those keys. Keys present in the JSON overwrite these
     * defaults.
     */
    public Offer() {
        // Chained assignment: both fields hold the same Calendar, so the load window starts with a
        // zero gap, which getLoadDate renders as the single from date.
        fromDate = tillDate = Calendar.getInstance();
        dateTimeFormat = DateUtils.getTimeFormatNotUts();
        dateTimeFormatNoUts = DateUtils.getTimeFormatNotUts();
        monthFormat = DateUtils.getMonthFormat();
        dateFormatMonthDayName = DateUtils.getMonthDayFormat();
        dateFormatWithoutMonthDayName = DateUtils.getWithoutMonthDayFormat();
        // These lists start empty rather than null; a JSON value for the key replaces them.
        fromCityAddList = new ArrayList<>();
        toCityAddList = new ArrayList<>();
        files = new ArrayList<>();
    }

    /**
     * Picks the load-date text from the gap in milliseconds between tillDate and fromDate, tested
     * in order. A gap of exactly TIME_DAY_MILLIS gives the from date alone, a shorter non-zero gap
     * gives the date with both times, and any other gap falls through to a month and day
     * comparison. Unlike the without-month variant it has no null check, so both calendars must be
     * set.
     */
    public String getLoadDate() {
        // Example: from 00:00 to 23:59 on the same day is a gap of 86,340,000 ms, so the window
        // counts as the whole day and only the date is shown.
        if (tillDate.getTime().getTime() - fromDate.getTime().getTime() == TIME_DAY_MILLIS) {
            return getFromMonthDateFormat();
        } else if (tillDate.getTime().getTime() - fromDate.getTime().getTime() < TIME_DAY_MILLIS
                && tillDate.getTime().getTime() - fromDate.getTime().getTime() != 0) {
            // Any other non-zero gap below TIME_DAY_MILLIS lands here, for example 08:00 to 17:00
            // (32,400,000 ms). A till time earlier than the from time also gives a negative gap
            // and lands here.
            return getFromMonthDateTimeFormatNoUts();
        } else {
            // Zero gaps and gaps above TIME_DAY_MILLIS reach this point. Same month and a
            // different day gives a range with the till part in monthFormat, and the same day
            // gives the from date alone. A different month formats the till part with the
            // month-and-day-name format.
            if (tillDate.get(Calendar.MONTH) == fromDate.get(Calendar.MONTH)) {
                if (tillDate.get(Calendar.DAY_OF_MONTH) != fromDate.get(Calendar.DAY_OF_MONTH)) {
                    return getFromMonthDayMultipleFormat();
                } else {
                    return getFromMonthDateFormat();
                }
            } else {
                return getFromMonthMultipleFormat();
            }
        }
    }

    /**
     * Makes the same decision as getLoadDate but uses the formats that leave out the month, and
     * returns an empty string when either load calendar is null.
     */
    public String getLoadWithoutMonthDate() {
        if (tillDate != null && fromDate != null) {
            if (tillDate.getTime().getTime() - fromDate.getTime().getTime() == TIME_DAY_MILLIS) {
                return getFromWithoutMonthDateFormat();
            } else if (tillDate.getTime().getTime() - fromDate.getTime().getTime() < TIME_DAY_MILLIS
                    && tillDate.getTime().getTime() - fromDate.getTime().getTime() != 0) {
                return getFromWithoutMonthDateTimeFormat();
            } else {
                if (tillDate.get(Calendar.MONTH) == fromDate.get(Calendar.MONTH)) {
                    if (tillDate.get(Calendar.DAY_OF_MONTH) != fromDate.get(Calendar.DAY_OF_MONTH)) {
                        return getFromWithoutMonthDayMultipleFormat();
                    } else {
                        return getFromWithoutMonthDateFormat();
                    }
                } else {
                    // Unlike getLoadDate, a change of month uses the same without-month range
                    // helper as a multi-day range within one month.
                    return getFromWithoutMonthDayMultipleFormat();
                }
            }
        }
        return "";
    }

    /**
     * Applies the three-step decision of getLoadDate to fromDateTo and tillDateTo. Each branch
     * repeats the null checks, so a missing calendar skips every branch and yields an empty
     * string.
     */
    public String getUnloadDate() {
        if (tillDateTo != null && fromDateTo != null && tillDateTo.getTime().getTime() - fromDateTo.getTime().getTime() == TIME_DAY_MILLIS) {
            return getToMonthDateFormat();
        } else if (tillDateTo != null && fromDateTo != null && tillDateTo.getTime().getTime() - fromDateTo.getTime().getTime() < TIME_DAY_MILLIS
                && tillDateTo.getTime().getTime() - fromDateTo.getTime().getTime() != 0) {
            return getToMonthDateTimeFormat();
        } else if (tillDateTo != null && fromDateTo != null && tillDateTo.get(Calendar.MONTH) == fromDateTo.get(Calendar.MONTH)) {
            // Same month: a multi-day range shows the till part in monthFormat, while a single day
            // shows only the from date.
            if (tillDateTo.get(Calendar.DAY_OF_MONTH) != fromDateTo.get(Calendar.DAY_OF_MONTH)) {
                return getToMonthMultipleFormat();
            } else {
                return getToMonthDateFormat();
            }

        } else if (tillDateTo != null && fromDateTo != null) {
            // Different months: the till part gets the month-and-day-name format.
            return getToMonthDayMultipleFormat();
        }
        return "";
    }

    /**
     * Unload counterpart of getLoadWithoutMonthDate. It uses the without-month helpers, except for
     * a change of month, which falls back to the month-and-day-name range from
     * getToMonthDayMultipleFormat.
     */
    public String getUnloadWithoutMonthDate() {
        if (tillDateTo != null && fromDateTo != null && tillDateTo.getTime().getTime() - fromDateTo.getTime().getTime() == TIME_DAY_MILLIS) {
            return getToWithoutMonthDateFormat();
        } else if (tillDateTo != null && fromDateTo != null && tillDateTo.getTime().getTime() - fromDateTo.getTime().getTime() < TIME_DAY_MILLIS
                && tillDateTo.getTime().getTime() - fromDateTo.getTime().getTime() != 0) {
            return getToWithoutMonthDateTimeFormat();
        } else if (tillDateTo != null && fromDateTo != null && tillDateTo.get(Calendar.MONTH) == fromDateTo.get(Calendar.MONTH)) {
            if (tillDateTo.get(Calendar.DAY_OF_MONTH) != fromDateTo.get(Calendar.DAY_OF_MONTH)) {
                return getToWithoutMonthMultipleFormat();
            } else {
                return getToWithoutMonthDateFormat();
            }

        } else if (tillDateTo != null && fromDateTo != null) {
            return getToMonthDayMultipleFormat();
        }
        return "";
    }

    /**
     * Range within one month: the from date with its month and day name, a dash, then the till
     * date in monthFormat.
     */
    private String getFromMonthDayMultipleFormat() {
        return Html.fromHtml(String.format(MULTIPLE_PATTERN, getFromMonthDateFormat(),
                monthFormat.format(tillDate.getTime().getTime()))).toString();
    }

    /**
     * Both ends use the without-month format. The till end goes through WordUtils.capitalize,
     * which uppercases the first letter of every whitespace-separated word, while the from end
     * goes through StringsUtil.capitalize.
     */
    private String getFromWithoutMonthDayMultipleFormat() {
        return Html.fromHtml(String.format(MULTIPLE_PATTERN, getFromWithoutMonthDateFormat(),
                WordUtils.capitalize(dateFormatWithoutMonthDayName.format(tillDate.getTime().getTime())))).toString();
    }

    /**
     * Range across months: both ends use the month-and-day-name format, each capitalised by
     * StringsUtil.
     */
    private String getFromMonthMultipleFormat() {
        return Html.fromHtml(String.format(MULTIPLE_PATTERN, getFromMonthDateFormat(),
                StringsUtil.capitalize(dateFormatMonthDayName.format(tillDate.getTime().getTime())))).toString();
    }

    private String getFromWithoutMonthDateFormat() {
        return StringsUtil.capitalize(dateFormatWithoutMonthDayName.format(fromDate.getTime().getTime()));
    }

    /**
     * Single from date, reused as the first part of the from-side ranges that keep the month.
     */
    private String getFromMonthDateFormat() {
        return StringsUtil.capitalize(dateFormatMonthDayName.format(fromDate.getTime().getTime()));
    }

    private String getFromMonthDateTimeFormat() {
        return Html.fromHtml(String.format(DATE_TIME_PATTERN, getFromMonthDateFormat(),
                dateTimeFormat.format(fromDate.getTime().getTime()),
                dateTimeFormat.format(tillDate.getTime().getTime()))).toString();
    }

    /**
     * Used by getLoadDate for a window shorter than a day: the date, then the from and till times,
     * as "date, from-till".
     */
    private String getFromMonthDateTimeFormatNoUts() {
        return Html.fromHtml(String.format(DATE_TIME_PATTERN, getFromMonthDateFormat(),
                dateTimeFormatNoUts.format(fromDate.getTime().getTime()),
                dateTimeFormatNoUts.format(tillDate.getTime().getTime()))).toString();
    }

    /**
     * Without-month version of the date-and-times text, used by getLoadWithoutMonthDate.
     */
    private String getFromWithoutMonthDateTimeFormat() {
        return Html.fromHtml(String.format(DATE_TIME_PATTERN, getFromWithoutMonthDateFormat(),
                dateTimeFormat.format(fromDate.getTime().getTime()),
                dateTimeFormat.format(tillDate.getTime().getTime()))).toString();
    }

    /**
     * Unload range across months, with both ends in the month-and-day-name format;
     * getUnloadWithoutMonthDate also uses it for a change of month.
     */
    private String getToMonthDayMultipleFormat() {
        return Html.fromHtml(String.format(MULTIPLE_PATTERN, getToMonthDateFormat(),
                StringsUtil.capitalize(dateFormatMonthDayName.format(tillDateTo.getTime().getTime())))).toString();
    }

    /**
     * Unload range within one month, with the till end in monthFormat.
     */
    private String getToMonthMultipleFormat() {
        return Html.fromHtml(String.format(MULTIPLE_PATTERN, getToMonthDateFormat(),
                monthFormat.format(tillDateTo.getTime().getTime()))).toString();
    }

    private String getToWithoutMonthMultipleFormat() {
        return Html.fromHtml(String.format(MULTIPLE_PATTERN, getToWithoutMonthDateFormat(),
                StringsUtil.capitalize(dateFormatWithoutMonthDayName.format(tillDateTo.getTime().getTime())))).toString();
    }

    /**
     * Single unload date, also the first part of each unload range that keeps the month.
     */
    private String getToMonthDateFormat() {
        return StringsUtil.capitalize(dateFormatMonthDayName.format(fromDateTo.getTime().getTime()));
    }

    private String getToWithoutMonthDateFormat() {
        return StringsUtil.capitalize(dateFormatWithoutMonthDayName.format(fromDateTo.getTime().getTime()));
    }

    /**
     * Unload date followed by both times, for a window shorter than TIME_DAY_MILLIS.
     */
    private String getToMonthDateTimeFormat() {
        return Html.fromHtml(String.format(DATE_TIME_PATTERN, getToMonthDateFormat(),
                dateTimeFormat.format(fromDateTo.getTime().getTime()),
                dateTimeFormat.format(tillDateTo.getTime().getTime()))).toString();
    }

    private String getToWithoutMonthDateTimeFormat() {
        return Html.fromHtml(String.format(DATE_TIME_PATTERN, getToWithoutMonthDateFormat(),
                dateTimeFormat.format(fromDateTo.getTime().getTime()),
                dateTimeFormat.format(tillDateTo.getTime().getTime()))).toString();
    }

    /**
     * Joins weight, volume, load metres and pallets into one line, skipping each value that is
     * zero. Example: weight 20, volume 0, volumeLdm 13.6 and 33 pallets of type 1 give the weight
     * text, the LDM text and "33 " plus the euro label, separated by ", ".
     */
    public String getOfferSizes(Context context) {
        // When the CARGARAPIDO build flag is set, the load-metre value is left out.
        if(BuildConfig.CARGARAPIDO) {
            return TextUtils.join(", ",
                    getOfferValues(
                            getWeightInfo(context),
                            getVolumeInfo(context),
                            getPaletteInfo(context)
                    ));
        }
        return TextUtils.join(", ",
                getOfferValues(
                        getWeightInfo(context),
                        getVolumeInfo(context),
                        getLdmInfo(context),
                        getPaletteInfo(context)
                ));

    }

    /**
     * Keeps the non-empty strings in argument order, so the later join never produces an empty
     * item between two separators.
     */
    private ArrayList<String> getOfferValues(String... values) {
        ArrayList<String> list = new ArrayList<>();

        for (String str: values) {
            if(!str.isEmpty()) {
                list.add(str);
            }
        }

        return list;
    }

    public String getDistance(Context context) {
        return StringsUtil.getFormatResourceText(context, R.string.value_km, String.valueOf(distance));
    }

    /**
     * Returns the volume through the value_m3 resource, or an empty string when volume is 0, which
     * getOfferValues then drops.
     */
    private String getVolumeInfo(Context context) {
        if (volume != 0) {
            return StringsUtil.getFormatResourceText(context, R.string.value_m3, String.valueOf(format(volume)));
        }
        return "";
    }

    /**
     * palettType codes outside 1 to 4 leave the label empty, so the result is the count followed
     * by a single space.
     */
    private String getPaletteInfo(Context context) {
        String palette = "";
        if (this.palett != 0) {
            if (palettType == 1) {
                palette = context.getString(R.string.offer_pallet_euro_shot);
            }
            if (palettType == 2) {
                palette = context.getString(R.string.offer_pallet_finnish_shot);
            }
            if (palettType == 3) {
                palette = context.getString(R.string.offer_pallet_industrial_shot);
            }
            if (palettType == 4) {
                palette = context.getString(R.string.offer_pallet_custom_shot);
            }
            // Example: palett 33 with palettType 1 gives "33 " plus the euro short label; a count
            // of 2.5 would print as "2.5".
            return format(this.palett) + " " + palette;
        }
        return "";
    }

    private String getLdmInfo(Context context) {
        if (volumeLdm != 0) {
            return StringsUtil.getFormatResourceText(context, R.string.value_ldm, String.valueOf(format(volumeLdm)));
        }
        return "";
    }

    private String getWeightInfo(Context context) {
        if (weight != 0) {
            return StringsUtil.getFormatResourceText(context, R.string.value_weight, String.valueOf(format(weight)));
        }
        return "";
    }

    /**
     * Returns an empty string only when both bounds are null. Otherwise the missing bound takes
     * its default, so min "-5" with a null max passes -5 and 20 to the value_temperature resource.
     */
    public String getTemperatureInfo(Context context) {
        if (minTemperature == null && maxTemperature == null) {
            return "";
        } else {
            return StringsUtil.getFormatResourceText(context, R.string.value_temperature,
                    minTemperature != null ? String.valueOf(minTemperature) : MIN_DEFAULT_TEMP,
                    maxTemperature != null ? String.valueOf(maxTemperature) : MAX_DEFAULT_TEMP);
        }
    }

    /**
     * Prints whole numbers without a decimal part and other values through Double.toString: 12.0
     * gives "12" and 12.5 gives "12.5".
     */
    private String format(double value) {
        return value == ((long) value)
                ? String.format("%d", (long) value)
                : String.format("%s", value);
    }

    /**
     * Lists loading options in a fixed order: top, side, back, full, partly, ADR, TIR,
     * declaration. Each unset option returns a SelectType with an empty title, which
     * getOfferValues drops before the join.
     */
    public String getLoadingTypes() {
        return TextUtils.join(", ",
                getOfferValues(
                        getLoadTop().getTitle(),
                        getLoadSide().getTitle(),
                        getLoadBack().getTitle(),
                        getLoadFull().getTitle(),
                        getLoadPartly().getTitle(),
                        getLoadAdr().getTitle(),
                        getLoadTir().getTitle(),
                        getLoadDeclaration().getTitle()
                ));
    }

    /**
     * Uses the same scheme for the lift and kran flags; when both are unset the result is an empty
     * string.
     */
    public String getEmbarkationTypes() {
        return TextUtils.join(", ",
                getOfferValues(
                        getLoadLift().getTitle(),
                        getLoadKran().getTitle()
                ));
    }

    /**
     * The placeholder SelectType(0, "") marks an unset option; callers here use only its empty
     * title.
     */
    private SelectType getLoadTop() {
        if (loadTop == 1) {
            return SelectType.getLoadingType(SelectType.LOADING_TOP);
        }
        return new SelectType(0, "");
    }

    private SelectType getLoadSide() {
        if (loadSide == 1) {
            return SelectType.getLoadingType(SelectType.LOADING_LATERAL);
        }
        return new SelectType(0, "");
    }

    private SelectType getLoadBack() {
        if (loadBack == 1) {
            return SelectType.getLoadingType(SelectType.LOADING_BACK);
        }
        return new SelectType(0, "");
    }

    private SelectType getLoadFull() {
        if (loadFull == 1) {
            return SelectType.getLoadingType(SelectType.LOADING_FULL);
        }
        return new SelectType(0, "");
    }

    private SelectType getLoadPartly() {
        if (loadPartly == 1) {
            return SelectType.getLoadingType(SelectType.LOADING_PARTLY);
        }
        return new SelectType(0, "");
    }

    private SelectType getLoadAdr() {
        if (adr != 0) {
            // Takes the ADR title from position LOADING_ADR_POSITION in SelectType.getLoadType()
            // and appends the value, so adr 3 gives the title followed by "(3)".
            String title = SelectType.getLoadType().get(SelectType.LOADING_ADR_POSITION).getTitle() + "(" + adr + ")";
            return new SelectType(adr, title);
        }
        return new SelectType(0, "");
    }

    private SelectType getLoadLift() {
        if (lift == 1) {
            return SelectType.getLoadingType(SelectType.LOADING_LIFT);
        }
        return new SelectType(0, "");
    }

    private SelectType getLoadKran() {
        if (kran == 1) {
            return SelectType.getLoadingType(SelectType.LOADING_MANIPULATOR);
        }
        return new SelectType(0, "");
    }

    private SelectType getLoadTir() {
        if (tir == 1) {
            return SelectType.getLoadingType(SelectType.LOADING_TIR);
        }
        return new SelectType(0, "");
    }

    private SelectType getLoadDeclaration() {
        if (declaration == 1) {
            return SelectType.getLoadingType(SelectType.LOADING_DECLARATION);
        }
        return new SelectType(0, "");
    }

    /**
     * Returns an empty string when price is 0 or when Currency.getById finds no currency for the
     * code.
     */
    public String getPrise() {
        if (price != 0 && Currency.getById(currency) != null) {
            // The pattern "#.##" keeps at most two decimals and drops trailing zeros: 1200 gives
            // "1200", and 99.999 rounds to "100".
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            // A currency code of 0 prints no currency text, which leaves the amount followed by a
            // space.
            return decimalFormat.format(price) + " " + (currency != 0 ? Currency.getById(currency).toString() : "");
        }
        return "";
    }

    /**
     * createDate holds seconds. Multiplying the long by TIME_UNIX gives milliseconds without int
     * overflow; for example, 1,500,000,000 s becomes 1,500,000,000,000 ms.
     */
    public String getCreateDataTime(Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(createDate * TIME_UNIX);
        return DateUtils.currentTimeToWords(context, calendar);
    }

    /**
     * Builds a Calendar at the creation moment in the default time zone; getCreateDataTime and
     * createDataDiff scale createDate in the same way.
     */
    public Calendar getCreateDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(createDate * TIME_UNIX);
        return calendar;
    }

    /**
     * Milliseconds elapsed since creation: an offer created 90 seconds ago gives about 90,000, and
     * a creation time in the future gives a negative value.
     */
    public long createDataDiff() {
        Calendar currentCalendar = Calendar.getInstance();
        return currentCalendar.getTimeInMillis() - this.getCreateDate().getTimeInMillis();
    }

    /**
     * Starts with the title of each cargo type whose index equals cargoType and, for car cargo,
     * adds a per-car breakdown. carTypes resolves each car's type code to a title, and ldmText or
     * ldText labels each car's state.
     */
    public String getCargoTypeName(String ldmText, String ldText, String carTypeText,
                                   ArrayList<SelectType> carTypes,
                                   ArrayList<SelectType> cargoTypes) {
        StringBuilder availabilityTypes = new StringBuilder();

        // Every matching entry is appended, so duplicate indexes in cargoTypes repeat the title;
        // with no match the text stays empty.
        for (SelectType selectType: cargoTypes) {
            if (selectType.getIndex() == cargoType) {
                availabilityTypes.append(selectType.getTitle());
            }
        }

        // The breakdown needs cargoType equal to CARS, a positive carsTotal and a non-empty cars
        // list; otherwise only the cargo type title is returned.
        if (cargoType == CARS && carsTotal > 0) {
            if (!cars.isEmpty()) {
                // Header of the breakdown: ": ", the total, carTypeText and a newline, placed
                // before the per-car entries.
                availabilityTypes.append(": ").append(carsTotal).append(" ").append(carTypeText).append("\n");
                for (Car car : cars) {
                    // Only the first type with a matching index is used, and a car whose type
                    // matches none adds nothing.
                    for (SelectType type : carTypes) {
                        if (type.getIndex() == car.type) {
                            availabilityTypes.append(car.quantity)
                                    .append(" \u0445 ").append(type.getTitle());

                            availabilityTypes.append(" (");
                            // State 1 takes ldmText and every other state takes ldText; non-empty
                            // notes follow after a comma. Example: quantity 2, state 1 and notes
                            // "new" give 2, the type title, then "(" with ldmText, ", new" and a
                            // closing "), ".
                            if (car.state == 1) {
                                availabilityTypes.append(ldmText);
                            } else {
                                availabilityTypes.append(ldText);
                            }
                            if (car.notes != null && !car.notes.isEmpty()) {
                                availabilityTypes.append(", ").append(car.notes);
                            }
                            availabilityTypes.append(")").append(", ");
                            break;
                        }
                    }
                }
                // drop the trailing separator, if any car was listed
                int lastSeparator = availabilityTypes.lastIndexOf(",");
                if (lastSeparator >= 0) {
                    availabilityTypes.replace(lastSeparator, availabilityTypes.length(), "");
                }
            }
        }
        return availabilityTypes.toString();
    }

    public String getFromRadius(Context context) {
        return fromRadius != 0 ? StringsUtil.getFormatResourceText(context, R.string.value_radius, String.valueOf(fromRadius)) : "";
    }

    public String getToRadius(Context context) {
        return toRadius != 0 ? StringsUtil.getFormatResourceText(context, R.string.value_radius, String.valueOf(toRadius)) : "";
    }

    /**
     * Offer status codes 0 to 2. valueOf(int) overloads the built-in valueOf(String), looks the
     * code up in the static map, and returns null for any other number.
     */
    public enum Status {
        ACTIVE(0),
        ARHIVE(1),
        COMPANY(2);
        /**
         * Filled by the static block once the constants exist. Keys are the int codes boxed to
         * Integer, and lookups with an int are boxed the same way.
         */
        private static Map map = new HashMap();

        static {
            for (Status enumVal : values()) {
                map.put(enumVal.value, enumVal);
            }
        }

        private final int value;

        Status(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }

        public static Status valueOf(int status) {
            return (Status) map.get(status);
        }
    }

    public enum Template {

        @Expose
        @SerializedName("search")
        SEARCH("search"),
        @Expose
        @SerializedName("filter")
        FILTER("filter"),
        @Expose
        @SerializedName("filters")
        FILTERS("filters"),
        @Expose
        @SerializedName("pattern")
        PATTERN("pattern");

        private final String value;

        Template(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Case-insensitive lookup: "Filters" gives FILTERS, and null or an unknown text gives
         * null.
         */
        public static Template fromString(String text) {
            if (text != null) {
                for (Template template : Template.values()) {
                    if (text.equalsIgnoreCase(template.value)) {
                        return template;
                    }
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return this.getValue();
        }
    }

    /**
     * Has the same shape as Template; the mClients field holds one of its values, and fromString
     * returns null for null or unknown text.
     */
    public enum Data {

        @Expose
        @SerializedName("nooffer")
        NOOFFER("nooffer"),
        @Expose
        @SerializedName("simple")
        SIMPLE("simple"),
        @Expose
        @SerializedName("nopaid")
        NOPAID("nopaid");

        private final String value;

        Data(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static Data fromString(String text) {
            if (text != null) {
                for (Data data : Data.values()) {
                    if (text.equalsIgnoreCase(data.value)) {
                        return data;
                    }
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return this.getValue();
        }
    }

    /**
     * Maps int codes to constants through a static map, like Status; valueOf(int) returns null for
     * unknown codes.
     */
    public enum Action {
        ADD(0), SEARCH(1);

        private static Map map = new HashMap();

        static {
            for (Action enumVal : Action.values()) {
                map.put(enumVal.value, enumVal);
            }
        }

        private int value;

        Action(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static Action valueOf(int action) {
            return (Action) map.get(action);
        }
    }

    /**
     * FROM is 0 and TO is 1; valueOf(int) returns null for any other code.
     */
    public enum Destination {

        FROM(0),
        TO(1);

        private static Map map = new HashMap();

        static {
            for (Destination destination : Destination.values()) {
                map.put(destination.value, destination);
            }
        }

        private int value;

        Destination(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static Destination valueOf(int destination) {
            return (Destination) map.get(destination);
        }
    }

    /**
     * Holds the text for each ordering, which getValue returns as "updated" or "from-asc".
     */
    public enum OrderByType {
        UPDATED("updated"), FROM_ASC("from-asc");

        private static Map map = new HashMap();

        private String value;

        OrderByType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

    }

    public enum Type {
        @Expose
        @SerializedName("0")
        CARGOS(0),
        @Expose
        @SerializedName("1")
        TRUCKS(1),
        @Expose
        @SerializedName("4")
        SEA(4),
        @Expose
        @SerializedName("5")
        AIR(5);

        private static Map map = new HashMap();

        static {
            for (Type enumVal : values()) {
                map.put(enumVal.value, enumVal);
            }
        }

        private int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static Type valueOf(int source) {
            return (Type) map.get(source);
        }
    }

    /**
     * Nested JSON object for the user's own bid: a price held as a long and a currency code.
     */
    public class MyBid {
        @Expose
        @SerializedName("price")
        public long price;
        @Expose
        @SerializedName("currency")
        public int currency;
    }

    /**
     * Total and unseen counters read from the matches object.
     */
    public class Matches {
        @Expose
        @SerializedName("total")
        public int total;
        @Expose
        @SerializedName("unseen")
        public int unseen;
    }

    /**
     * The same total and unseen pair, read from the bids object.
     */
    public class Bids {
        @Expose
        @SerializedName("total")
        public int total;
        @Expose
        @SerializedName("unseen")
        public int unseen;
    }

    /**
     * One entry of the cars list. getCargoTypeName matches type against car type indexes, prints
     * quantity, and reads state and notes.
     */
    public class Car {
        @Expose
        @SerializedName("id")
        public int id;
        @Expose
        @SerializedName("type")
        public int type;
        @Expose
        @SerializedName("quantity")
        public int quantity;
        @Expose
        @SerializedName("state")
        public int state;
        @Expose
        @SerializedName("notes")
        public String notes;
    }
    public final static String SPECIAL = "C";

    public static String CARS_TYPE = "6";

    /**
     * Cargo type code that turns on the per-car breakdown in getCargoTypeName.
     */
    public static final int CARS = 30;
    /**
     * 86,340,000 ms is 23 h 59 min, one minute short of a full day; the date getters treat a gap
     * of exactly this length as a whole-day window.
     */
    public static final int TIME_DAY_MILLIS = 86340000;

    public static final int TIME_MINUTE_MILLIS = 60 * 1000;
    /**
     * Fifteen minutes, which is 900,000 ms.
     */
    public static final int TIME_DELAY_MILLIS = 15 * TIME_MINUTE_MILLIS;
    /**
     * Milliseconds per second, the scale applied to createDate.
     */
    public static final long TIME_UNIX = 1000;


}
