/*
 * Gson reads everything under the offers key: the total, the page of offers and, alongside them,
 * the cities, files and accounts those offers refer to as separate flat lists.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.Offer;
import lt.dormelix.entities.Region;

/**
 * One page of the user's own offers with the cities, files and accounts they refer to.
 */
public class OfferResponse {

    @Expose
    @SerializedName("offers")
    public Offers offers;

    public class Offers {

        @Expose
        @SerializedName("total")
        public int total;

        @Expose
        @SerializedName("offers")
        public ArrayList<Offer> offers;

        /**
         * cities is typed as List, unlike the ArrayList fields beside it, so code expecting an
         * ArrayList needs a copy or cast.
         */
        @Expose
        @SerializedName("cities")
        public List<Region> cities;

        @Expose
        @SerializedName("files")
        public ArrayList<FileResponse> files;

        @Expose
        @SerializedName("accounts")
        public ArrayList<Account> accounts;
    }
}
