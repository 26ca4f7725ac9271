package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Phone sign-in body, sent both to the main API and to the messenger. phone is the full number
 * with its country code.
 */
public class LoginPhoneRequest {

    @Expose
    @SerializedName("phone")
    public String phone;

    @Expose
    @SerializedName("code")
    public String code;

    public LoginPhoneRequest(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }
}
