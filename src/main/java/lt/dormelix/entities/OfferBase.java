/*
 * Holds the editable state of a cargo or truck offer or search filter: numeric min/max ranges,
 * load and unload dates, from/to regions, loading and document flags, trailer types and cargo
 * boxes. The setters turn UI selections (SelectType, Region and Box lists, Calendar values) into
 * byte flags and comma-joined strings. The three getOffer overloads fill the same fields from
 * server data. The getters turn ranges and dates into plain display text. resetDefaultOptions sets
 * the ranges and is called both by the constructor and by setOptionsByTypes. The date display
 * methods need fromDate and tillDate to be set first, through setFromDate/setTillDate or getOffer.
 */
package lt.dormelix.entities;

import android.text.Html;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import lt.dormelix.BuildConfig;
import lt.dormelix.CargoApplication;
import lt.dormelix.api.data.FilterResponse;
import lt.dormelix.api.data.OfferAddTemplate;
import lt.dormelix.api.data.OfferSearch;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.StringsUtil;

import org.apache.commons.lang3.text.WordUtils;

public class OfferBase {
    /**
     * 86399000 ms is 23 h 59 min 59 s, so a range from 00:00:00 to 23:59:59 on one day differs by
     * exactly this value and counts as a single day in the show*Date methods.
     */
    public static final int TIME_DAY_MILLIS = 86399000;

    /**
     * Byte values written into the flag fields such as loadSide, lift and tir; adr and declaration
     * are ints and take the same 1/0 values by widening.
     */
    public byte TRUE = 1;
    public byte FALSE = 0;

    public float MAX_WEIGHT_CARGARAPIDO = 35F;

    /**
     * Despite their upper-case names, these limits are mutable per-instance fields;
     * resetDefaultOptions, resetVolumeMax and resetWeightMax overwrite several of them, so two
     * instances can hold different limits.
     */
    public float MIN_WEIGHT = 0;
    public float MAX_WEIGHT = 61;
    public int MIN_TEMP = -25;
    public int MAX_TEMP = 21;
    public int MIN_VOLUME = 0;
    public int MAX_VOLUME = 125;
    public float MIN_LDM = 0;
    public float MAX_LDM = 16;
    public int MIN_PALLETS = 0;
    public int MAX_PALLETS = 39;
    public float MAX_DEFAULT_LDM = 15F;
    public int MAX_DEFAULT_VOLUME = 120;
    public int MAX_DEFAULT_PALETTE = 38;
    public float MAX_DEFAULT_WEIGHT = 61;
    public int MIN_DEFAULT_TEMP = -20;
    public int MAX_DEFAULT_TEMP = 20;
    public float DEFAULT_TRANSPORT_VALUE = 0F;
    public int MIN_AUTO_COUNT = 0;
    public int MAX_AUTO_COUNT = 12;
    /**
     * Unlike the MIN_DEFAULT_TEMP/MAX_DEFAULT_TEMP pair above, these two are final, so they keep
     * -20 and 20 even after the mutable pair changes.
     */
    public final int MIN_DEFAULT_TEMP_CONST = -20;
    public final int MAX_DEFAULT_TEMP_CONST = 20;

    public int page;

    public long price;
    public int currency;
    public long id;
    public long filterId;
    public long filter;
    public int filterSave;
    public String trailers; //priekabos
    public String fromId;
    public String toId;
    public String fromCountry;
    public String fromRadius;
    public String fromZip;
    public String fromDateSearch;
    public String toDateSearch;

    public int palettType;
    public Calendar fromDate;
    public Calendar tillDate;
    public Calendar fromDateTo;
    public Calendar tillDateTo;
    /**
     * Flags that mark whether a volume, weight, pallet or LDM value is present;
     * getOffer(OfferAddTemplate) sets volume and weight to TRUE only for non-zero values, and
     * getOffer(OfferSearch, ...) copies all four.
     */
    public byte volume;
    public byte weight;
    public byte palett;
    public byte volumeLdm;
    public String toCountry;
    public String toRadius;
    public String toZip;
    /**
     * Loading-side flags; setLoadingTypes clears all five and then sets the selected ones to TRUE.
     */
    public byte loadSide;
    public byte loadTop;
    public byte loadBack;
    public byte loadFull;
    public byte loadPartly;

    /**
     * 1 or 0, written by setTrailersTypesConsider or copied from a search.
     */
    public int trailersif;

    //------- adition fields for add offer---------
    public int paymentType;
    public boolean cType;
    //---------------------------------------------

    //------- adition fields from search---------
    public boolean searchFilterSeen;
    /**
     * These flags and searchFilterSeen above are cleared and set together by setSearchFilters, or
     * copied from a search's 1/0 fields in getOffer(OfferSearch, ...).
     */
    public boolean searchFilterToday;
    public boolean searchFilterBlocked;
    public boolean searchFilterImported;

    public String comment;
    public byte lift;
    public int adr;
    public byte kran;
    public int declaration;
    public int boxType;
    public String cityFromAdd;
    public String cityToAdd;
    public byte tir;

    public int cargotype;
    public String paymentDays;
    public String paymentSumma;
    public int payment;
    public int account;

    public String filterName;
    public boolean sms;
    public boolean email;
    public boolean specialPlacement;

    /**
     * Current range values that the getters format; resetDefaultOptions restores the defaults, and
     * setOptionsByTypes, setOptionsTemperature and the getOffer overloads narrow or replace them.
     */
    public int temperatureMax;
    public int temperatureMin;
    public float weightMax;
    public float weightMin;
    public int volumeMax;
    public int volumeMin;
    public int palettMin;
    public int palettMax;
    /**
     * Works as a switch: getTemperature prints the temperatureMin/temperatureMax range only when
     * this equals 1, otherwise it returns "".
     */
    public int temperature;
    public int autoCount;
    public float volumeLdmMin;
    public float volumeLdmMax;
    public ArrayList<Car> cars;

    /**
     * Trailer type numbers parsed from server strings; each getOffer overload that fills it clears
     * it first, so it never mixes data from two offers.
     */
    public ArrayList<Integer> trailersArray;
    public ArrayList<SelectType> searchFilters;

    public ArrayList<SelectType> loadingTypes;

    public int box; //pakuotes tipas
    public String boxId;
    public String boxQuan;
    public String boxWeight;
    public String boxWidth;
    public String boxLength;
    public String boxHeight;
    public String scale;
    public String unit;

    /**
     * Holds the list last received from an offer template; setBoxes reads its argument and does
     * not assign this field.
     */
    public ArrayList<Box> boxes;
    public String template; // sablonas

    /**
     * Running totals that only getOffer(OfferAddTemplate) adds to; they start at zero on a new
     * object.
     */
    public double boxesTotalVolume;
    public double boxesTotalWeight;
    public int boxesTotalQuantity;

    /**
     * Region lists replaced by the getOffer overloads only when the server sends a non-empty list;
     * otherwise the lists created in the constructor stay.
     */
    public ArrayList<Region> fromRegionL;
    public ArrayList<Region> toRegionL;

    public Offer.Type type;

    /**
     * Sets the ranges to their defaults, then sets the id and string fields to 0 or "" so later
     * concatenation and isEmpty checks work. fromZip, toCountry, toRadius and toZip are not set
     * here and stay null until a region setter or getOffer runs.
     */
    public OfferBase() {
        resetDefaultOptions();

        page = 0;

        id = 0;
        filterId = 0;
        filter = 0;
        trailers = "";
        fromId = "";
        toId = "";
        fromCountry = "";
        fromRadius = "";

        fromDateSearch = "";
        toDateSearch = "";
        comment = "";

        cityFromAdd = "";
        cityToAdd = "";

        filterName = "";
        trailersArray = new ArrayList<>();

        boxId = "";
        boxQuan = "";
        boxWeight = "";
        boxWidth = "";
        boxLength = "";
        boxHeight = "";
        scale = "";
        unit = "";

        boxes = new ArrayList<>();

        fromRegionL = new ArrayList<>();
        toRegionL = new ArrayList<>();
    }

    /**
     * Java runs these field initializers before the constructor body, even though they are written
     * after it, so the formatters already exist when the constructor runs. The month and month-day
     * formatters work in UTC, which matches the UTC time zone that the date setters put on every
     * Calendar.
     */
    protected final SimpleDateFormat dateTimeFormat = DateUtils.getTimeFormat();
    protected final SimpleDateFormat monthFormat = DateUtils.getMonthFormatUTC();
    protected final SimpleDateFormat dateFormatMonthDayName = DateUtils.getMonthDayFormatUTC();
    /**
     * Every pattern wraps its values in bold tags, and the getters pass the result through
     * Html.fromHtml(...).toString(), which removes the tags. The callers therefore get plain text
     * such as "0 - 120".
     */
    protected final String MULTIPLE_PATTERN = "<b>%s - %s</b>";
    protected final String MULTIPLE_TEMPERATURE_PATTERN = "<b>%s ... %s</b>";

    protected final String FLOAT_MULTIPLE_PATTERN = "<b>%.2f - %.2f</b>";
    protected final String FLOAT_MULTIPLE_PATTERN_DECIMAL = "<b>%.1f - %.1f</b>";

    protected final String SINGLE_PATTERN = "<b>%s</b>";
    protected final String FLOAT_SINGLE_PATTERN = "<b>%s</b>";
    protected final String FLOAT_SINGLE_PATTERN_DECIMAL = "<b>%.1f</b>";

    /**
     * Fills in the date, then the start time and the end time, and produces "date, start - end"
     * after the tags are removed.
     */
    private final String DATE_TIME_PATTERN = "<b>%s, %s - %s</b>";


    /**
     * Changes the time zone of the caller's Calendar to UTC in place and stores that same object,
     * so the caller sees the change. A null argument clears both the Calendar and the search
     * string.
     */
    public void setFromDate(Calendar date) {
        if (date != null) {
            date.setTimeZone(TimeZone.getTimeZone("UTC"));
            this.fromDate = date;
            fromDateSearch = DateUtils.getEuropeDateFormat().format(date.getTime());
        } else {
            this.fromDate = null;
            fromDateSearch = "";
        }
    }

    /**
     * Builds the search string as yyyy-MM-dd in UTC; for example, a Calendar at 2 March gives
     * "2024-03-02"-style text. This format can differ from the one setFromDate uses through
     * DateUtils.getEuropeDateFormat, and null clears both the Calendar and the search string.
     */
    public void setTillDate(Calendar date) {
        SimpleDateFormat srcDf = new SimpleDateFormat("yyyy-MM-dd", CargoApplication.getLocale());
        // format date in UTC

        srcDf.setTimeZone(TimeZone.getTimeZone("UTC"));

        if (date != null) {
            date.setTimeZone(TimeZone.getTimeZone("UTC"));
            this.tillDate = date;
            toDateSearch = srcDf.format(date.getTime());

        } else {
            this.tillDate = null;
            toDateSearch = "";
        }
    }

    /**
     * Stores the boolean as 1 or 0 for the trailersif field.
     */
    public void setTrailersTypesConsider(boolean isConsider) {
        this.trailersif = isConsider ? 1 : 0;
    }

    /**
     * Joins the selected indexes with commas and no spaces; indexes 3 and 5 give "3,5". A null or
     * empty list leaves "".
     */
    public void setTrailersTypes(ArrayList<SelectType> trailers) {
        this.trailers = "";

        if (trailers!= null && !trailers.isEmpty()) {
            for (int i = 0; i < trailers.size(); i ++) {
                if (i == 0) {
                    this.trailers += String.valueOf(trailers.get(i).getIndex());
                } else {
                    this.trailers += String.valueOf("," + trailers.get(i).getIndex());
                }
            }
        }
    }

    /**
     * Stores only the index of the selection, and a null argument throws a NullPointerException.
     */
    public void setPaymentTypes(SelectType paymentTypes) {
        this.paymentType = paymentTypes.getIndex();
    }

    public void setAccount(SelectType account) {
        this.account = account.getIndex();
    }

    /**
     * Resets every flag to FALSE and then sets the selected ones, so a list without an entry turns
     * that flag off. Indexes 4, 5 and 8, and any index not listed, change nothing.
     */
    public void setLoadingTypes(ArrayList<SelectType> loadingTypes) {
        loadSide = FALSE;
        loadTop = FALSE;
        loadBack = FALSE;
        loadFull = FALSE;
        loadPartly = FALSE;
        adr = FALSE;
        lift = FALSE;
        kran = FALSE;
        tir = FALSE;
        declaration = FALSE;

        if (loadingTypes!= null && !loadingTypes.isEmpty()) {
            for (SelectType types : loadingTypes) {
                // Entries are checked by title before index, so an entry titled "ADR" or "IMO"
                // never sets a loading-side flag. Its own index goes into adr, and if both appear,
                // the later one in the list wins.
                if (types.getTitle().equals("ADR")) {
                    adr = types.getIndex();
                } else if (types.getTitle().equals("IMO")) {
                    adr = types.getIndex();
                } else if (types.getIndex() == 1) {
                    loadSide = TRUE;
                } else if (types.getIndex() == 2) {
                    loadTop = TRUE;
                } else if (types.getIndex() == 3) {
                    loadBack = TRUE;
                } else if (types.getIndex() == 6) {
                    loadFull = TRUE;
                } else if (types.getIndex() == 7) {
                    loadPartly = TRUE;
                } else if (types.getIndex() == 9) {
                    lift = TRUE;
                } else if (types.getIndex() == 10) {
                    kran = TRUE;
                } else if (types.getIndex() == 11) {
                    tir = TRUE;
                } else if (types.getIndex() == 12) {
                    declaration = TRUE;
                }
            }
        }
    }

    /**
     * Index 1 turns on email and index 2 turns on sms; both start false, so an empty or null list
     * turns both off.
     */
    public void setSuitableOffers(ArrayList<SelectType> offersSelected) {
        email = false;
        sms = false;

        if (offersSelected!= null && !offersSelected.isEmpty()) {
            for (SelectType type : offersSelected) {
                if (type.getIndex() == 1) {
                    email = true;
                }
                if (type.getIndex() == 2) {
                    sms = true;
                }
            }
        }
    }

    public void setSuitableOffer(String stringData) {
    }

    /**
     * Maps indexes 1 to 4 onto the today, seen, blocked and imported flags after clearing all
     * four; other indexes are ignored.
     */
    public void setSearchFilters(ArrayList<SelectType> searchFiltersSelected) {
        searchFilterToday = false;
        searchFilterBlocked = false;
        searchFilterImported = false;
        searchFilterSeen= false;

        if (searchFiltersSelected!= null && !searchFiltersSelected.isEmpty()) {

            for (SelectType type : searchFiltersSelected) {
                if (type.getIndex() == 1) {
                    searchFilterToday = true;
                } else if (type.getIndex() == 2) {
                    searchFilterSeen = true;
                } else if (type.getIndex() == 3) {
                    searchFilterBlocked = true;
                } else if (type.getIndex() == 4) {
                    searchFilterImported = true;
                }
            }
        }
    }

    /**
     * Writes each box property as a comma-joined list, one entry per box in list order. Two boxes
     * give boxWeight "w1,w2", boxId "0,0", scale "1,1" and unit "0,0". The id, scale and unit
     * entries are constant for every box, and a null or empty list leaves all eight strings empty.
     */
    public void setBoxes(ArrayList<Box> boxes) {

        boxId = "";
        boxWeight = "";
        boxWidth = "";
        boxLength = "";
        boxHeight = "";
        boxQuan = "";
        scale = "";
        unit = "";

        if (boxes!= null && !boxes.isEmpty()) {
            for (int i= 0; i < boxes.size(); i ++) {
                if (i == 0) {
                    boxId += String.valueOf(0);
                    boxWeight += String.valueOf(boxes.get(i).getWeight());
                    boxWidth += String.valueOf(boxes.get(i).getWidth());
                    boxLength += String.valueOf(boxes.get(i).getLength());
                    boxHeight += String.valueOf(boxes.get(i).getHeight());
                    boxQuan += String.valueOf(boxes.get(i).getQuantity());

                    scale += String.valueOf(1);
                    unit += String.valueOf(0);
                } else {
                    boxId += String.valueOf("," + 0);
                    boxWeight += String.valueOf("," + boxes.get(i).getWeight());
                    boxWidth += String.valueOf("," + boxes.get(i).getWidth());
                    boxLength += String.valueOf("," + boxes.get(i).getLength());
                    boxHeight += String.valueOf("," + boxes.get(i).getHeight());
                    boxQuan += String.valueOf("," + boxes.get(i).getQuantity());

                    scale += String.valueOf("," + 1);
                    unit += String.valueOf("," + 0);
                }
            }
        }
    }

    /**
     * Builds four strings with one entry per region, separated by ", ". For two regions with ids 5
     * and 7, fromId is "5, 7". fromCountry holds entries of the form country-flag, where the flag
     * is 1 when inCountry is true and 0 otherwise.
     */
    public void setFromRegionsData(ArrayList<Region> regions) {

        fromId = "";
        fromCountry = "";
        fromRadius = "";
        fromZip = "";

        if (regions!= null && !regions.isEmpty()) {

            for (int i= 0; i< regions.size(); i++) {
                if (i == 0) {
                    fromId += String.valueOf(regions.get(i).id);
                    // The dash and flag are added after String.valueOf, so each entry reads like
                    // "X-1".
                    fromCountry += String.valueOf(regions.get(i).country) + '-' + String.valueOf(regions.get(i).inCountry? 1 : 0);
                    fromRadius += String.valueOf(regions.get(i).radius);
                    fromZip += "";
                } else {
                    fromId += String.valueOf(", " +regions.get(i).id);
                    fromCountry += String.valueOf(", " +regions.get(i).country) + '-' + String.valueOf(regions.get(i).inCountry? 1 : 0);
                    fromRadius += ", " + regions.get(i).radius;
                    // fromZip gets only separators and no values, so three regions give ", , ".
                    // Its entry count still lines up with the other strings.
                    fromZip += String.valueOf(", ");
                }
            }
        }
    }

    /**
     * Builds the same separated strings as setFromRegionsData, but for the unload side.
     */
    public void setToRegionsData(ArrayList<Region> regions) {
        toId = "";
        toCountry = "";
        toRadius = "";
        toZip = "";

        if (regions!= null && !regions.isEmpty()) {

            for (int i= 0; i < regions.size(); i++) {
                if (i == 0) {
                    toId += String.valueOf(regions.get(i).id);
                    toCountry += String.valueOf(regions.get(i).country) + '-' + String.valueOf(regions.get(i).inCountry? 1 : 0);
                    toRadius += String.valueOf(regions.get(i).radius);
                    toZip += "";
                } else {
                    toId += String.valueOf(", " +regions.get(i).id);
                    toCountry += String.valueOf(", " +regions.get(i).country) + '-' + String.valueOf(regions.get(i).inCountry? 1 : 0);
                    toRadius += ", " + regions.get(i).radius;
                    toZip += String.valueOf(", ");
                }
            }
        } else if (regions != null) {
            // For a non-null empty list, adds a new Region to the caller's list after the strings
            // have been cleared. The strings stay empty for this call, but the caller's list is no
            // longer empty afterwards.
            regions.add(new Region());
        }
    }

    /**
     * Puts every range back to its default: the minimums go to 0 and the maximums go to LDM 15,
     * volume 120, pallets 38 and weight 61. The temperature range goes to -20..20 and the
     * temperature switch goes off. The mutable MAX_DEFAULT_* values are restored too, which undoes
     * resetVolumeMax and resetWeightMax.
     */
    public void resetDefaultOptions() {
        MIN_VOLUME = 0;
        volumeMin = 0;

        MIN_LDM = 0;
        volumeLdmMin = 0;

        MIN_PALLETS = 0;
        palettMin = 0;

        MIN_WEIGHT = 0;
        weightMin = 0;

        MAX_DEFAULT_LDM = 15;
        volumeLdmMax = 15;

        MAX_DEFAULT_VOLUME = 120;
        volumeMax = 120;

        MAX_DEFAULT_PALETTE = 38;
        palettMax = 38;

        MAX_DEFAULT_WEIGHT = 61;
        weightMax = 61;

        MIN_DEFAULT_TEMP = -20;
        temperatureMin = -20;

        MAX_DEFAULT_TEMP = 20;
        temperatureMax = 20;
        temperature = 0;

        // The build flag picks the default pallet type: 2 for that build and 1 otherwise.
        if(BuildConfig.CARGARAPIDO) {
            palettType = 2;
        } else {
            palettType = 1;
        }
    }

    /**
     * Starts from the defaults and lets each selected type with a non-zero value replace the
     * matching maximum. Because getTypesValue returns the new value itself, the type that comes
     * last in the list sets the maximum. The list must be non-null, and it is returned unchanged.
     */
    public ArrayList<SelectType> setOptionsByTypes(ArrayList<SelectType> typesSelected) {
        resetDefaultOptions();

         for(SelectType type : typesSelected) {
             if (type.getValues().volume != 0) {
                 volumeMax = 0;
                 volumeMax = (int)getTypesValue(type.getValues().volume, volumeMax, true);
             }

             if (type.getValues().volumeldm != 0) {
                 volumeLdmMax = getTypesValue(type.getValues().volumeldm, volumeLdmMax, true);
             }

             if (type.getValues().palett != 0) {
                 palettMax = (int)getTypesValue(type.getValues().palett, palettMax, true);
             }

             if (type.getValues().weight != 0) {
                 weightMax = getTypesValue(type.getValues().weight, weightMax, true);
             }

             // Overwritten on every pass, including with 0, so the last type in the list decides
             // whether the temperature range is shown.
             temperature = type.getValues().temperature;
         }

         return typesSelected;
    }

    /**
     * If both tempmin and tempmax are 0, the selection counts as having no range, and the current
     * default pair (normally -20 and 20) is used; otherwise both bounds are copied. The
     * temperature switch is always copied.
     */
    public void setOptionsTemperature(SelectType temperature) {
        if (temperature.getValues().tempmin == 0 && temperature.getValues().tempmax == 0) {

            this.temperatureMin = MIN_DEFAULT_TEMP;
            this.temperatureMax = MAX_DEFAULT_TEMP;

        } else {
            this.temperatureMin = temperature.getValues().tempmin;
            this.temperatureMax = temperature.getValues().tempmax;
        }
        this.temperature = temperature.getValues().temperature;
    }

    /**
     * Float.MIN_VALUE is the smallest positive float, not the most negative one. With mathMax
     * true, any positive factor is returned as it is; for example factor 90 and max 120 give 90. A
     * factor of zero or below leaves the marker unchanged, so max is returned instead.
     */
    private float getTypesValue(float factor, float max, boolean mathMax) {
        float localMaxVal = Float.MIN_VALUE;
        if (mathMax && factor > localMaxVal) {
            localMaxVal = factor;
        } else if (!mathMax && factor < localMaxVal) {
            localMaxVal = factor;
        }
        return localMaxVal != Float.MIN_VALUE ? localMaxVal : max;
    }

    /**
     * A range gives "min - max", for example "0 - 120"; otherwise only the maximum is shown.
     */
    public String getVolume(boolean isRange) {
        String amount;
        if (isRange) {
            amount = String.format(MULTIPLE_PATTERN, String.valueOf(volumeMin), String.valueOf(volumeMax));
        } else {
            amount = String.format(SINGLE_PATTERN, String.valueOf(volumeMax));
        }

        return Html.fromHtml(amount).toString();
    }

    public String getAutoCount() {
        return Html.fromHtml(String.format(SINGLE_PATTERN,
                String.valueOf(autoCount))).toString();
    }

    public String getPalette(boolean isRange) {
        String amount;

        if (isRange) {
            amount = String.format(MULTIPLE_PATTERN, String.valueOf(palettMin), String.valueOf(palettMax));
        } else {
            amount = String.format(SINGLE_PATTERN, String.valueOf(palettMax));
        }

        return Html.fromHtml(amount).toString();
    }

    /**
     * Uses one decimal place through String.format with the default locale, so 0 and 15 give "0.0
     * - 15.0", and the decimal separator follows the device locale.
     */
    public String getLdm(boolean isRange) {
        String amount;

        if (isRange) {
            amount = String.format(FLOAT_MULTIPLE_PATTERN_DECIMAL, volumeLdmMin, volumeLdmMax);
        } else {
            amount = String.format(FLOAT_SINGLE_PATTERN_DECIMAL, volumeLdmMax);
        }

        return Html.fromHtml(amount).toString();
    }

    public String getLdmMin() {
        return Html.fromHtml(String.format(FLOAT_SINGLE_PATTERN_DECIMAL,
                volumeLdmMin)).toString();
    }

    /**
     * A range uses two decimals, for example "0.00 - 61.00", while the single form passes
     * weightMax through StringsUtil.formatZero.
     */
    public String getWeight(boolean isRange) {
        String amount;

        if (isRange) {
            amount = String.format(FLOAT_MULTIPLE_PATTERN, weightMin, weightMax);
        } else {
            amount = String.format(SINGLE_PATTERN, StringsUtil.formatZero(weightMax));
        }

        return Html.fromHtml(amount).toString();
    }

    /**
     * Gives "min ... max", for example "-20 ... 20", only when the temperature switch is 1, and an
     * empty string in every other case.
     */
    public String getTemperature() {
        String amount = "";

        if (this.temperature == 1) {
            amount = String.format(MULTIPLE_TEMPERATURE_PATTERN, "" + temperatureMin, String.valueOf(temperatureMax));
            amount = Html.fromHtml(amount).toString();
        }

        return amount;
    }

    /**
     * Needs both fromDate and tillDate to be non-null. A span of one day or less shows only the
     * start day; a longer span shows a start–end range.
     */
    public String showLoadDate() {
        String date;
        if (tillDate.getTime().getTime() - fromDate.getTime().getTime() == TIME_DAY_MILLIS) {
            date = getFromMonthDateFormat();
        } else if (tillDate.getTime().getTime() - fromDate.getTime().getTime() < TIME_DAY_MILLIS) {
            date = getFromMonthDateFormat();
        } else {
            // Only Calendar.MONTH is compared. In the same month, the end is printed with
            // monthFormat after the full start day; in different months, both ends get the
            // capitalized month-day format.
            if (tillDate.get(Calendar.MONTH) == fromDate.get(Calendar.MONTH)) {
                date = getFromMonthDayMultipleFormat();
            } else {
                date = getFromMonthMultipleFormat();
            }
        }
        return date;
    }

    /**
     * Same as showLoadDate, except that a span shorter than a day also shows the start and end
     * times through DATE_TIME_PATTERN. For example, 08:00 to 12:00 gives 14400000 ms, which is
     * below the one-day limit.
     */
    public String showLoadDateTime() {
        String dateText;
        long timeInMillis = tillDate.getTime().getTime() - fromDate.getTime().getTime();

        // a range ending at 23:59 counts as a whole day
        if (timeInMillis == TIME_DAY_MILLIS - 59000) {
            // For example, 00:00:00 to 23:59:00 is 86340000 ms; adding 59000 makes it 86399000,
            // which then matches the whole-day case.
            timeInMillis += 59000;
        }

        if (timeInMillis == TIME_DAY_MILLIS) {
            dateText = getFromMonthDateFormat();
        } else if (timeInMillis < TIME_DAY_MILLIS) {
            dateText = getFromMonthDateTimeFormat();
        } else {
            if (tillDate.get(Calendar.MONTH) == fromDate.get(Calendar.MONTH)) {
                dateText = getFromMonthDayMultipleFormat();
            } else {
                dateText = getFromMonthMultipleFormat();
            }
        }

        return dateText;
    }

    /**
     * Uses the same steps as showLoadDateTime, but for the unload pair fromDateTo and tillDateTo.
     * It returns "" when either of them is null.
     */
    public String showUnloadDate() {
        String date = "";

        if (tillDateTo != null && fromDateTo != null) {
            long time = this.tillDateTo.getTime().getTime() - this.fromDateTo.getTime().getTime();

            // a range ending at 23:59 counts as a whole day
            if (time == TIME_DAY_MILLIS - 59000) {
                time += 59000;
            }

            if (time == TIME_DAY_MILLIS) {
                date = getToMonthDateFormat();
            } else if (time < TIME_DAY_MILLIS) {
                date = getToMonthDateTimeFormat();
            } else if (tillDateTo != null && fromDateTo != null && tillDateTo.get(Calendar.MONTH) == fromDateTo.get(Calendar.MONTH)) {
                date = getToMonthDayMultipleFormat();
            } else if (tillDateTo != null && fromDateTo != null ) {
                date = getToMonthMultipleFormat();
            }
        }
        return date;
    }


    /**
     * The start is printed with the full capitalized month-day format and the end only through
     * monthFormat, for ranges inside one month.
     */
    private String getFromMonthDayMultipleFormat() {
        return Html.fromHtml(String.format(MULTIPLE_PATTERN,
                getFromMonthDateFormat(),
                monthFormat.format(tillDate.getTime().getTime()))).toString();
    }

    private String getFromMonthMultipleFormat() {
        return Html.fromHtml(String.format(MULTIPLE_PATTERN,
                getFromMonthDateFormat(),
                WordUtils.capitalize(dateFormatMonthDayName.format(tillDate.getTime().getTime())))).toString();
    }

    /**
     * Capitalizes each word with WordUtils, so a lower-case month or day name from the formatter
     * starts with a capital letter.
     */
    private String getFromMonthDateFormat() {
        return WordUtils.capitalize(dateFormatMonthDayName.format(fromDate.getTime().getTime()));
    }

    private String getFromMonthDateTimeFormat() {
        return Html.fromHtml(String.format(DATE_TIME_PATTERN,
                getFromMonthDateFormat(), // month day
                dateTimeFormat.format(fromDate.getTime().getTime()), // time from
                dateTimeFormat.format(tillDate.getTime().getTime()))).toString(); // time till
    }

    private String getToMonthMultipleFormat() {
        return Html.fromHtml(String.format(MULTIPLE_PATTERN,
                getToMonthDateFormat(),
                WordUtils.capitalize(dateFormatMonthDayName.format(tillDateTo.getTime().getTime())))).toString();
    }

    private String getToMonthDayMultipleFormat() {
        return Html.fromHtml(String.format(MULTIPLE_PATTERN,
                getToMonthDateFormat(),
                monthFormat.format(tillDateTo.getTime().getTime()))).toString();
    }

    private String getToMonthDateFormat() {
        return WordUtils.capitalize(dateFormatMonthDayName.format(fromDateTo.getTime().getTime()));
    }

    private String getToMonthDateTimeFormat() {
        return Html.fromHtml(String.format(DATE_TIME_PATTERN,
                getToMonthDateFormat(), // month day
                dateTimeFormat.format(fromDateTo.getTime().getTime()), // time from
                dateTimeFormat.format(tillDateTo.getTime().getTime()))).toString(); // time till

    }

    /**
     * Sets both the default and the current volume maximum to 0. The next resetDefaultOptions call
     * restores 120.
     */
    public void resetVolumeMax() {
        MAX_DEFAULT_VOLUME = 0;
        volumeMax = 0;
    }

    /**
     * Sets both the default and the current weight maximum to 0. The next resetDefaultOptions call
     * restores 61.
     */
    public void resetWeightMax() {
        MAX_DEFAULT_WEIGHT = 0;
        weightMax = 0;
    }

    /**
     * Copies only the type, the region ids, the radii and the pallet maximum from a saved filter.
     * Enum valueOf throws IllegalArgumentException when the type text matches no Offer.Type
     * constant.
     */
    public void getOffer(FilterResponse.Value offer) {
        this.type = Offer.Type.valueOf(offer.type);
        this.fromId = offer.sFromId;
        this.toId = offer.sToId;
        this.fromRadius = offer.fromRadius;
        this.toRadius = offer.toRadius;
        this.palettMax = offer.palett;
    }

    /**
     * Fills almost every field from an offer template: ranges, temperature, dates, regions, flags,
     * trailers, notes, price, payment and boxes. Where the template lacks a value, several fields
     * keep what they already held.
     */
    public void getOffer(OfferAddTemplate offer) {
        this.volumeMax = (int)offer.volume;

        // Flags are only raised here, never cleared, so a zero value leaves any earlier TRUE in
        // place.
        if (offer.volume != 0) {
            this.volume = TRUE;
        }

        this.weightMax = offer.weight;
        if (offer.weight != 0) {
            this.weight = TRUE;
        }
        this.palettMin = (int)offer.palett;
        this.volumeLdmMin = offer.volumeLdm;

        this.palettType = offer.palettType;

        // Both bounds must be present and must not be the literal text "null" before either one is
        // parsed. Integer.valueOf throws NumberFormatException on non-numeric text.
        if (offer.minTemperature != null && !offer.minTemperature.isEmpty() && !offer.minTemperature.equals("null") &&
                offer.maxTemperature != null && !offer.maxTemperature.isEmpty() && !offer.maxTemperature.equals("null")) {

            this.temperatureMin = Integer.valueOf(offer.minTemperature);
            this.temperatureMax = Integer.valueOf(offer.maxTemperature);
        }

        this.temperature = offer.temperature;

        // All four dates share one try block. If one parse fails, the dates after it are skipped;
        // the failing field keeps the Calendar just created, which holds the current moment, and
        // the dates before it stay set.
        try {
            if (offer.fromDate != null && !offer.fromDate.isEmpty()) {
                this.fromDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                this.fromDate.setTime(DateUtils.getServerDateFormat().parse(offer.fromDate));
            }
            if (offer.tillDate != null && !offer.tillDate.isEmpty()) {
                this.tillDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                this.tillDate.setTime(DateUtils.getServerDateFormat().parse(offer.tillDate));
            }
            if (offer.fromDateTo != null &&  !offer.fromDateTo.isEmpty()) {
                this.fromDateTo = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                this.fromDateTo.setTime(DateUtils.getServerDateFormat().parse(offer.fromDateTo));
            }
            if (offer.tillDateTo != null && !offer.tillDateTo.isEmpty()) {
                this.tillDateTo = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                this.tillDateTo.setTime(DateUtils.getServerDateFormat().parse(offer.tillDateTo));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The s-prefixed radius is used whenever it is non-null; otherwise the plain field is the
        // fallback.
        if (offer.sFromRadius != null) {
            this.fromRadius = offer.sFromRadius;
        } else {
            this.fromRadius = offer.fromRadius;
        }

        this.fromId = String.valueOf(offer.sFromId);
        this.toId = String.valueOf(offer.sToId);

        if (offer.sToRadius != null) {
            this.toRadius = offer.sToRadius;
        } else {
            this.toRadius = offer.toRadius;
        }

        this.fromCountry = offer.countryFrom;
        this.toCountry = offer.countryTo;

        if (offer.fromCity != null && !offer.fromCity.isEmpty()) {
            this.fromRegionL = offer.fromCity;
        }
        if (offer.toCity != null && !offer.toCity.isEmpty()) {
            this.toRegionL = offer.toCity;
        }

        this.loadTop = offer.loadTop;
        this.loadSide = offer.loadSide;
        this.loadBack = offer.loadBack;
        this.loadFull = offer.loadFull;
        this.loadPartly = offer.loadPartly;
        this.declaration = offer.declaration;
        this.cargotype = offer.cargoType;

        this.autoCount = offer.carsTotal;
        this.cars = offer.carsList;

        // The list form of trailers wins. Otherwise the single string is split on '^', so "3^5^"
        // gives [3, 5] and empty pieces are skipped.
        trailersArray.clear();
        if (offer.trailers != null && !offer.trailers.isEmpty()) {
            for (String trailer : offer.trailers) {
                trailersArray.add(Integer.valueOf(trailer));
            }
        } else if (offer.trailer != null && !offer.trailer.isEmpty()) {
            String[] trailersSplit = offer.trailer.split("\\^");
            for (String trail : trailersSplit) {
                if (!trail.isEmpty()) {
                    trailersArray.add(Integer.valueOf(trail.trim()));
                }
            }
        }

        loadingTypes = offer.getLoadingTypesArray();

        this.tir = offer.tir;
        this.type = offer.type;

        this.lift = offer.lift;
        this.adr = offer.adr;
        this.kran = offer.kran;

        // The comment is taken from offernotes first, then from notes, and falls back to "", so it
        // is never null after this call.
        if (offer.offernotes != null && !offer.offernotes.isEmpty()) {
            this.comment = offer.offernotes;
        } else if (offer.notes != null && !offer.notes.isEmpty()) {
            this.comment = offer.notes;
        } else  {
            this.comment = "";
        }

        this.price = offer.price;
        this.currency = offer.currency;

        this.account = offer.account;

        if (offer.payment != null && !offer.payment.isEmpty()) {
            // Only the first character is parsed, so a payment text starting with "2" gives
            // paymentType 2; a non-digit first character throws NumberFormatException.
            this.paymentType = Integer.valueOf(offer.payment.substring(0, 1));
        }

        if (offer.boxes != null && !offer.boxes.isEmpty()) {
            boxes = offer.boxes;
        }

        // For each box, the quantity is added, quantity × weight is added to the weight, and
        // quantity × width × length × height is added to the volume. A box with quantity 2, weight
        // 10 and sides 1, 2, 3 adds 2, 20 and 12. The totals are not cleared first, so a second
        // call adds onto the first call's sums.
        if (boxes!= null && !boxes.isEmpty()) {
            for (Box boxx : boxes) {
                boxesTotalQuantity += boxx.getQuantity();
                boxesTotalWeight += ((double) boxx.getQuantity() * boxx.getWeight());
                boxesTotalVolume += ((double) boxx.getQuantity() * boxx.getWidth() * boxx.getLength() *
                        boxx.getHeight());
            }
        }

        this.box = offer.boxType;
        // Integer codes become booleans: ctype 2 sets cType, and a value of 1 sets
        // specialPlacement, sms and email.
        this.cType = offer.ctype == 2;
        this.specialPlacement = offer.special == 1;
        this.sms = offer.sms == 1;
        this.email = offer.email == 1;
    }


    /**
     * Fills the fields from a saved search; the truck-search case reads its limits differently
     * from every other case.
     */
    public void getOffer(OfferSearch offerSearch, Offer.Action theAction, Offer.Type type) {
        this.volume = offerSearch.volume;
        this.weight = offerSearch.weight;
        this.palett = offerSearch.palett;
        this.volumeLdm = offerSearch.volumeLdm;

        this.trailersif = offerSearch.trailersif;

        // When searching for trucks, the search's minimum values become this object's maximums,
        // and the minimum fields keep their current values.
        if (type.equals(Offer.Type.TRUCKS) && theAction.equals(Offer.Action.SEARCH)) {
            this.volumeMax = (int)offerSearch.volumeMin;
            this.weightMax = offerSearch.weightMin;
            this.palettMax = offerSearch.palettMin;
            this.volumeLdmMax = offerSearch.volumeLdmMin;
        } else {
            this.volumeMax = (int)offerSearch.volumeMax;
            this.volumeMin = (int)offerSearch.volumeMin;

            this.weightMin = offerSearch.weightMin;
            this.weightMax = offerSearch.weightMax;

            this.palettMax = offerSearch.palettMax;
            this.palettMin = offerSearch.palettMin;

            this.volumeLdmMax = offerSearch.volumeLdmMax;
            this.volumeLdmMin = offerSearch.volumeLdmMin;
        }

        // The pallet type is taken from the same palett byte that was copied into the palett flag
        // above.
        this.palettType = offerSearch.palett;

        // Zero means no value here, so a temperature bound of 0 cannot be set from a search, and
        // the current bound stays.
        if (offerSearch.temperatureMin != 0) {
            this.temperatureMin = offerSearch.temperatureMin;
        }

        if (offerSearch.temperatureMax != 0) {
            this.temperatureMax = offerSearch.temperatureMax;
        }

        this.temperature = offerSearch.temperature;

        this.fromRadius = String.valueOf(offerSearch.fromRadius);
        this.fromId = String.valueOf(offerSearch.fromId);
        this.toId = String.valueOf(offerSearch.toId);
        this.toRadius = String.valueOf(offerSearch.toRadius);
        // Keeps only the first character of each country string. The strings must be non-null,
        // because isEmpty is called on them directly.
        if (!offerSearch.fromCountry.isEmpty()) {
            this.fromCountry = offerSearch.fromCountry.substring(0, 1);
        }
        if (!offerSearch.toCountry.isEmpty()) {
            this.toCountry = offerSearch.toCountry.substring(0, 1);
        }

        if (offerSearch.fromCity != null && !offerSearch.fromCity.isEmpty()) {
            this.fromRegionL = offerSearch.fromCity;
        }
        if (offerSearch.toCity != null && !offerSearch.toCity.isEmpty()) {
            this.toRegionL = offerSearch.toCity;
        }

        this.loadTop = offerSearch.loadTop;
        this.loadSide = offerSearch.loadSide;
        this.loadBack = offerSearch.loadBack;
        this.loadFull = offerSearch.loadFull;
        this.loadPartly = offerSearch.loadPartly;
        this.declaration = offerSearch.declaration;

        this.searchFilterSeen = offerSearch.seen == 1;
        this.searchFilterToday = offerSearch.today == 1;
        this.searchFilterBlocked = offerSearch.blocked == 1;
        this.searchFilterImported = offerSearch.imported == 1;

        trailersArray.clear();
        // Splits on commas and trims each piece, so "3, 5" gives [3, 5]. Unlike the caret format,
        // empty pieces are not skipped, and Integer.valueOf throws on them.
        if (offerSearch.trailers != null && !offerSearch.trailers.isEmpty()) {
            String[] trailersSplit = offerSearch.trailers.split(",");
            for (String trail : trailersSplit) {
                trailersArray.add(Integer.valueOf(trail.trim()));
            }
        }

        // Both lists are replaced with what the search object builds, and none of the existing
        // entries are kept.
        loadingTypes = offerSearch.getLoadingTypesArray();
        searchFilters = offerSearch.getSearchFiltersArray();

        this.tir = offerSearch.tir;
        this.lift = offerSearch.lift;
        this.adr = offerSearch.adr;
        this.kran = offerSearch.kran;
    }


}
