/*
 * Gson-mapped set of offer search parameters, where each @Expose field is written under its
 * @SerializedName key. initFields copies a form's OfferBase into these fields, picks how capacity
 * bounds are set from the offer type and action, and turns the OfferBase booleans into 0/1 ints.
 * getLoadingTypesArray and getSearchFiltersArray then read those same flags back and build
 * SelectType lists, so a flag counts as set only when it holds exactly 1 (adr: any non-zero
 * value). Sort holds the accepted orderby keys.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.CargoApplication;
import lt.dormelix.entities.Offer;
import lt.dormelix.entities.OfferBase;
import lt.dormelix.entities.Region;
import lt.dormelix.entities.SelectType;

public class OfferSearch {
    /**
     * fromCity and toCity start as empty lists and initFields never touches them, so they are
     * filled by assigning to them directly.
     */
    @Expose
    @SerializedName("fromCity")
    public ArrayList<Region> fromCity = new ArrayList<>();
    @Expose
    @SerializedName("toCity")
    public ArrayList<Region> toCity = new ArrayList<>();
    @Expose
    @SerializedName("type")
    public Offer.Type type;
    /**
     * offer starts as the string "0" and initFields does not change it.
     */
    @Expose
    @SerializedName("offer")
    public String offer = "0";
    /**
     * Byte flags copied straight from OfferBase; lift, the load_* bytes, kran and tir are read by
     * the loading-type getters below, which treat only the value 1 as set.
     */
    @Expose
    @SerializedName("lift")
    public byte lift;
    /**
     * adr is an int rather than a 0/1 flag: getLoadAdr keeps any non-zero value and writes it into
     * the returned entry's index.
     */
    @Expose
    @SerializedName("adr")
    public int adr;
    @Expose
    @SerializedName("palett")
    public byte palett;
    @Expose
    @SerializedName("paletttype")
    public int palettType;
    @Expose
    @SerializedName("volume")
    public byte volume;
    @Expose
    @SerializedName("volumeldm")
    public byte volumeLdm;
    @Expose
    @SerializedName("weight")
    public byte weight;
    @Expose
    @SerializedName("load_partly")
    public byte loadPartly;
    @Expose
    @SerializedName("load_full")
    public byte loadFull;
    @Expose
    @SerializedName("load_back")
    public byte loadBack;
    @Expose
    @SerializedName("load_side")
    public byte loadSide;
    @Expose
    @SerializedName("load_top")
    public byte loadTop;
    @Expose
    @SerializedName("trailersif")
    public int trailersif;
    @Expose
    @SerializedName("trailers")
    public String trailers;
    @Expose
    @SerializedName("tir")
    public byte tir;
    @Expose
    @SerializedName("declaration")
    public int declaration;
    @Expose
    @SerializedName("kran")
    public byte kran;
    @Expose
    @SerializedName("temperature")
    public int temperature;
    @Expose
    @SerializedName("tempmin")
    public int temperatureMin;
    @Expose
    @SerializedName("tempmax")
    public int temperatureMax;
    /**
     * Range bounds; in a truck search initFields sets only the *Min fields, so the *Max fields
     * keep whatever they already held (0 on a fresh instance).
     */
    @Expose
    @SerializedName("volumemin")
    public float volumeMin;
    @Expose
    @SerializedName("volumemax")
    public float volumeMax;
    @Expose
    @SerializedName("volumeldmmin")
    public float volumeLdmMin;
    @Expose
    @SerializedName("volumeldmmax")
    public float volumeLdmMax;
    @Expose
    @SerializedName("weightmin")
    public float weightMin;
    @Expose
    @SerializedName("weightmax")
    public float weightMax;
    @Expose
    @SerializedName("palettmin")
    public int palettMin;
    @Expose
    @SerializedName("palettmax")
    public int palettMax;
    /**
     * Derived from the action in initFields: an action whose getValue() is 1 gives 0, any other
     * value gives 1.
     */
    @Expose
    @SerializedName("mode")
    public int mode;
    /**
     * today, blocked, imported and seen hold 1 when the matching OfferBase boolean was true and 0
     * otherwise; the filter getters build an entry only for 1.
     */
    @Expose
    @SerializedName("today")
    public int today;
    @Expose
    @SerializedName("blocked")
    public int blocked;
    @Expose
    @SerializedName("imported")
    public int imported;
    @Expose
    @SerializedName("seen")
    public int seen;
    @Expose
    @SerializedName("filter_save")
    public int filterSave;
    @Expose
    @SerializedName("filter")
    public long filter;
    @Expose
    @SerializedName("filterid")
    public long filterId;
    @Expose
    @SerializedName("filter_name")
    public String filterName;
    @Expose
    @SerializedName("page")
    public int page;
    @Expose
    @SerializedName("switch")
    public int mSwitch;
    @Expose
    @SerializedName("from_date")
    public String fromDate;
    @Expose
    @SerializedName("to_date")
    public String toDate;

    /**
     * The mini_* fields are not set by initFields and are serialized as they stand, 0 or null
     * unless assigned directly.
     */
    @Expose
    @SerializedName("mini_adr")
    public int miniAdr;
    @Expose
    @SerializedName("mini_volume")
    public int miniVolume;
    @Expose
    @SerializedName("mini_weight")
    public int miniWeight;
    @Expose
    @SerializedName("mini_loadpartly")
    public int miniLoadpartly;
    @Expose
    @SerializedName("mini_loadfull")
    public int miniLoadfull;
    @Expose
    @SerializedName("mini_trailer")
    public String miniTrailer;
    @Expose
    @SerializedName("mini_volumemin")
    public float miniVolumemin;
    @Expose
    @SerializedName("mini_volumemax")
    public float miniVolumemax;
    @Expose
    @SerializedName("mini_weightmin")
    public float miniWeightmin;
    @Expose
    @SerializedName("mini_weightmax")
    public float miniWeightmax;

    /**
     * These start as empty strings, but initFields overwrites all six with the OfferBase values as
     * they are.
     */
    @Expose
    @SerializedName("s_from_country")
    public String fromCountry = "";
    @Expose
    @SerializedName("s_from_id")
    public String fromId = "";
    @Expose
    @SerializedName("s_from_radius")
    public String fromRadius = "";
    @Expose
    @SerializedName("s_to_country")
    public String toCountry = "";
    @Expose
    @SerializedName("s_to_id")
    public String toId = "";
    @Expose
    @SerializedName("s_to_radius")
    public String toRadius = "";

    @Expose
    @SerializedName("orderby")
    public Sort orderby = Sort.UPDATED;

    /**
     * The type and action arguments only choose the capacity branch and mode, and both must be
     * non-null because equals and getValue are called on them; the type field itself is copied
     * from offerBase.type, not from the argument. fromCity, toCity, offer, orderby, mSwitch and
     * the mini_* fields keep their current values.
     */
    public void initFields(OfferBase offerBase, Offer.Action action, Offer.Type type) {
        // A truck search uses the offer's maximums as the lower bounds
        if (type.equals(Offer.Type.TRUCKS) && action.equals(Offer.Action.SEARCH)) {
            // Example: an offer with weightMax 20 and volumeMax 90 gives weightMin 20 and
            // volumeMin 90, while weightMax and volumeMax are left unchanged.
            volumeMin = offerBase.volumeMax;
            volumeLdmMin = offerBase.volumeLdmMax;
            weightMin = offerBase.weightMax;
            palettMin = offerBase.palettMax;
        } else {
            // Every other type and action combination copies both bounds one to one.
            volumeMin = offerBase.volumeMin;
            volumeMax = offerBase.volumeMax;
            volumeLdmMin = offerBase.volumeLdmMin;
            volumeLdmMax = offerBase.volumeLdmMax;
            weightMin = offerBase.weightMin;
            weightMax = offerBase.weightMax;
            palettMax = offerBase.palettMax;
            palettMin = offerBase.palettMin;
        }

        palettType = offerBase.palettType;
        temperatureMin = offerBase.temperatureMin;
        temperatureMax = offerBase.temperatureMax;
        temperature = offerBase.temperature;
        fromDate = offerBase.fromDateSearch;
        toDate = offerBase.toDateSearch;
        fromRadius = offerBase.fromRadius;
        fromId = offerBase.fromId;
        toId = offerBase.toId;
        toRadius = offerBase.toRadius;
        fromCountry = offerBase.fromCountry;
        toCountry = offerBase.toCountry;
        loadTop = offerBase.loadTop;
        loadSide = offerBase.loadSide;
        loadBack = offerBase.loadBack;
        trailersif = offerBase.trailersif;
        loadFull = offerBase.loadFull;
        loadPartly = offerBase.loadPartly;
        declaration = offerBase.declaration;
        trailers = offerBase.trailers;
        tir = offerBase.tir;
        this.type = offerBase.type;
        lift = offerBase.lift;
        adr = offerBase.adr;
        kran = offerBase.kran;
        volume = offerBase.volume;
        volumeLdm = offerBase.volumeLdm;
        weight = offerBase.weight;
        palett = offerBase.palett;
        page = offerBase.page;
        // Booleans become 1 or 0 here because the filter getters compare against 1.
        today = (offerBase.searchFilterToday ? 1 : 0);
        blocked = (offerBase.searchFilterBlocked ? 1 : 0);
        imported = (offerBase.searchFilterImported ? 1 : 0);
        seen = (offerBase.searchFilterSeen ? 1 : 0);
        filterSave = offerBase.filterSave;
        filter = offerBase.filter;
        filterId = offerBase.filterId;
        filterName = offerBase.filterName;
        // Trace: an action with value 1 gives mode 0; an action with value 2 gives mode 1.
        mode = (action.getValue() == 1 ? 0 : 1);
    }

    /**
     * Builds the loading-type list in a fixed order: top, side, back, full, partly, adr, lift,
     * kran, tir, declaration. Each getter returns either a looked-up SelectType or a placeholder
     * with index 0, and only non-zero indexes are kept, so if every flag is 0 the list is empty.
     * Each getter runs twice, once for the test and once for the add, and both calls repeat the
     * lookup.
     */
    public ArrayList<SelectType> getLoadingTypesArray() {
        ArrayList<SelectType> selectTypes = new ArrayList<>();

        if (getLoadTop().getIndex() != 0) {
            selectTypes.add(getLoadTop());
        }

        if (getLoadSide().getIndex() != 0) {
            selectTypes.add(getLoadSide());
        }

        if (getLoadBack().getIndex() != 0) {
            selectTypes.add(getLoadBack());
        }

        if (getLoadFull().getIndex() != 0) {
            selectTypes.add(getLoadFull());
        }
        if (getLoadPartly().getIndex() != 0) {
            selectTypes.add(getLoadPartly());
        }
        if (getLoadAdr().getIndex() != 0) {
            selectTypes.add(getLoadAdr());
        }
        if (getLoadLift().getIndex() != 0) {
            selectTypes.add(getLoadLift());
        }
        if (getLoadKran().getIndex() != 0) {
            selectTypes.add(getLoadKran());
        }
        if (getLoadTir().getIndex() != 0) {
            selectTypes.add(getLoadTir());
        }
        if (getLoadDeclaration().getIndex() != 0) {
            selectTypes.add(getLoadDeclaration());
        }

        return selectTypes;
    }

    /**
     * Each getLoad getter maps its byte flag to a SelectType: 1 gives SelectType.getLoadingType
     * for the matching constant, and any other value (0, 2, -1) gives new SelectType(0, ""), which
     * getLoadingTypesArray drops.
     */
    private SelectType getLoadTop() {
        if (loadTop == 1) {
            return (SelectType.getLoadingType(SelectType.LOADING_TOP));
        }
        return new SelectType(0, "");
    }

    private SelectType getLoadSide() {
        if (loadSide == 1) {
            return (SelectType.getLoadingType(SelectType.LOADING_LATERAL));
        }
        return new SelectType(0, "");
    }

    private SelectType getLoadBack() {
        if (loadBack == 1) {
            return (SelectType.getLoadingType(SelectType.LOADING_BACK));
        }
        return new SelectType(0, "");
    }

    private SelectType getLoadFull() {
        if (loadFull == 1) {
            return (SelectType.getLoadingType(SelectType.LOADING_FULL));
        }
        return new SelectType(0, "");
    }

    private SelectType getLoadPartly() {
        if (loadPartly == 1) {
            return (SelectType.getLoadingType(SelectType.LOADING_PARTLY));
        }
        return new SelectType(0, "");
    }

    /**
     * Unlike the other getters, takes the entry at LOADING_ADR_POSITION from
     * SelectType.getLoadType() and sets its index to adr. So adr 3 yields that entry with index 3,
     * which is kept because 3 is non-zero. The index is changed on the object the list hands back.
     */
    private SelectType getLoadAdr() {
        if (adr != 0) {
            SelectType type = SelectType.getLoadType().get(SelectType.LOADING_ADR_POSITION);
            type.setIndex(adr);
            return type;
        }
        return new SelectType(0, "");
    }

    private SelectType getLoadLift() {
        if (lift == 1) {
            return (SelectType.getLoadingType(SelectType.LOADING_LIFT));
        }
        return new SelectType(0, "");
    }

    private SelectType getLoadKran() {
        if (kran == 1) {
            return (SelectType.getLoadingType(SelectType.LOADING_MANIPULATOR));
        }
        return new SelectType(0, "");
    }

    private SelectType getLoadTir() {
        if (tir == 1) {
            return (SelectType.getLoadingType(SelectType.LOADING_TIR));
        }
        return new SelectType(0, "");
    }

    private SelectType getLoadDeclaration() {
        if (declaration == 1) {
            return (SelectType.getLoadingType(SelectType.LOADING_DECLARATION));
        }
        return new SelectType(0, "");
    }


    /**
     * today
     * blocked
     * imported
     * seen
     */
    public ArrayList<SelectType> getSearchFiltersArray() {
        // Builds filter entries in the order today, seen, imported, blocked; each getter returns a
        // placeholder with index 0 unless its int flag is exactly 1, and placeholders are skipped.
        ArrayList<SelectType> selectTypes = new ArrayList<>();

        if (getFilterToday().getIndex() != 0) {
            selectTypes.add(getFilterToday());
        }

        if (getFilterSeen().getIndex() != 0) {
            selectTypes.add(getFilterSeen());
        }

        if (getFilterImported().getIndex() != 0) {
            selectTypes.add(getFilterImported());
        }

        if (getFilterBlocked().getIndex() != 0) {
            selectTypes.add(getFilterBlocked());
        }

        return selectTypes;
    }

    /**
     * The filter getters fetch their entry through SelectType.getOfferSearchFilter with
     * CargoApplication.getContext(), so they need the application context when they are called.
     */
    private SelectType getFilterToday() {
        if (today == 1) {
            return (SelectType.getOfferSearchFilter(SelectType.FILTER_TODAY, CargoApplication.getContext()));
        }
        return new SelectType(0, "");
    }

    private SelectType getFilterSeen() {
        if (seen == 1) {
            return (SelectType.getOfferSearchFilter(SelectType.FILTER_EXCEPT_VIEWED, CargoApplication.getContext()));
        }
        return new SelectType(0, "");
    }

    private SelectType getFilterImported() {
        if (imported == 1) {
            return (SelectType.getOfferSearchFilter(SelectType.FILTER_PARTNERS, CargoApplication.getContext()));
        }
        return new SelectType(0, "");
    }

    private SelectType getFilterBlocked() {
        if (blocked == 1) {
            return (SelectType.getOfferSearchFilter(SelectType.FILTER_EXCEPT_BLOCKED, CargoApplication.getContext()));
        }
        return new SelectType(0, "");
    }

    public enum Sort {
        @Expose
        @SerializedName("from-asc")
        FROM_ASC("from-asc"),
        @Expose
        @SerializedName("from-desc")
        FROM_DESC("from-desc"),
        @Expose
        @SerializedName("to-asc")
        TO_ASC("to-asc"),
        @Expose
        @SerializedName("to-desc")
        TO_DESC("to-desc"),
        @Expose
        @SerializedName("date-asc")
        DATE_ASC("date-asc"),
        @Expose
        @SerializedName("date-desc")
        DATE_DESC("date-desc"),
        @Expose
        @SerializedName("client-asc")
        CLIENT_ASC("client-asc"),
        @Expose
        @SerializedName("client-desc")
        CLIENT_DESC("client-desc"),
        @Expose
        @SerializedName("updated")
        UPDATED("updated");

        private final String value;

        Sort(String val) {
            this.value = val;
        }

        public String getValue() {
            return value;
        }

        /**
         * Case-insensitive reverse lookup: "DATE-ASC" returns DATE_ASC, while null or an unknown
         * text such as "price" returns null instead of throwing, so callers must handle null.
         */
        public static Sort fromString(String text) {
            if (text != null) {
                for (Sort b : Sort.values()) {
                    if (text.equalsIgnoreCase(b.value)) {
                        return b;
                    }
                }
            }
            return null;
        }

        /**
         * Returns the wire value, so joining a Sort into a string gives "from-asc" and not the
         * constant name "FROM_ASC".
         */
        @Override
        public String toString() {
            return this.getValue();
        }
    }
}
