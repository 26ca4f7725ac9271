package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A manager found by the company catalog search; company is the id of the manager's company.
 */
public class Manager {

    @Expose
    @SerializedName("company")
    public int company;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("contact")
    public String contact;
    @Expose
    @SerializedName("email")
    public String email;
}
