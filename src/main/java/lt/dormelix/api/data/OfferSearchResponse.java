/*
 * Gson-mapped search result that extends ErrorResponse. Offers are nested three levels deep,
 * OfferIn then Offers then the Offer list, so the list sits at response.offers.offers.offers.
 * OfferIn and Pages each carry their own onpage count. The user, cities, files, clients, accounts
 * and import users arrive next to the offers.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.CurrentUser;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.ImportUser;
import lt.dormelix.entities.Offer;
import lt.dormelix.entities.Region;

public class OfferSearchResponse extends ErrorResponse {

    @Expose
    @SerializedName("offers")
    public OfferIn offers;

    @Expose
    @SerializedName("pages")
    public Pages pages;

    public class OfferIn {

        @Expose
        @SerializedName("onpage")
        public int onpage;

        @Expose
        @SerializedName("offers")
        public Offers offers = null;
    }

    public class Offers {
        @Expose
        @SerializedName("user")
        public CurrentUser currentUser;

        /**
         * total and quantity are ints and stay 0 when the keys are absent.
         */
        @Expose
        @SerializedName("total")
        public int total;

        @Expose
        @SerializedName("quantity")
        public int quantity;

        @Expose
        @SerializedName("offers")
        public ArrayList<Offer> offers = null;

        @Expose
        @SerializedName("cities")
        public List<Region> cities = null;

        @Expose
        @SerializedName("files")
        public ArrayList<FileResponse> files = null;

        @Expose
        @SerializedName("clients")
        public Clients mClients;

        @Expose
        @SerializedName("accounts")
        public ArrayList<Account> accounts = null;

        @Expose
        @SerializedName("importusers")
        public ArrayList<ImportUser> importUsers = null;

    }

    /**
     * Pairs an Offer.Data payload with an info string, read from the "clients" key.
     */
    public class Clients {

        @Expose
        @SerializedName("data")
        public Offer.Data data;

        @Expose
        @SerializedName("info")
        public String info;
    }

    public class Pages {

        @Expose
        @SerializedName("onpage")
        public int onpage;

        @Expose
        @SerializedName("page")
        public int page;
    }
}
