package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Password change answer: key "ok" with result 4 is a success, result 2 means the password equals
 * the login.
 */
public class PasswordResponse {

    @Expose
    @SerializedName("key")
    public String key;

    @Expose
    @SerializedName("result")
    public int result;
}
