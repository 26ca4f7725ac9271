/*
 * Gson-mapped saved search filter with its owner account, two Country endpoints, free-form data,
 * and flags for sound, activity and load time. It holds no logic.
 */
package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Filter {
    @SerializedName("id")
    @Expose
    public long id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("total")
    @Expose
    public int total;
    @SerializedName("type")
    @Expose
    public int type;
    @SerializedName("account")
    @Expose
    public long account;
    @SerializedName("fromCountry")
    @Expose
    public Country fromCountry;
    @SerializedName("toCountry")
    @Expose
    public Country toCountry;
    /**
     * Typed as Object, so Gson fills it with its generic forms: a map, list, string, number or
     * boolean, depending on the JSON shape.
     */
    @SerializedName("data")
    @Expose
    public Object data;
    @SerializedName("sound")
    @Expose
    public int sound;
    @SerializedName("from")
    @Expose
    public String from;
    @SerializedName("to")
    @Expose
    public String to;
    @SerializedName("dates")
    @Expose
    public String dates;
    /**
     * Kept as an int, not a boolean.
     */
    @SerializedName("active")
    @Expose
    public int active;
    @SerializedName("loadtime")
    @Expose
    public int loadtime;
}
