package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A route (location broadcast). Dates are "yyyy-MM-dd HH:mm" texts. user (for incoming broadcasts)
 * and time (minutes since start) are filled in on the device.
 */
public class Route {

    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("accountID")
    public long accountID;
    @Expose
    @SerializedName("account")
    public Account account;
    @Expose
    @SerializedName("status")
    public int status;
    @Expose
    @SerializedName("link")
    public String link;
    @Expose
    @SerializedName("createDate")
    public String createDate;
    @Expose
    @SerializedName("finishDate")
    public String finishDate;
    @Expose
    @SerializedName("pointDate")
    public String pointDate;
    @Expose
    @SerializedName("start")
    public String start;
    @Expose
    @SerializedName("finish")
    public String finish;
    @Expose
    @SerializedName("distance")
    public String distance;
    @Expose
    @SerializedName("comments")
    public ArrayList<RouteComment> comments;
    @Expose
    @SerializedName("points")
    public ArrayList<RoutePoint> points = new ArrayList<>();
    public MessengerUser user;
    public int time;

    /**
     * One recorded position of the route.
     */
    public static class RoutePoint {
        @Expose
        @SerializedName("lat")
        public double lat;
        @Expose
        @SerializedName("lng")
        public double lng;
    }
}
