package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The uploaded file's id and the upload directory that later uploads of the same form reuse.
 */
public class FilesResponse {

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("dir")
    public String dir;
}
