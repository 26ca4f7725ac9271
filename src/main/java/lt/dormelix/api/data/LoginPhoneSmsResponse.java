package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to the SMS code request. result is null when the key is missing; 1 means the code was
 * sent.
 */
public class LoginPhoneSmsResponse {

    @Expose
    @SerializedName("result")
    public Integer result;
}
