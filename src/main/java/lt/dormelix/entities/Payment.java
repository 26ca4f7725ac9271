package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A payment made against a debt report: amount, date and the attached files.
 */
public class Payment {

    @Expose
    @SerializedName("summa")
    public float summa;
    @Expose
    @SerializedName("date")
    public String date;
    @Expose
    @SerializedName("files")
    public ArrayList<FileResponse> files;
}
