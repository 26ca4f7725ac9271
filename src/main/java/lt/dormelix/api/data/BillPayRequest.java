package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.FileItem;

/**
 * Marks a debt as paid: pay date, sum and the uploaded proof files.
 */
public class BillPayRequest {

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("date")
    public String date;

    @Expose
    @SerializedName("summa")
    public double summa;

    @Expose
    @SerializedName("dir")
    public String dir;

    @Expose
    @SerializedName("files")
    public ArrayList<FileItem> files = new ArrayList<>();
}
