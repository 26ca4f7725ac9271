package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to a registration. The email is saved as the login to prefill the login screen.
 */
public class RegisterResponse extends ErrorResponse {

    @Expose
    @SerializedName("result")
    public int result;

    @Expose
    @SerializedName("email")
    public String email;
}
