/*
 * Plain Gson data holder. Every field carries Expose and SerializedName, so the JSON keys come
 * from the annotations, and renaming a Java field does not change what is read or written.
 */
package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's session as returned in "userData" at login. It is kept whole in
 * LocalStorage and read back through getUserData().
 */
public class AccountSession {

    /**
     * Ids are int. Gson fails to parse the whole session if the value has a fraction or falls
     * outside the int range.
     */
    @Expose
    @SerializedName("userID")
    public int userID;
    @Expose
    @SerializedName("userName")
    public String userName;
    @Expose
    @SerializedName("userCompanyID")
    public int userCompanyID;
    @Expose
    @SerializedName("userCompany")
    public String userCompany;
    @Expose
    @SerializedName("userPhoto")
    public String userPhoto;
    @Expose
    @SerializedName("userMphone")
    public String userMphone;
    @Expose
    @SerializedName("userCargoID")
    public String userCargoID;
    /**
     * Read as long, unlike the int ids above, so larger JSON numbers still fit.
     */
    @Expose
    @SerializedName("userCargos")
    public long userCargos;
    @Expose
    @SerializedName("userTrucks")
    public long userTrucks;
    /**
     * Kept as raw text. No parsing happens here.
     */
    @Expose
    @SerializedName("userServices")
    public String userServices;
    @Expose
    @SerializedName("userServiceType")
    public int userServiceType;
    @Expose
    @SerializedName("userCountry")
    public int userCountry;
    @Expose
    @SerializedName("userAppAccess")
    public String userAppAccess;
}
