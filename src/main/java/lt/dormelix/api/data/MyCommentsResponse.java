package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.Summary;

/**
 * The private comment just saved, as the first entry.
 */
public class MyCommentsResponse {

    @Expose
    @SerializedName("comments")
    public ArrayList<Summary.MyComment> comments;
}
