package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login and password sign-in body, sent both to the main API and to the messenger.
 */
public class LoginRequest {

    @Expose
    @SerializedName("login")
    public String login;

    @Expose
    @SerializedName("password")
    public String password;

    public LoginRequest(String login, String password) {
        this.login = login;
        this.password = password;
    }
}
