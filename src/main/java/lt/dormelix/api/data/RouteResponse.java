package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.Route;

/**
 * The route registered by a start request, in the same list shape as RouteListResponse.
 */
public class RouteResponse {

    @Expose
    @SerializedName("routes")
    public ArrayList<Route> routes;
}
