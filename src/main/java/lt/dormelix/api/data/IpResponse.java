package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The caller's public address as seen by the lookup service, in dotted IPv4 form.
 */
public class IpResponse {

    @Expose
    @SerializedName("query")
    public String query;
}
