/*
 * Gson fills route, accounts and comments from the keys of the same name; the accounts arrive as
 * one flat list beside the comments rather than nested inside them.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.Route;
import lt.dormelix.entities.RouteComment;

/**
 * One route with its comments and the accounts it refers to.
 */
public class BroadcastDetailsResponse {

    @Expose
    @SerializedName("route")
    public Route route;

    @Expose
    @SerializedName("accounts")
    public ArrayList<Account> accounts;

    @Expose
    @SerializedName("comments")
    public ArrayList<RouteComment> comments;
}
