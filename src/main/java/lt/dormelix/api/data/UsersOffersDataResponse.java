/*
 * Gson-mapped truck and cargo counts for three groups, the user's offers, favorites and company,
 * all sharing the OfferCount shape; a missing group stays null.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsersOffersDataResponse {

    @Expose
    @SerializedName("offers")
    public OfferCount offers;
    @Expose
    @SerializedName("favorites")
    public OfferCount favorites;

    @Expose
    @SerializedName("company")
    public OfferCount company;

    public class OfferCount {
        @Expose
        @SerializedName("trucks")
        public int trucks;
        @Expose
        @SerializedName("cargos")
        public int cargos;
    }
}
