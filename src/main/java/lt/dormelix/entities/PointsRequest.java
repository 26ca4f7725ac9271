package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Points of a route sent to the server as JSON: the route id and rows of [latitude, longitude,
 * time].
 */
public class PointsRequest {

    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("points")
    public ArrayList<Object[]> points = new ArrayList<>();
}
