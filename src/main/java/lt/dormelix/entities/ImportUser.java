package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A user of an imported (not registered) company shown in offers. countryObject is built on the
 * device from country.
 */
public class ImportUser {

    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("phone")
    public String phone;
    @Expose
    @SerializedName("mobile")
    public String mobile;
    @Expose
    @SerializedName("skype")
    public String skype;
    @Expose
    @SerializedName("viber")
    public String viber;
    @Expose
    @SerializedName("status")
    public int status;
    @Expose
    @SerializedName("country")
    public int country;
    @Expose
    @SerializedName("picture")
    public Account.Picture picture;
    @Expose
    @SerializedName("languages")
    public ArrayList<Integer> languages;
    @Expose
    @SerializedName("company")
    public Company company;
    // Built on the device; exposed so it survives the JSON hand-over of the offer.
    @Expose
    @SerializedName("countryObject")
    public Country countryObject;
}
