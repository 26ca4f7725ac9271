/*
 * Builds the company profile update body: Gson writes each field under the capitalised key in its
 * @SerializedName, and trailers carries the fleet as a list of nested SelectType entries.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Company profile update. Keys follow the registration form (RegisterModel).
 */
public class CompanyProfileRequest {

    @Expose
    @SerializedName("RType")
    public int RType;

    @Expose
    @SerializedName("Form")
    public String form;

    @Expose
    @SerializedName("Country")
    public String country;

    @Expose
    @SerializedName("City")
    public String city;

    @Expose
    @SerializedName("Address")
    public String address;

    @Expose
    @SerializedName("Address_Y")
    public String addressY;

    @Expose
    @SerializedName("CEmail")
    public String cEmail;

    @Expose
    @SerializedName("CPhone")
    public String cphone;

    @Expose
    @SerializedName("Fax")
    public String fax;

    @Expose
    @SerializedName("WWW")
    public String www;

    @Expose
    @SerializedName("Facebook")
    public String facebook;

    @Expose
    @SerializedName("Service")
    public String service;

    @Expose
    @SerializedName("Association")
    public String association;

    @Expose
    @SerializedName("NameENG")
    public String nameEng;

    @Expose
    @SerializedName("Boss_F")
    public String bossFirstName;

    @Expose
    @SerializedName("Boss_S")
    public String bossLastName;

    /**
     * Year and Month are plain ints, so an unset value goes out as 0.
     */
    @Expose
    @SerializedName("Year")
    public int companyYear;

    @Expose
    @SerializedName("Month")
    public int companyMonth;

    /**
     * This refers to the nested SelectType below, not lt.dormelix.entities.SelectType, because
     * this class declares its own and does not import the other; the list starts empty so entries
     * can be added directly.
     */
    @Expose
    @SerializedName("Trailers")
    public ArrayList<SelectType> trailers = new ArrayList<>();

    /**
     * A fleet entry: how many trailers of one type the company has.
     */
    public static class SelectType {

        @Expose
        @SerializedName("total")
        public int total;

        /**
         * The Java field index is written under the JSON key id.
         */
        @Expose
        @SerializedName("id")
        public int index;

        @Expose
        @SerializedName("type")
        public int type;

        /**
         * Sets all three fields in one call; the argument order is total, index, type.
         */
        public SelectType(int total, int index, int type) {
            this.total = total;
            this.index = index;
            this.type = type;
        }
    }
}
