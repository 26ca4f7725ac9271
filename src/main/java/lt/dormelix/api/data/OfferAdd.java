/*
 * Request body for saving an offer. initFields copies an OfferBase into flat fields whose
 * serialized names match the JSON keys, formats dates as text, turns booleans into numeric codes
 * and fills defaults for absent values. Callers create the object, call initFields, then hand it
 * to Gson. Fields that initFields does not set keep their Java defaults of 0 or null. The load
 * flags get one build-specific default, and the offer type value is written to both type and
 * extype.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Calendar;

import lt.dormelix.BuildConfig;
import lt.dormelix.entities.Car;
import lt.dormelix.entities.OfferBase;
import lt.dormelix.ui.utils.DateUtils;

public class OfferAdd  {


    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("cityfrom_add")
    public String cityFromAdd;

    @Expose
    @SerializedName("cityto_add")
    public String cityToAdd;

    @Expose
    @SerializedName("s_from_radius")
    public String fromRadius;

    @Expose
    @SerializedName("s_from_id")
    public String fromId;

    @Expose
    @SerializedName("s_to_id")
    public String toId;

    @Expose
    @SerializedName("s_from_zip")
    public String fromZip;

    @Expose
    @SerializedName("s_to_zip")
    public String toZip;

    @Expose
    @SerializedName("s_to_radius")
    public String toRadius;

    @Expose
    @SerializedName("match_from")
    public String fromCountry;

    @Expose
    @SerializedName("match_to")
    public String toCountry;

    /**
     * Loading window start, as text in the DateUtils normal date-time format; it stays null when
     * the offer has no start date.
     */
    @Expose
    @SerializedName("fromdate")
    public String loadingDateFrom;

    /**
     * Sent under fromdateto and filled from offer.fromDateTo. It becomes an empty string, not
     * null, when that date is missing; the same applies to unloadingDateTill.
     */
    @Expose
    @SerializedName("fromdateto")
    public String unloadingDateFrom;

    @Expose
    @SerializedName("tilldate")
    public String loadingDateTill;

    @Expose
    @SerializedName("tilldateto")
    public String unloadingDateTill;

    /**
     * The five load flags are bytes; initFields treats 0 on all five as no option chosen.
     */
    @Expose
    @SerializedName("load_top")
    public byte loadTop;

    @Expose
    @SerializedName("load_side")
    public byte loadSide;

    @Expose
    @SerializedName("load_back")
    public byte loadBack;

    @Expose
    @SerializedName("load_full")
    public byte loadFull;

    @Expose
    @SerializedName("load_partly")
    public byte loadPartly;

    @Expose
    @SerializedName("adr")
    public int adr;

    @Expose
    @SerializedName("tir")
    public byte tir;

    @Expose
    @SerializedName("declaration")
    public int declaration;

    @Expose
    @SerializedName("cargotype")
    public int cargotype;

    @Expose
    @SerializedName("carstotal")
    public int carstotal;

    @Expose
    @SerializedName("trailer")
    public String trailer;

    @Expose
    @SerializedName("type")
    public int type;

    @Expose
    @SerializedName("extype")
    public int extype;

    /**
     * initFields always sets this to 0, whatever the offer holds.
     */
    @Expose
    @SerializedName("status")
    public int status;

    @Expose
    @SerializedName("lift")
    public byte lift;

    @Expose
    @SerializedName("kran")
    public byte kran;

    @Expose
    @SerializedName("offernotes")
    public String comment;

    @Expose
    @SerializedName("price")
    public long price;

    @Expose
    @SerializedName("currency")
    public int currency;

    @Expose
    @SerializedName("PaymentType")
    public int paymentType;

    @Expose
    @SerializedName("payment")
    public int payment;

    @Expose
    @SerializedName("payment_days")
    public String paymentDays;

    @Expose
    @SerializedName("payment_summa")
    public String paymentSumma;

    @Expose
    @SerializedName("cars")
    public ArrayList<Car> cars;

    @Expose
    @SerializedName("account")
    public int account;

    @Expose
    @SerializedName("box_id")
    public String boxId;

    @Expose
    @SerializedName("box_quan")
    public String boxQuan;

    @Expose
    @SerializedName("box_weight")
    public String boxWeight;

    @Expose
    @SerializedName("box_width")
    public String boxWidth;

    @Expose
    @SerializedName("box_length")
    public String boxLength;

    @Expose
    @SerializedName("box_height")
    public String boxHeight;

    @Expose
    @SerializedName("box_type")
    public int boxType;

    @Expose
    @SerializedName("box_unit")
    public String unit;

    @Expose
    @SerializedName("box_scale")
    public String scale;

    @Expose
    @SerializedName("ifboxes")
    public int box;

    /**
     * initFields sends 1 when offer.cType is false and 2 when it is true.
     */
    @Expose
    @SerializedName("ctype")
    public int ctype;

    @Expose
    @SerializedName("sms")
    public int sms;

    @Expose
    @SerializedName("email")
    public int email;

    /**
     * initFields does not assign this field, so it goes out as 0 unless it is set elsewhere; the
     * offer's filter value lands in filterId.
     */
    @Expose
    @SerializedName("filter")
    public long filter;

    @Expose
    @SerializedName("filterid")
    public long filterId;

    @Expose
    @SerializedName("weight")
    public float weight;

    @Expose
    @SerializedName("volume")
    public float volume;

    @Expose
    @SerializedName("palett")
    public int palett;

    @Expose
    @SerializedName("volumeldm")
    public float volumeldm;

    @Expose
    @SerializedName("paletttype")
    public int palettType;


    /**
     * Boxed so the value can be null. initFields sets both limits only when temperature is 1, and
     * Gson leaves null fields out of the output unless serializeNulls is enabled.
     */
    @Expose
    @SerializedName("minTemperature")
    public Integer temperatureMin;

    @Expose
    @SerializedName("maxTemperature")
    public Integer temperatureMax;

    @Expose
    @SerializedName("temperature")
    public int temperature;

    @Expose
    @SerializedName("filtername")
    public String filterName;

    @Expose
    @SerializedName("filtersave")
    public int filterSave;

    @Expose
    @SerializedName("special")
    public int special;

    /**
     * Copies the offer's values into this request. The offer must not be null, and offer.type is
     * dereferenced, so it must be set as well.
     */
    public void initFields(OfferBase offer) {

        // Only the maximum volume and weight and the minimum pallet count and loading metres reach
        // the request.
        this.id = offer.id;
        this.volume = offer.volumeMax;
        this.weight = offer.weightMax;
        this.carstotal = offer.autoCount;
        this.palett = offer.palettMin;
        this.volumeldm = offer.volumeLdmMin;
        this.palettType = offer.palettType;

        // Temperature limits go out only when temperature is 1; any other value nulls them.
        // Example: temperature 0 with limits -5 and 5 sends neither limit.
        if(offer.temperature == 1){
            this.temperatureMin = offer.temperatureMin;
            this.temperatureMax = offer.temperatureMax;
        } else {
            this.temperatureMin = null;
            this.temperatureMax = null;
        }
        this.temperature = offer.temperature;

        // Loading dates stay null when absent, while the unloading dates below fall back to an
        // empty string.
        if (offer.fromDate != null) {
            this.loadingDateFrom = DateUtils.getDateTimeFormatNormal().format(offer.fromDate.getTime());
        }
        if (offer.tillDate != null) {
            this.loadingDateTill = DateUtils.getDateTimeFormatNormal().format(offer.tillDate.getTime());
        }

        if (offer.fromDateTo != null) {
            this.unloadingDateFrom = DateUtils.getDateTimeFormatNormal().format(offer.fromDateTo.getTime());
        }else{
            this.unloadingDateFrom = "";
        }

        if (offer.tillDateTo != null) {
            this.unloadingDateTill = DateUtils.getDateTimeFormatNormal().format(offer.tillDateTo.getTime());
        }else{
            this.unloadingDateTill = "";
        }

        this.fromRadius = offer.fromRadius;
        this.fromId = offer.fromId;
        this.toId = offer.toId;
        this.fromZip = offer.fromZip;
        this.toZip = offer.toZip;
        this.toRadius = offer.toRadius;

        this.fromCountry = offer.fromCountry;
        this.toCountry = offer.toCountry;

        this.loadTop = offer.loadTop;
        this.loadSide = offer.loadSide;
        this.loadBack = offer.loadBack;
        this.loadFull = offer.loadFull;
        this.loadPartly = offer.loadPartly;
        // If no load option is set, the CARGARAPIDO build turns on full load and other builds send
        // all five flags as 0. Example: all flags 0 on that build gives loadFull 1.
        if(loadTop == 0 && loadBack == 0 && loadPartly == 0 && loadFull == 0 && loadSide == 0){
            if(BuildConfig.CARGARAPIDO) {
                this.loadFull = 1;
            }
        }

        this.declaration = offer.declaration;
        this.cargotype = offer.cargotype;
        this.trailer = offer.trailers;

        this.tir = offer.tir;

        // The same enum value is sent as both type and extype.
        this.type = offer.type.getValue();
        this.extype = offer.type.getValue();
        this.status = 0;

        this.lift = offer.lift;
        this.adr = offer.adr;
        this.kran = offer.kran;

        this.comment = offer.comment;
        this.price = offer.price;
        this.currency = offer.currency;

        // A null or empty car list becomes a new empty list, so cars is never null and serializes
        // as an array. A non-empty list is the offer's own list, not a copy, so later changes to
        // it show in both objects.
        if (offer.cars != null && !offer.cars.isEmpty()) {
            this.cars = offer.cars;
        } else {
            this.cars = new ArrayList<>();
        }

        this.payment = offer.payment;
        this.paymentType = offer.paymentType;
        this.paymentDays = offer.paymentDays;

        this.paymentSumma = offer.paymentSumma;
        this.account = offer.account;

        this.box = offer.box;
        this.boxType = offer.boxType;
        this.boxId = offer.boxId;
        this.boxQuan = offer.boxQuan;
        this.boxWeight = offer.boxWeight;
        this.boxWidth = offer.boxWidth;
        this.boxLength = offer.boxLength;
        this.boxHeight = offer.boxHeight;
        this.scale = offer.scale;
        this.unit = offer.unit;

        this.cityFromAdd = offer.cityFromAdd;
        this.cityToAdd = offer.cityToAdd;

        this.filterSave = offer.filterSave;
        this.filterId = offer.filter;
        this.filterName = offer.filterName;

        // Booleans become 0 or 1 for special, email and sms, while ctype uses 1 for false and 2
        // for true.
        this.special = offer.specialPlacement ? 1 : 0;
        this.email = offer.email ? 1 : 0;
        this.sms = offer.sms ? 1 : 0;

        this.ctype = offer.cType ? 2 : 1;

    }

    /**
     * Minutes since midnight from the hour and minute. Example: 14:30 gives 14 * 60 + 30 = 870.
     */
    private int getDayMinute(Calendar time) {
        return time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE);
    }

}
