/*
 * Short registration payload built from a RegisterModel. It copies the personal names, mobile
 * phone and email, takes the country from the company country, and adds the given code. All of
 * these go out under "User_" keys, with RType 1.
 */
package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimpleRegisterModel {

    @SerializedName("RType")
    @Expose
    public int RType = 1;
    @SerializedName("User_SName")
    @Expose
    public String sName;
    @SerializedName("User_FName")
    @Expose
    public String fName;
    @SerializedName("User_MPhone")
    @Expose
    public String mPhone;
    @SerializedName("User_Email")
    @Expose
    public String email;
    @SerializedName("User_Country")
    @Expose
    public int country;
    @SerializedName("User_Code")
    @Expose
    public String userCode;


    /**
     * mainModel must be non-null; code is sent as "User_Code".
     */
    public SimpleRegisterModel(RegisterModel mainModel, String code) {
        sName = mainModel.sName;
        fName = mainModel.fName;
        mPhone = mainModel.mPhone;
        email = mainModel.email;
        country = mainModel.companyCountry;
        userCode = code;
    }
}
