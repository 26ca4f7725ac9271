package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Catalog search. type is a comma-separated list of service type indexes ("0" for all); page
 * counts from 0. It is also passed between screens as JSON.
 */
public class CompanySearchRequest {

    @Expose
    @SerializedName("company")
    public String company;

    @Expose
    @SerializedName("cargoId")
    public String cargoId;

    @Expose
    @SerializedName("city")
    public String city;

    @Expose
    @SerializedName("manager")
    public String manager;

    @Expose
    @SerializedName("contacts")
    public String contacts;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("page")
    public int page;
}
