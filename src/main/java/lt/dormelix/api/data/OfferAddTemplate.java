/*
 * Gson model for a saved offer template, used as the values of a saved filter: dates, sizes,
 * places, flags and nested lists in the form the JSON carries them. getLoadingTypesArray turns the
 * byte and int flags into SelectType entries. Each private getter returns a catalogue entry when
 * its flag is set and an index-0 placeholder otherwise, and the list builder drops the
 * placeholders.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.Box;
import lt.dormelix.entities.Car;
import lt.dormelix.entities.Offer;
import lt.dormelix.entities.Region;
import lt.dormelix.entities.SelectType;

public class OfferAddTemplate {

    @Expose
    @SerializedName("fromdate")
    public String fromDate;

    @Expose
    @SerializedName("fromdateto")
    public String fromDateTo;

    @Expose
    @SerializedName("tilldate")
    public String tillDate;

    @Expose
    @SerializedName("tilldateto")
    public String tillDateTo;

    @Expose
    @SerializedName("weight")
    public float weight;

    @Expose
    @SerializedName("volume")
    public double volume;

    @Expose
    @SerializedName("palett")
    public double palett;

    @Expose
    @SerializedName("volumeldm")
    public float volumeLdm;

    @Expose
    @SerializedName("from_radius")
    public String fromRadius;

    @Expose
    @SerializedName("to_radius")
    public String toRadius;

    @Expose
    @SerializedName("placeto")
    public int placeto;

    @Expose
    @SerializedName("trailers")
    public ArrayList<String> trailers;

    @Expose
    @SerializedName("trailer")
    public String trailer;

    /**
     * Load flags arrive as bytes, and getLoadingTypesArray treats only the value 1 as set.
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

    /**
     * A byte here, unlike the int in OfferAdd; getLoadAdr treats any non-zero value as set.
     */
    @Expose
    @SerializedName("adr")
    public byte adr;

    @Expose
    @SerializedName("lift")
    public byte lift;

    @Expose
    @SerializedName("kran")
    public byte kran;

    @Expose
    @SerializedName("paletttype")
    public int palettType;

    /**
     * Read from either maxTemperature or maxtemperature and kept as text, unlike the Integer
     * limits in OfferAdd.
     */
    @Expose
    @SerializedName(value = "maxTemperature", alternate = "maxtemperature")
    public String maxTemperature;

    @Expose
    @SerializedName(value = "minTemperature", alternate = "mintemperature")
    public String minTemperature;

    @Expose
    @SerializedName("temperature")
    public int temperature;

    @Expose
    @SerializedName("cargotype")
    public int cargoType;

    @Expose
    @SerializedName("tir")
    public byte tir;

    @Expose
    @SerializedName("declaration")
    public int declaration;

    @Expose
    @SerializedName("price")
    public int price;

    @Expose
    @SerializedName("currency")
    public int currency;

    @Expose
    @SerializedName("payment")
    public String payment;

    @Expose
    @SerializedName("offernotes")
    public String offernotes;

    @Expose
    @SerializedName("ctype")
    public int ctype;

    @Expose
    @SerializedName("match_from")
    public String matchFrom;

    @Expose
    @SerializedName("match_to")
    public String matchTo;

    @Expose
    @SerializedName("countryfrom")
    public String countryFrom;

    @Expose
    @SerializedName("countryto")
    public String countryTo;

    @Expose
    @SerializedName("carstotal")
    public int carsTotal;

    @Expose
    @SerializedName("box_type")
    public int boxType;

    @Expose
    @SerializedName("account")
    public int account;

    @Expose
    @SerializedName("notes")
    public String notes;

    @Expose
    @SerializedName("sms")
    public int sms;

    @Expose
    @SerializedName("email")
    public int email;

    @Expose
    @SerializedName("s_from_radius")
    public String sFromRadius;

    @Expose
    @SerializedName("s_to_radius")
    public String sToRadius;

    @Expose
    @SerializedName("s_from_id")
    public String sFromId;

    @Expose
    @SerializedName("s_to_id")
    public String sToId;

    @Expose
    @SerializedName("s_from_zip")
    public String sFromZip;

    @Expose
    @SerializedName("s_to_zip")
    public String sToZip;

    @Expose
    @SerializedName("type")
    public Offer.Type type;

    /**
     * Null by default, unlike fromCity and toCity.
     */
    @Expose
    @SerializedName("boxes")
    public ArrayList<Box> boxes = null;

    @Expose
    @SerializedName("cars_list")
    public ArrayList<Car> carsList = null;

    @SerializedName("special")
    @Expose
    public int special;

    /**
     * Starts as an empty list, so it is non-null when the key is missing from the reply.
     */
    @SerializedName("fromCity")
    @Expose
    public ArrayList<Region> fromCity = new ArrayList<>();

    @SerializedName("toCity")
    @Expose
    public ArrayList<Region> toCity = new ArrayList<>();

    @SerializedName("coupling")
    @Expose
    public int coupling;

    /**
     * Collects the set options in a fixed order: top, side, back, full, partly, ADR, lift, kran,
     * TIR, declaration. Each getter runs twice, once to test the index and once to add the entry,
     * so each set flag causes two separate lookups. Example: loadTop 1 and adr 3 give a two-item
     * list, top first, then ADR with index 3. An empty list means no option is set.
     */
    public ArrayList<SelectType> getLoadingTypesArray(){
        ArrayList<SelectType> array = new ArrayList<>();
        if(getLoadTop().getIndex() != 0) {
            array.add(getLoadTop());
        }
        if(getLoadSide().getIndex() != 0) {
            array.add(getLoadSide());
        }
        if(getLoadBack().getIndex() != 0) {
            array.add(getLoadBack());
        }
        if(getLoadFull().getIndex() != 0) {
            array.add(getLoadFull());
        }
        if(getLoadPartly().getIndex() != 0) {
            array.add(getLoadPartly());
        }
        if(getLoadAdr().getIndex() != 0) {
            array.add(getLoadAdr());
        }
        if(getLoadLift().getIndex() != 0) {
            array.add(getLoadLift());
        }
        if(getLoadKran().getIndex() != 0) {
            array.add(getLoadKran());
        }
        if(getLoadTir().getIndex() != 0) {
            array.add(getLoadTir());
        }
        if(getLoadDeclaration().getIndex() != 0){
            array.add(getLoadDeclaration());
        }
        return array;
    }

    /**
     * A flag counts only when it equals exactly 1, so any other non-zero byte yields the
     * placeholder. The getters below follow the same rule, except getLoadAdr.
     */
    private SelectType getLoadTop(){
        if(loadTop == 1){
            return SelectType.getLoadingType(SelectType.LOADING_TOP);
        }
        // Index 0 with empty text marks an unset flag; getLoadingTypesArray filters these out by
        // index.
        return new SelectType(0, "");
    }

    private SelectType getLoadSide(){
        if(loadSide == 1){
            return SelectType.getLoadingType(SelectType.LOADING_LATERAL);
        }
        return new SelectType(0, "");
    }

    private SelectType getLoadBack(){
        if(loadBack == 1){
            return SelectType.getLoadingType(SelectType.LOADING_BACK);
        }
        return new SelectType(0, "");
    }

    private SelectType getLoadFull(){
        if(loadFull == 1){
            return SelectType.getLoadingType(SelectType.LOADING_FULL);
        }
        return new SelectType(0, "");
    }

    private SelectType getLoadPartly(){
        if(loadPartly == 1){
            return SelectType.getLoadingType(SelectType.LOADING_PARTLY);
        }
        return new SelectType(0, "");
    }

    /**
     * ADR accepts any non-zero value and writes that value into the entry's index, so the index
     * carries the ADR value itself rather than a fixed code. The entry is taken from
     * SelectType.getLoadType() at LOADING_ADR_POSITION, and setIndex is applied to whatever object
     * that list returns. Example: adr 2 yields that entry with index 2.
     */
    private SelectType getLoadAdr(){
        if(adr != 0){
            SelectType type = SelectType.getLoadType().get(SelectType.LOADING_ADR_POSITION);
            type.setIndex(adr);
            return type;
        }
        return new SelectType(0, "");
    }

    private SelectType getLoadLift(){
        if(lift == 1){
            return SelectType.getLoadingType(SelectType.LOADING_LIFT);
        }
        return new SelectType(0, "");
    }

    private SelectType getLoadKran(){
        if(kran == 1){
            return SelectType.getLoadingType(SelectType.LOADING_MANIPULATOR);
        }
        return new SelectType(0, "");
    }

    private SelectType getLoadTir(){
        if(tir == 1){
            return SelectType.getLoadingType(SelectType.LOADING_TIR);
        }
        return new SelectType(0, "");
    }

    private SelectType getLoadDeclaration(){
        if(declaration == 1){
            return SelectType.getLoadingType(SelectType.LOADING_DECLARATION);
        }
        return new SelectType(0, "");
    }
}
