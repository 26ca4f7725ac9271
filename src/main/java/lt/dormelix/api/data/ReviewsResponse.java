package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.Message;
import lt.dormelix.entities.Rating;

/**
 * Reviews of a company or manager with the accounts that wrote them, and the plus and minus
 * totals of the reviews.
 */
public class ReviewsResponse {

    @Expose
    @SerializedName("messages")
    public ArrayList<Message> messages;

    @Expose
    @SerializedName("accounts")
    public ArrayList<Account> accounts;

    @Expose
    @SerializedName("summary")
    public Rating summary;
}
