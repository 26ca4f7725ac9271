package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lt.dormelix.entities.Region;

/**
 * A saved search filter: its search values and the cities its ids refer to. It is also passed
 * between screens as JSON.
 */
public class FilterSearchResponse {

    @Expose
    @SerializedName("filter")
    public Filter filter;

    public class Filter {

        @Expose
        @SerializedName("filters")
        public List<Filters> filters;

        @Expose
        @SerializedName("cities")
        public List<Region> cities;
    }

    public class Filters {

        @Expose
        @SerializedName("id")
        public long id;

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("values")
        public OfferSearch values;
    }
}
