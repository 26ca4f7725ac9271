/*
 * Gson model for an offer matches reply, added to the ErrorResponse fields. It carries paging ids,
 * match counters and an offers block that bundles the offers with lists of regions, files,
 * accounts and import users.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.ImportUser;
import lt.dormelix.entities.Offer;
import lt.dormelix.entities.Region;

public class OfferMatchesResponse  extends ErrorResponse {

    /**
     * nextid and minid are plain ints, so a missing key reads as 0.
     */
    @Expose
    @SerializedName("nextid")
    public int nextid;

    @Expose
    @SerializedName("minid")
    public int minid;

    @Expose
    @SerializedName("matches")
    public Matches matches;

    @Expose
    @SerializedName("offers")
    public Offers offers;

    public class Offers {

        @Expose
        @SerializedName("offers")
        public ArrayList<Offer> offers = null;

        @Expose
        @SerializedName("cities")
        public List<Region> cities = null;

        /**
         * Package-private, unlike the other fields, so only code in this package can read the
         * total.
         */
        @Expose
        @SerializedName("total")
        int total;

        @Expose
        @SerializedName("files")
        public ArrayList<FileResponse> files = null;

        @Expose
        @SerializedName("accounts")
        public ArrayList<Account> accounts = null;

        @Expose
        @SerializedName("importusers")
        public ArrayList<ImportUser> importUsers = null;

    }

    /**
     * Match counters: all and unseen are ints, while seen arrives as a string.
     */
    public class Matches{

        @Expose
        @SerializedName("seen")
        public String seen;

        @Expose
        @SerializedName("all")
        public int all;

        @Expose
        @SerializedName("unseen")
        public int unseen;

    }
}
