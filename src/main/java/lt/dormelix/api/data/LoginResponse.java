package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.AccountSession;
import lt.dormelix.entities.CompanyIp;

/**
 * Sign-in answer. A userAccess of 0 with a non-empty accessToken is a success; other userAccess
 * values name the reason the login is refused. Error fields come from ErrorResponse.
 */
public class LoginResponse extends ErrorResponse {

    @Expose
    @SerializedName("accessToken")
    public String accessToken;

    @Expose
    @SerializedName("userData")
    public AccountSession userData;

    @Expose
    @SerializedName("userAccess")
    public int userAccess;

    @Expose
    @SerializedName("devicesAccess")
    public DevicesAccess devicesAccess;

    @Expose
    @SerializedName("companyIps")
    public ArrayList<CompanyIp> companyIps;

    @Expose
    @SerializedName("fullName")
    public String fullName;
}
