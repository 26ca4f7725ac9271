package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Company of a messenger user. countryObject is built on the device from the country id.
 */
public class MessengerCompany {

    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("country")
    public Country country;
    @Expose
    @SerializedName("countryObject")
    public Country countryObject;
    @Expose
    @SerializedName("offers")
    public Offers offers;

    /**
     * Counts of the company's live cargo and transport offers.
     */
    public static class Offers {
        @Expose
        @SerializedName("cargo")
        public int cargo;
        @Expose
        @SerializedName("transport")
        public int transport;
    }
}
