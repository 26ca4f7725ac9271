package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Session flags sent with the version check. userAdvert23 is "Y" while the new rules still need
 * confirming.
 */
public class CargoSession {

    @Expose
    @SerializedName("userAdvert23")
    public String userAdvert23;
}
