package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A non-empty id is the saved offer; otherwise the error fields from ErrorResponse explain why.
 */
public class OfferAddResponse extends ErrorResponse {

    @Expose
    @SerializedName("id")
    public String id;
}
