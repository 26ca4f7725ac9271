package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's relation to an offer. delay 1 means the contacts are still held back.
 */
public class CurrentUser {

    @Expose
    @SerializedName("delay")
    public int delay;
}
