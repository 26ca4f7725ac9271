package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A country as shown next to offers and companies: id, flag drawable (0 when there is none),
 * display name and short code.
 */
public class Country {

    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("flag")
    public int flag;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("code")
    public String code;

    public Country() {
    }

    public Country(int id, int flag, String name, String code) {
        this.id = id;
        this.flag = flag;
        this.name = name;
        this.code = code;
    }
}
