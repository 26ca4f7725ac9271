/*
 * Holds one manager record of a connected company, decoded by Gson and listed in a Reborn's
 * managers. Its five hasCommonManager flags default to false and line up by name with name, phone,
 * mobile, skype and email.
 */
package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A manager of a connected company. The hasCommon flags are filled in on the device.
 */
public class RebornAccount {

    @Expose
    @SerializedName("id")
    public long id;
    /**
     * A whole Company object, where Manager keeps only an int id under the same key.
     */
    @Expose
    @SerializedName("company")
    public Company company;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("phone")
    public String phone;
    @Expose
    @SerializedName("mobile")
    public String mobile;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("skype")
    public String skype;
    @Expose
    @SerializedName("hasCommonManagerName")
    public boolean hasCommonManagerName;
    @Expose
    @SerializedName("hasCommonManagerPhone")
    public boolean hasCommonManagerPhone;
    @Expose
    @SerializedName("hasCommonManagerMobile")
    public boolean hasCommonManagerMobile;
    @Expose
    @SerializedName("hasCommonManagerSkype")
    public boolean hasCommonManagerSkype;
    @Expose
    @SerializedName("hasCommonManagerEmail")
    public boolean hasCommonManagerEmail;
}
