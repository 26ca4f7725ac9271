package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Session flags sent with the version check. userAdvert23 is "Y" while the new rules still need
 * confirming; userAppAccess is "N" for a user whose access has been taken away.
 */
public class CargoSession {

    @Expose
    @SerializedName("userAdvert23")
    public String userAdvert23;

    @Expose
    @SerializedName("userAppAccess")
    public String userAppAccess;

    @Expose
    @SerializedName("userCargoID")
    public String userCargoID;
}
