/*
 * Gson reads the answer as filters.filters, a list of Data entries pairing a saved filter id with
 * its total, plus filters.sound beside it.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * New-offer totals per saved filter, and whether a sound should be played (1).
 */
public class FilterUpdateResponse {

    @Expose
    @SerializedName("filters")
    public Filters filters;

    public class Filters {

        @Expose
        @SerializedName("filters")
        public ArrayList<Data> filters;

        /**
         * A missing sound key leaves the default 0.
         */
        @Expose
        @SerializedName("sound")
        public int sound;
    }

    public class Data {

        @Expose
        @SerializedName("id")
        public long id;

        @Expose
        @SerializedName("total")
        public int total;
    }
}
