/*
 * Carries one route comment decoded by Gson: its own id, the id of its route, and the text.
 */
package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A comment on a route (location broadcast).
 */
public class RouteComment {

    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("routeID")
    public long routeID;
    @Expose
    @SerializedName("message")
    public String message;
}
