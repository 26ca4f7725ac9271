/*
 * Gson model of one page of the user's routes: routes holds that page's entries, and the nested
 * Total gives the current page number and the count of pages.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.Route;

/**
 * One page of the user's own routes, with the paging position.
 */
public class RouteListResponse {

    @Expose
    @SerializedName("routes")
    public ArrayList<Route> routes;

    @Expose
    @SerializedName("total")
    public Total total;

    public class Total {

        @Expose
        @SerializedName("page")
        public int page;

        @Expose
        @SerializedName("pages")
        public int pages;
    }
}
