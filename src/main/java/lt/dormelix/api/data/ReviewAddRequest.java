package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.FileItem;

/**
 * Adds or edits (id) a review of a company or manager, or a reply to one (commentId). types is a
 * comma-separated list of feedback type indexes.
 */
public class ReviewAddRequest {

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("company")
    public long company;

    @Expose
    @SerializedName("managerId")
    public long managerId;

    @Expose
    @SerializedName("commentId")
    public long commentId;

    @Expose
    @SerializedName("type")
    public int type;

    @Expose
    @SerializedName("types")
    public String types;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("dir")
    public String dir;

    @Expose
    @SerializedName("files")
    public ArrayList<FileItem> files = new ArrayList<>();
}
