/*
 * Gson reads the incoming array into Incoming entries, each joining a broadcast route to the
 * MessengerUser who sent it.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.MessengerUser;
import lt.dormelix.entities.Route;

/**
 * Location broadcasts other users shared with this user, each with its sender.
 */
public class BroadcastListResponse {

    @Expose
    @SerializedName("incoming")
    public ArrayList<Incoming> incoming;

    /**
     * One entry of incoming: the broadcast route under locationBroadcast and its sender under
     * user.
     */
    public class Incoming {

        @Expose
        @SerializedName("locationBroadcast")
        public Route locationBroadcast;

        @Expose
        @SerializedName("user")
        public MessengerUser user;
    }
}
