package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Rating counters: negative (minus) and positive (plus) values.
 */
public class Rating {

    @Expose
    @SerializedName("minus")
    public float minus;
    @Expose
    @SerializedName("plus")
    public float plus;
}
