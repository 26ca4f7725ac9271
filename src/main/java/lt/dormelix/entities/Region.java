/*
 * Gson-mapped place record with names, ids, zip code, coordinates and a search radius. toString
 * supplies the text shown wherever a region is rendered as a string.
 */
package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Region {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("nameTranslated")
    @Expose
    public String nameTranslated;
    @SerializedName("id")
    @Expose
    public long id;
    @SerializedName("country")
    @Expose
    public int country;
    @SerializedName("in_country")
    @Expose
    public boolean inCountry;
    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("region")
    @Expose
    public int region;
    @SerializedName("zipCode")
    @Expose
    public String zipCode;
    @SerializedName("coordinates")
    @Expose
    public Coordinates coordinates;
    /**
     * Region has a no-argument constructor, so Gson keeps this "0" default when the JSON has no
     * "radius" key. The radius is held as text, not as a number.
     */
    @SerializedName("radius")
    @Expose
    public String radius = "0";
    @SerializedName("flag")
    @Expose
    public int flag;

    @Override
    public String toString() {
        // A missing name returns an empty string, so rendering through toString shows blank text
        // rather than "null".
        if (name != null){
            return name;
        } else {
            return "";
        }
    }

    public class Coordinates {

        @SerializedName("lng")
        @Expose
        public double lng;
        @SerializedName("lat")
        @Expose
        public double lat;

    }

}
