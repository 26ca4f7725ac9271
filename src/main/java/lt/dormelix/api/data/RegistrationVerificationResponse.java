package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Result code of the registration checks: 1 accepts an SMS code, 2 accepts a new password.
 */
public class RegistrationVerificationResponse {

    @Expose
    @SerializedName("result")
    public int result;
}
