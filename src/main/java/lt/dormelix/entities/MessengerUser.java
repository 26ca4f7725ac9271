/*
 * Gson-mapped profile of a messenger user: contact fields, company, country, certificates,
 * language ids and an avatar/photo pair. rating and companyCode are typed as Object, so they take
 * whatever JSON shape arrives.
 */
package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MessengerUser {

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("country")
    public Country country;
    @Expose
    @SerializedName("company")
    public MessengerCompany company;
    /**
     * Gson fills an Object field with a map, list, string, number or boolean according to the
     * JSON.
     */
    @Expose
    @SerializedName("rating")
    public Object rating;
    @Expose
    @SerializedName("picture")
    public Picture picture;
    /**
     * Also typed as Object, so the code may arrive as a number or a string.
     */
    @Expose
    @SerializedName("companyCode")
    public Object companyCode;
    @Expose
    @SerializedName("certificates")
    public ArrayList<Account.Certificate> certificates;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("serviceType")
    public int serviceType;
    @Expose
    @SerializedName("regDateMonths")
    public int regDateMonths;
    @Expose
    @SerializedName("phone")
    public String phone;
    @Expose
    @SerializedName("mobile")
    public String mobile;
    @Expose
    @SerializedName("viber")
    public String viber;
    @Expose
    @SerializedName("facebook")
    public String facebook;
    @Expose
    @SerializedName("skype")
    public String skype;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("isOnline")
    public boolean isOnline;
    /**
     * Integer ids, not language names.
     */
    @Expose
    @SerializedName("languages")
    public ArrayList<Integer> languages;

    /**
     * Non-static inner class holding two integer fields, avatar and photo.
     */
    public class Picture {

        @Expose
        @SerializedName("avatar")
        public int avatar;
        @Expose
        @SerializedName("photo")
        public int photo;
    }
}
