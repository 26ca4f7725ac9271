package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of the vehicles carried by a car-transport offer: type id, count, state (0 used,
 * 1 new) and the model notes. typeString is the type title filled in on the device.
 */
public class Car {

    @Expose
    @SerializedName("type")
    public int type;
    @Expose
    @SerializedName("quantity")
    public int quantity;
    @Expose
    @SerializedName("state")
    public int state;
    @Expose
    @SerializedName("notes")
    public String notes;
    @Expose
    public String typeString;
}
