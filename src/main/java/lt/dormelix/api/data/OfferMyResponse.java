/*
 * Gson model for a reply listing saved filters: a status string and a filter block holding each
 * filter's id, name and OfferAddTemplate values, along with a list of regions, added to the
 * ErrorResponse fields.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lt.dormelix.entities.Region;

public class OfferMyResponse  extends ErrorResponse {

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("filter")
    public Filter filter;

    public class Filter {
        @Expose
        @SerializedName("filters")
        public List<Filters> filters = null;

        @Expose
        @SerializedName("cities")
        public List<Region> cities = null;
    }

    public class Filters {

        @Expose
        @SerializedName("id")
        public int id;

        @Expose
        @SerializedName("name")
        public String name;

        /**
         * Each filter's values parse into an OfferAddTemplate, so its flags can be passed to
         * getLoadingTypesArray.
         */
        @Expose
        @SerializedName("values")
        public OfferAddTemplate values;

    }

}
