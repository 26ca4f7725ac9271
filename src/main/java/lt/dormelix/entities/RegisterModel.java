/*
 * Registration payload that Gson writes under the server's key names. It covers company details,
 * the Boss_ fields, contact channels, promo code, language and social login ids.
 * SimpleRegisterModel copies the personal names, mobile phone, email and company country from it
 * for a shorter request.
 */
package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterModel {

    /**
     * Sent as "RType"; SimpleRegisterModel sets its own copy to 1 by default.
     */
    @SerializedName("RType")
    @Expose
    public int RType;
    @SerializedName("Company")
    @Expose
    public String companyName;
    @SerializedName("Fax")
    @Expose
    public String companyFax;
    @SerializedName("Form")
    @Expose
    public int companyForm;
    /**
     * "LForm" here and "lform" below are separate JSON keys, because key matching is
     * case-sensitive, so companyLForm and lform travel independently.
     */
    @SerializedName("LForm")
    @Expose
    public int companyLForm;
    @SerializedName("INN")
    @Expose
    public String companyINN;
    /**
     * Also supplies the "User_Country" value when a SimpleRegisterModel is built from this model.
     */
    @SerializedName("Country")
    @Expose
    public int companyCountry;

    @SerializedName("Idc")
    @Expose
    public int companyId;
    @SerializedName("Association")
    @Expose
    public int companyAssociation;
    @SerializedName("Address")
    @Expose
    public String companyAddress;
    @SerializedName("Address_Y")
    @Expose
    public String companyAddressY;

    @SerializedName("City")
    @Expose
    public String companyCity;
    @SerializedName("CEmail")
    @Expose
    public String companyEmail;
    @SerializedName("CPhone")
    @Expose
    public String companyPhone;
    @SerializedName("WWW")
    @Expose
    public String companyWWW;

    @SerializedName("UIN")
    @Expose
    public String companyUIN;
    @SerializedName("Service")
    @Expose
    public int companyServiceType;
    @SerializedName("Year")
    @Expose
    public int companyYear;
    @SerializedName("Month")
    @Expose
    public int companyMonth;
    @SerializedName("SName")
    @Expose
    public String sName;

    @SerializedName("Boss_S")
    @Expose
    public String companyBossS;
    @SerializedName("Boss_F")
    @Expose
    public String companyBossF;

    @SerializedName("Boss_P")
    @Expose
    public String companyBossP;

    @SerializedName("FName")
    @Expose
    public String fName;
    @SerializedName("Skype")
    @Expose
    public String skype;
    @SerializedName("Viber")
    @Expose
    public String viber;
    @SerializedName("MPhone")
    @Expose
    public String mPhone;
    @SerializedName("WPhone")
    @Expose
    public String wPhone;
    @SerializedName("Email")
    @Expose
    public String email;
    @SerializedName("Promocode")
    @Expose
    public String promoCode;
    @SerializedName("Language")
    @Expose
    public String language;
    /**
     * Both defaults are non-null, so Gson, which skips nulls by default, still writes 0 and the
     * text "0" when no social account is set.
     */
    @SerializedName("Social_Type")
    @Expose
    public long socialType = 0;
    @SerializedName("Social_Id")
    @Expose
    public String socialId = String.valueOf(0);
    /**
     * Starts at 1, while companyLForm starts at 0.
     */
    @SerializedName("lform")
    @Expose
    public int lform = 1;
    @SerializedName("User_Langs")
    @Expose
    public String userLangs;

    public boolean checkPrivatePolicy;
    public boolean checkAcceptConsent;

}
