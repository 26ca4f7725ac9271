/*
 * Request body for a social login that sends a token and a uuid under the keys AccessToken,
 * IdToken and Uuid.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginSocial {


    @Expose
    @SerializedName("AccessToken")
    private String accessToken;

    @Expose
    @SerializedName("IdToken")
    private String mToken;

    @Expose
    @SerializedName("Uuid")
    private String uuId;

    /**
     * The single token fills both accessToken and mToken, so the AccessToken and IdToken keys
     * carry the same value.
     */
    public LoginSocial(String token, String uuId){
        this.accessToken = token;
        this.mToken = token;
        this.uuId = uuId;
    }


}
