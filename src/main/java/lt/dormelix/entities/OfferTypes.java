/*
 * Gson-mapped response carrying the option lists for offers as SelectType entries, one list per
 * category. It extends ErrorResponse, so the same object also carries whatever error fields that
 * type defines.
 */
package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.api.data.ErrorResponse;

public class OfferTypes extends ErrorResponse {
    @SerializedName("cargotypes")
    @Expose
    public ArrayList<SelectType> cargotypes;
    /**
     * Same element type that Currency.addCurrencies and CurrencyServer.setCurrencies accept.
     */
    @SerializedName("currencies")
    @Expose
    public ArrayList<SelectType> currencies;
    @SerializedName("payments")
    @Expose
    public ArrayList<SelectType> payments;
    @SerializedName("services")
    @Expose
    public ArrayList<SelectType> services;
    @SerializedName("trailertypes")
    @Expose
    public ArrayList<SelectType> trailertypes;
    /**
     * Accounts also arrive as SelectType entries.
     */
    @SerializedName("accounts")
    @Expose
    public ArrayList<SelectType> accounts;
    @SerializedName("countries")
    @Expose
    public ArrayList<SelectType> countries;
}
