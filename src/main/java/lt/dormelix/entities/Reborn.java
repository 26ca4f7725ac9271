/*
 * Gson decodes one company of a connected chain, with its contact data as a nested object and its
 * managers as a list of records. Primitive fields fall back to 0 or false when their keys are
 * missing, while the string, object and list fields stay null.
 */
package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A company in a chain of connected ("reborn") companies. The hasCommon flags and managers are
 * filled in on the device and are exposed so they survive the JSON hand-over to the compare page.
 */
public class Reborn {

    @Expose
    @SerializedName("idc")
    public long idc;
    @Expose
    @SerializedName("name")
    public String name;
    /**
     * Country is a plain int id here, while MessengerCompany carries a whole Country object for
     * the same key.
     */
    @Expose
    @SerializedName("country")
    public int country;
    @Expose
    @SerializedName("registered")
    public int registered;
    @Expose
    @SerializedName("status")
    public int status;
    @Expose
    @SerializedName("access")
    public int access;
    @Expose
    @SerializedName("code")
    public String code;
    @Expose
    @SerializedName("address")
    public String address;
    @Expose
    @SerializedName("addressY")
    public String addressY;
    @Expose
    @SerializedName("boss")
    public String boss;
    @Expose
    @SerializedName("regdate")
    public String regdate;
    /**
     * Null when the JSON has no contacts key, so code reading phone, mobile, fax or email has to
     * check it first.
     */
    @Expose
    @SerializedName("contacts")
    public Contacts contacts;
    /**
     * Null unless the JSON or device code supplies a list; nothing here creates an empty one.
     */
    @Expose
    @SerializedName("managers")
    public ArrayList<RebornAccount> managers;
    /**
     * Each flag starts false, and the five of them line up by name with boss and the four Contacts
     * fields phone, mobile, fax and email.
     */
    @Expose
    @SerializedName("hasCommonCompanyBoss")
    public boolean hasCommonCompanyBoss;
    @Expose
    @SerializedName("hasCommonCompanyPhone")
    public boolean hasCommonCompanyPhone;
    @Expose
    @SerializedName("hasCommonCompanyMobile")
    public boolean hasCommonCompanyMobile;
    @Expose
    @SerializedName("hasCommonCompanyFax")
    public boolean hasCommonCompanyFax;
    @Expose
    @SerializedName("hasCommonCompanyEmail")
    public boolean hasCommonCompanyEmail;

    /**
     * Contact data of the company.
     */
    public static class Contacts {
        @Expose
        @SerializedName("phone")
        public String phone;
        @Expose
        @SerializedName("mobile")
        public String mobile;
        @Expose
        @SerializedName("fax")
        public String fax;
        @Expose
        @SerializedName("email")
        public String email;
    }
}
