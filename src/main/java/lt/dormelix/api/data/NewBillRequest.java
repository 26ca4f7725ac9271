/*
 * Builds the debt report body that Gson writes out under the keys in @SerializedName; company and
 * manager are ids, and files starts as an empty list so uploaded files can be appended.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.FileItem;

/**
 * Adds (id 0) or edits a debt report against a company and one of its managers.
 */
public class NewBillRequest {

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("company")
    public long company;

    @Expose
    @SerializedName("manager")
    public long manager;

    @Expose
    @SerializedName("billNumber")
    public String billNumber;

    /**
     * Dates are plain strings, so their format is set by the caller.
     */
    @Expose
    @SerializedName("billDate")
    public String billDate;

    @Expose
    @SerializedName("billDueDate")
    public String billDueDate;

    @Expose
    @SerializedName("billMoreInfo")
    public String billMoreInfo;

    /**
     * The amount is a float; its currency goes in the separate int field below.
     */
    @Expose
    @SerializedName("summa")
    public float summa;

    @Expose
    @SerializedName("currency")
    public int currency;

    @Expose
    @SerializedName("dir")
    public String dir;

    @Expose
    @SerializedName("files")
    public ArrayList<FileItem> files = new ArrayList<>();
}
