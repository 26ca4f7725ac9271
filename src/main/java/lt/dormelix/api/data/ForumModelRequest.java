package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A new or edited (id) forum topic or reply. Its fields go out as query parameters of forum/add.
 */
public class ForumModelRequest {

    @Expose
    @SerializedName("Id")
    public long id;

    @Expose
    @SerializedName("Idq")
    public long mainMessageID;

    @Expose
    @SerializedName("Idr")
    public long sectionID;

    @Expose
    @SerializedName("Head")
    public String title;

    @Expose
    @SerializedName("Notes")
    public String notes;
}
