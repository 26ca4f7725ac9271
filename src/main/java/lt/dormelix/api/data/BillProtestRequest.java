/*
 * Request body for a debt dispute; Gson maps each field to the JSON key in its @SerializedName,
 * and files starts as an empty list so uploaded files can be appended before sending.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.FileItem;

/**
 * Disputes a debt: the cause type, an explanation and the uploaded files.
 */
public class BillProtestRequest {

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("type")
    public int type;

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
