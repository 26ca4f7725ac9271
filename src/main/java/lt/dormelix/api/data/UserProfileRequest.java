/*
 * Gson-mapped profile update body with contact fields and a password under User_* keys; unset
 * fields stay null, and a default Gson leaves null fields out of the output.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfileRequest {
    @Expose
    @SerializedName("User_Email")
    public String email;
    @Expose
    @SerializedName("User_Phone")
    public String phone;
    @Expose
    @SerializedName("User_Viber")
    public String viber;
    @Expose
    @SerializedName("User_Skype")
    public String skype;
    @Expose
    @SerializedName("User_Langs")
    public String langs;
    @Expose
    @SerializedName("User_Password")
    public String password;
}
