package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Adds a company to a chain of connected companies: an existing company by id, or a new one
 * described by the other fields. idc names the first company when there is no chain yet, idm the
 * chain.
 */
public class ConnectedCompanyAddRequest {

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("idc")
    public long idc;

    @Expose
    @SerializedName("idm")
    public long idm;

    @Expose
    @SerializedName("companyName")
    public String companyName;

    @Expose
    @SerializedName("country")
    public int country;

    @Expose
    @SerializedName("city")
    public String city;

    @Expose
    @SerializedName("addressF")
    public String addressF;

    @Expose
    @SerializedName("addressJ")
    public String addressJ;

    @Expose
    @SerializedName("boss")
    public String boss;

    @Expose
    @SerializedName("code")
    public String code;
}
