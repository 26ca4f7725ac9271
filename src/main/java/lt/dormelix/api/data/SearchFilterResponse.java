package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.Country;
import lt.dormelix.entities.Filter;

/**
 * The user's saved filters with the countries their from and to ids refer to.
 */
public class SearchFilterResponse {

    @Expose
    @SerializedName("filters")
    public Filters filters;

    public class Filters {

        @Expose
        @SerializedName("data")
        public ArrayList<Filter> data;

        @Expose
        @SerializedName("cities")
        public ArrayList<Country> cities;
    }
}
