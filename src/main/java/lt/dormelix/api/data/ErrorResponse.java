package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Base of the responses that can carry a business error inside a 200 body, shaped
 * {"error":{"code":..,"message":".."}}. error stays null when the body has none.
 */
public class ErrorResponse {

    @Expose
    @SerializedName("error")
    public ErrorData error;

    public class ErrorData {

        @Expose
        @SerializedName("code")
        public int code;

        @Expose
        @SerializedName("message")
        public String message;
    }
}
