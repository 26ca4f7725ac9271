package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.RouteComment;

/**
 * The saved route comment; its id is used for later edits and deletion.
 */
public class RouteCommentResponse {

    @Expose
    @SerializedName("comment")
    public ArrayList<RouteComment> comment;
}
