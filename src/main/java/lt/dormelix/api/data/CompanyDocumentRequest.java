package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.FileItem;

/**
 * Adds a company document: its type, the date it is valid till and the uploaded file.
 */
public class CompanyDocumentRequest {

    @Expose
    @SerializedName("type")
    public int type;

    @Expose
    @SerializedName("tillDate")
    public String tillDate;

    @Expose
    @SerializedName("files")
    public ArrayList<FileItem> files = new ArrayList<>();
}
