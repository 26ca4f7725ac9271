package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.FileItem;

/**
 * Files attached to a forum or chain comment; sent as JSON text in a query parameter.
 */
public class FileRequest {

    @Expose
    @SerializedName("files")
    public ArrayList<FileItem> files = new ArrayList<>();
}
