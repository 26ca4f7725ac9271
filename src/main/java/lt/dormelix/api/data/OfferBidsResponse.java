package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.Bid;

/**
 * Bids made on an offer, with the accounts that made them.
 */
public class OfferBidsResponse {

    @Expose
    @SerializedName("bids")
    public Bids bids;

    public class Bids {

        @Expose
        @SerializedName("bids")
        public ArrayList<Bid> bids;

        @Expose
        @SerializedName("accounts")
        public ArrayList<Account> accounts;
    }
}
