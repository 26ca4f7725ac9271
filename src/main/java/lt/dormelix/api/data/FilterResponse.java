/*
 * Value is the only type here with mapped fields; the outer FilterResponse declares none of its
 * own.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the values of a saved filter that OfferBase copies into an offer.
 */
public class FilterResponse {

    public class Value {

        @Expose
        @SerializedName("type")
        public String type;

        @Expose
        @SerializedName("s_from_id")
        public String sFromId;

        @Expose
        @SerializedName("s_to_id")
        public String sToId;

        /**
         * Radii arrive as strings, not numbers, so any arithmetic needs a parse first.
         */
        @Expose
        @SerializedName("s_from_radius")
        public String fromRadius;

        @Expose
        @SerializedName("s_to_radius")
        public String toRadius;

        /**
         * palett is the one int field, so a missing key reads as 0.
         */
        @Expose
        @SerializedName("palett")
        public int palett;
    }
}
