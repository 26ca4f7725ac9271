package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lt.dormelix.entities.Account;

/**
 * A result of 0 means no account uses the phone. Otherwise account is the one found.
 */
public class CheckUserPhoneResponse {

    @Expose
    @SerializedName("result")
    public int result;

    @Expose
    @SerializedName("account")
    public Account account;
}
