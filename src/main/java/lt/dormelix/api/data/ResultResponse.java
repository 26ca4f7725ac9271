package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Bare result code of the tracking calls, compared with the geolocation Constants.
 */
public class ResultResponse {

    @Expose
    @SerializedName("result")
    public int result;
}
